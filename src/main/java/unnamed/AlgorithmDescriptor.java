/*
 * Encodes an algorithm as an ASN.1 SEQUENCE of its object identifier followed by optional
 * parameters.
 */
package unnamed;

public final class AlgorithmDescriptor extends AbstractAsn1Encodable
{
    private Asn1Encodable params;
    private ObjectIdentifier oid;
    
    public AlgorithmDescriptor(final ObjectIdentifier oid, final Asn1Encodable params) {
        this.oid = oid;
        this.params = params;
    }
    
    @Override
    public final Asn1Object toAsn1Object() {
        final EncodableVector encodableVector = new EncodableVector();
        encodableVector.add(this.oid);
        // A null params leaves a one-element SEQUENCE holding only the identifier, not an explicit
        // NULL element.
        if (this.params != null) {
            encodableVector.add(this.params);
        }
        return new Asn1Sequence(encodableVector);
    }
}
