/*
 * Pairs an algorithm descriptor with raw bytes and encodes them as an ASN.1 SEQUENCE: the
 * descriptor first, then an octet string of the data.
 */
package unnamed;

public final class AlgorithmAndData extends AbstractAsn1Encodable
{
    private AlgorithmDescriptor algorithm;
    private byte[] data;
    
    public AlgorithmAndData(final AlgorithmDescriptor algorithm, final byte[] data) {
        this.data = data;
        this.algorithm = algorithm;
    }
    
    @Override
    public final Asn1Object toAsn1Object() {
        final EncodableVector encodableVector = new EncodableVector();
        // Element order in the vector is the order inside the SEQUENCE.
        encodableVector.add(this.algorithm);
        encodableVector.add(new OctetBytes(this.data));
        return new Asn1Sequence(encodableVector);
    }
}
