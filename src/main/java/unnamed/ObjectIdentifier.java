/*
 * ASN.1 OBJECT IDENTIFIER held as dotted-decimal text. The constructors check the text, and branch
 * builds child identifiers from a parent. getContents computes the base-128 content bytes on first
 * use and caches them for encode and encodedLength. Equality and hashing use only the text.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

public final class ObjectIdentifier extends Asn1Object
{
    private final String identifier;
    /**
     * Filled lazily by getContents; null until the first encode or length query.
     */
    private byte[] encoded;
    private static final Map cache;
    
    static {
        cache = new HashMap();
    }
    
    public ObjectIdentifier(final String s) {
        final int length = s.length();
        boolean valid = false;
        // The text must start with a digit from 0 to 2 and a dot, followed by valid arcs: "1.2"
        // passes, while "3.1", "1.2." and "1..2" throw.
        if (length >= 3 && s.charAt(1) == '.') {
            final char first = s.charAt(0);
            if (first >= '0' && first <= '2') {
                valid = isValidBranch(s, 2);
            }
        }
        if (!valid) {
            throw new IllegalArgumentException("string " + s + " not an OID");
        }
        this.identifier = s;
    }
    
    private ObjectIdentifier(final ObjectIdentifier objectIdentifier, final String s) {
        // Starting the check at 0 lets a branch add several arcs at once, such as "2.1", but
        // rejects an empty string or one with a dot at either end.
        if (!isValidBranch(s, 0)) {
            throw new IllegalArgumentException("string " + s + " not a valid OID branch");
        }
        this.identifier = objectIdentifier.identifier + "." + s;
    }
    
    // The first two arcs are packed into a single sub-identifier (first * 40 + second).
    private void writeContents(final ByteArrayOutputStream byteArrayOutputStream) {
        final OidTokenizer oidTokenizer = new OidTokenizer(this.identifier);
        // Example: "2.16.840" gives 2 * 40 + 16 = 96, written as the single byte 0x60, and then
        // 840 as 0x86 0x48.
        final int first = Integer.parseInt(oidTokenizer.nextToken()) * 40;
        final String second = oidTokenizer.nextToken();
        // Up to 18 digits always fit in a long; longer arcs go through BigInteger.
        if (second.length() <= 18) {
            writeSubId(byteArrayOutputStream, first + Long.parseLong(second));
        }
        else {
            writeBigSubId(byteArrayOutputStream, new BigInteger(second).add(BigInteger.valueOf(first)));
        }
        // The remaining arcs are written one by one until the tokenizer's index is -1.
        while (oidTokenizer.index != -1) {
            final String token = oidTokenizer.nextToken();
            if (token.length() <= 18) {
                writeSubId(byteArrayOutputStream, Long.parseLong(token));
            }
            else {
                writeBigSubId(byteArrayOutputStream, new BigInteger(token));
            }
        }
    }
    
    @Override
    public final String toString() {
        return this.identifier;
    }
    
    // Base-128 encoding with the high bit set on every byte but the last.
    private static void writeSubId(final ByteArrayOutputStream byteArrayOutputStream, long value) {
        // Nine 7-bit groups hold any non-negative long (63 bits). The buffer is filled from the
        // end so the most significant group comes first: 840 becomes 0x86 0x48.
        final byte[] buffer = new byte[9];
        int pos = 8;
        buffer[pos] = (byte)((int)value & 0x7F);
        while (value >= 128L) {
            value >>= 7;
            buffer[--pos] = (byte)((int)value & 0x7F | 0x80);
        }
        byteArrayOutputStream.write(buffer, pos, 9 - pos);
    }
    
    private static void writeBigSubId(final ByteArrayOutputStream byteArrayOutputStream, final BigInteger bigInteger) {
        // One byte for each started 7-bit group; a zero value has bit length 0 and is written as a
        // single 0 byte.
        final int byteCount = (bigInteger.bitLength() + 6) / 7;
        if (byteCount == 0) {
            byteArrayOutputStream.write(0);
            return;
        }
        final byte[] buffer = new byte[byteCount];
        BigInteger remaining = bigInteger;
        for (int i = byteCount - 1; i >= 0; --i) {
            buffer[i] = (byte)(remaining.intValue() & 0x7F | 0x80);
            remaining = remaining.shiftRight(7);
        }
        final int last = byteCount - 1;
        // Clears the continuation bit on the final byte only, which marks the end of the
        // sub-identifier.
        buffer[last] &= 0x7F;
        byteArrayOutputStream.write(buffer, 0, buffer.length);
    }
    
    // Accepts dot-separated runs of digits from the given start index on.
    private static boolean isValidBranch(final String s, final int start) {
        // Scans from the end back to start. Every dot must have digits after it and the scan must
        // finish on a digit, so empty arcs and leading or trailing dots fail.
        boolean digitSeen = false;
        int index = s.length();
        while (--index >= start) {
            final char c = s.charAt(index);
            if ('0' <= c && c <= '9') {
                digitSeen = true;
            }
            else {
                if (c != '.' || !digitSeen) {
                    return false;
                }
                digitSeen = false;
            }
        }
        return digitSeen;
    }
    
    /**
     * Synchronized so concurrent first uses compute and store the cache only once.
     */
    private synchronized byte[] getContents() {
        if (this.encoded == null) {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            this.writeContents(byteArrayOutputStream);
            this.encoded = byteArrayOutputStream.toByteArray();
        }
        return this.encoded;
    }
    
    public final ObjectIdentifier branch(final String s) {
        return new ObjectIdentifier(this, s);
    }
    
    @Override
    final void encode(final Asn1OutputStream asn1OutputStream) throws IOException {
        final byte[] contents = this.getContents();
        // 6 is the universal ASN.1 tag for OBJECT IDENTIFIER.
        asn1OutputStream.writeByte(6);
        asn1OutputStream.writeLength(contents.length);
        asn1OutputStream.writeRaw(contents);
    }
    
    @Override
    final boolean asn1Equals(final Asn1Object asn1Object) {
        return asn1Object == this || (asn1Object instanceof ObjectIdentifier && this.identifier.equals(((ObjectIdentifier)asn1Object).identifier));
    }
    
    @Override
    final int encodedLength() throws IOException {
        final int length = this.getContents().length;
        // One tag byte, plus the length-prefix size from Asn1Length.encodingSize, plus the content
        // bytes.
        return 1 + Asn1Length.encodingSize(length) + length;
    }
    
    @Override
    public final int hashCode() {
        return this.identifier.hashCode();
    }
}
