/*
 * DER SEQUENCE holding a snapshot of an EncodableVector's elements. Encoding writes each element
 * into a buffer and then emits tag 0x30 followed by that buffer. encodedLength, asn1Equals and
 * hashCode all work from the same stored elements, in order.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * A SEQUENCE of the vector's elements, written in DER.
 */
public final class Asn1Sequence extends Asn1Object
{
    private final Vector elements;

    public Asn1Sequence(final EncodableVector encodableVector) {
        // Copies the elements into a new Vector, so later additions to the source vector do not
        // change this sequence.
        this.elements = new Vector(encodableVector.elements);
    }

    private byte[] getContents() throws IOException {
        final ByteArrayOutputStream contents = new ByteArrayOutputStream();
        final DerOutputStream out = new DerOutputStream(contents);
        // Elements are written in stored order; each is cast to Asn1Encodable, so a stored element
        // of any other type fails with a ClassCastException.
        for (final Object element : this.elements) {
            out.writeObject((Asn1Encodable)element);
        }
        return contents.toByteArray();
    }

    @Override
    final void encode(final Asn1OutputStream out) throws IOException {
        out.writeTagged(0x30, this.getContents());
    }

    @Override
    final int encodedLength() throws IOException {
        // Re-encodes the contents just to measure them. For example, elements of 4 and 6 bytes
        // give 10 content bytes, so the total is 1 tag byte plus 1 length byte plus 10, which is
        // 12.
        final int length = this.getContents().length;
        return 1 + Asn1Length.encodingSize(length) + length;
    }

    @Override
    final boolean asn1Equals(final Asn1Object asn1Object) {
        // A different type or a different size fails at once. After that, elements must match
        // pairwise in order, so the same elements in another order are unequal.
        if (!(asn1Object instanceof Asn1Sequence) || ((Asn1Sequence)asn1Object).elements.size() != this.elements.size()) {
            return false;
        }
        for (int i = 0; i != this.elements.size(); ++i) {
            final Asn1Object mine = ((Asn1Encodable)this.elements.get(i)).toAsn1Object();
            final Asn1Object theirs = ((Asn1Encodable)((Asn1Sequence)asn1Object).elements.get(i)).toAsn1Object();
            if (!mine.equals(theirs)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.elements.size();
        for (final Object element : this.elements) {
            // This evaluates as (hash * 17) ^ elementHash, so the result depends on element order,
            // which agrees with asn1Equals.
            hash = hash * 17 ^ ((Asn1Encodable)element).toAsn1Object().hashCode();
        }
        return hash;
    }
}
