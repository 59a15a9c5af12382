/*
 * Marker type that extends Asn1Encodable without adding methods; AbstractOctetString implements
 * it.
 */
package unnamed;

public interface Asn1Convertible extends Asn1Encodable
{
}
