/*
 * Writes its bytes under the universal OCTET STRING tag 0x04 and can report its encoded size
 * without encoding.
 */
package unnamed;

import java.io.IOException;

/**
 * An OCTET STRING in its DER form.
 */
public final class OctetBytes extends AbstractOctetString
{
    public OctetBytes(final byte[] contents) {
        super(contents);
    }

    @Override
    final void encode(final Asn1OutputStream out) throws IOException {
        out.writeTagged(0x04, this.contents);
    }

    @Override
    final int encodedLength() {
        // Tag byte, then length field, then contents: 5 content bytes with a one-byte length field
        // come to 7.
        return 1 + Asn1Length.encodingSize(this.contents.length) + this.contents.length;
    }
}
