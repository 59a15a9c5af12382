/*
 * Each object is first reduced with toAsn1Object and then converted with toDERObject; the
 * converted object encodes itself into this stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes each object in its DER form.
 */
public class DerOutputStream extends Asn1OutputStream
{
    public DerOutputStream(final OutputStream out) {
        super(out);
    }

    @Override
    public void writeObject(final Asn1Encodable asn1Encodable) throws IOException {
        // A null fails here with IOException rather than reaching the conversion.
        if (asn1Encodable == null) {
            throw new IOException("null object detected");
        }
        asn1Encodable.toAsn1Object().toDERObject().encode(this);
    }
}
