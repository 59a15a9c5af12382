/*
 * Returns ASCII bytes, not a String; the output is twice the input's length, and empty input gives
 * an empty array.
 */
package unnamed;

/**
 * Lower-case hexadecimal text of bytes, two characters a byte.
 */
final class Hex
{
    static byte[] encode(final byte[] data) {
        final byte[] digits = "0123456789abcdef".getBytes();
        final byte[] out = new byte[data.length * 2];
        for (int i = 0; i < data.length; ++i) {
            // Example: byte -89 (0xA7) shifts to -6, and masking with 0x0F leaves 10, which gives
            // 'a'; the low nibble 7 gives '7'.
            out[2 * i] = digits[(data[i] >> 4) & 0x0F];
            out[2 * i + 1] = digits[data[i] & 0x0F];
        }
        return out;
    }
}
