/*
 * Mirrors DerOutputStream, except that each object is converted with toDLObject before it encodes
 * itself into this stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes each object in its definite-length form.
 */
public class DlOutputStream extends Asn1OutputStream
{
    public DlOutputStream(final OutputStream out) {
        super(out);
    }

    @Override
    public void writeObject(final Asn1Encodable asn1Encodable) throws IOException {
        // A null fails here with IOException rather than reaching the conversion.
        if (asn1Encodable == null) {
            throw new IOException("null object detected");
        }
        asn1Encodable.toAsn1Object().toDLObject().encode(this);
    }
}
