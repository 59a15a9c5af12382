/*
 * Gives every ASN.1-convertible type equality and hashing based on the ASN.1 object it converts
 * to, so two wrappers with equal encodings compare equal.
 */
package unnamed;

public abstract class AbstractAsn1Encodable implements Asn1Encodable
{
    @Override
    public abstract Asn1Object toAsn1Object();
    
    @Override
    public boolean equals(final Object o) {
        // Any Asn1Encodable can match on the other side, even one not derived from this class.
        return this == o || (o instanceof Asn1Encodable && this.toAsn1Object().equals(((Asn1Encodable)o).toAsn1Object()));
    }
    
    @Override
    public int hashCode() {
        return this.toAsn1Object().hashCode();
    }
}
