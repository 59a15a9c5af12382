/*
 * Single conversion point to an Asn1Object, which equality, hashing and
 * Asn1OutputStream.writeObject all go through.
 */
package unnamed;

public interface Asn1Encodable
{
    Asn1Object toAsn1Object();
}
