/*
 * The private constructor leaves INSTANCE as the only DER NULL, so every user shares it.
 */
package unnamed;

import java.io.IOException;

/**
 * The ASN.1 NULL value (e.g. the parameters of a digest algorithm).
 */
public final class DerNull extends Asn1Null
{
    public static final DerNull INSTANCE = new DerNull();

    private DerNull() {
    }

    @Override
    final void encode(final Asn1OutputStream out) throws IOException {
        out.writeTagged(0x05, new byte[0]);
    }

    @Override
    final int encodedLength() {
        // One tag byte plus one zero length byte, matching what encode writes.
        return 2;
    }
}
