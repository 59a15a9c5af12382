/*
 * Base for ASN.1 values that are their own ASN.1 object. Subclasses supply content equality, their
 * encoding and their encoded length, while equals and getEncoded are fixed here on top of those.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A primitive ASN.1 value: it is its own ASN.1 object, writes itself to an Asn1OutputStream and
 * compares by content.
 */
public abstract class Asn1Object extends AbstractAsn1Encodable
{
    @Override
    public final Asn1Object toAsn1Object() {
        return this;
    }

    abstract boolean asn1Equals(final Asn1Object asn1Object);

    abstract void encode(final Asn1OutputStream out) throws IOException;

    abstract int encodedLength() throws IOException;

    Asn1Object toDERObject() {
        return this;
    }

    Asn1Object toDLObject() {
        return this;
    }

    // The DER encoding of this value.
    public final byte[] getEncoded() throws IOException {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Always writes through a DerOutputStream, so the bytes returned are the DER form of this
        // value.
        new DerOutputStream(bytes).writeObject(this);
        return bytes.toByteArray();
    }

    @Override
    public final boolean equals(final Object o) {
        // Accepts any Asn1Encodable and compares its ASN.1 object, so this value equals any
        // encodable whose toAsn1Object matches by content. hashCode is abstract so that each
        // subclass keeps it consistent with asn1Equals.
        return o == this || (o instanceof Asn1Encodable && this.asn1Equals(((Asn1Encodable)o).toAsn1Object()));
    }

    @Override
    public abstract int hashCode();
}
