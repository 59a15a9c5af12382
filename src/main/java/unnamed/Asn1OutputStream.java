/*
 * Writes ASN.1 tag-length-value bytes to a wrapped OutputStream. writeObject converts an encodable
 * and lets the resulting object call back into writeByte, writeLength and writeRaw. The DER and DL
 * variants wrap the same underlying stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class Asn1OutputStream
{
    private OutputStream out;
    
    public Asn1OutputStream(final OutputStream out) {
        this.out = out;
    }
    
    Asn1OutputStream toDerStream() {
        return new DerOutputStream(this.out);
    }
    
    // Short form up to 127, otherwise a count byte followed by the big-endian length bytes.
    final void writeLength(final int n) throws IOException {
        // Example: 300 needs two bytes, so this writes 0x82, then 0x01, then 0x2C; values of 127
        // and below go out as one byte.
        if (n > 127) {
            int rest = n;
            int byteCount = 1;
            // Counts how many bytes n occupies, starting from one.
            while ((rest >>>= 8) != 0) {
                ++byteCount;
            }
            this.writeByte((byte)(byteCount | 0x80));
            for (int j = (byteCount - 1) * 8; j >= 0; j -= 8) {
                this.writeByte((byte)(n >> j));
            }
        }
        else {
            this.writeByte((byte)n);
        }
    }
    
    final void writeTagged(final int n, final byte[] array) throws IOException {
        this.writeByte(n);
        this.writeLength(array.length);
        this.writeRaw(array);
    }
    
    public void writeObject(final Asn1Encodable asn1Encodable) throws IOException {
        // Null surfaces as an IOException, the same type as a write failure.
        if (asn1Encodable == null) {
            throw new IOException("null object detected");
        }
        asn1Encodable.toAsn1Object().encode(this);
    }
    
    final void writeRaw(final byte[] array) throws IOException {
        this.out.write(array);
    }
    
    Asn1OutputStream toDlStream() {
        return new DlOutputStream(this.out);
    }
    
    final void writeByte(final int n) throws IOException {
        this.out.write(n);
    }
}
