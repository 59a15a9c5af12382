/*
 * Computes how many bytes an ASN.1 length field takes. Lengths up to 127 take one byte; larger
 * ones take one count byte plus one byte per significant byte. For example, 200 gives 2 and 300
 * gives 3.
 */
package unnamed;

/**
 * Size of a length field as Asn1OutputStream.writeLength writes it.
 */
final class Asn1Length
{
    static int encodingSize(final int length) {
        int size = 1;
        if (length > 127) {
            int rest = length;
            while (rest != 0) {
                rest >>>= 8;
                ++size;
            }
        }
        return size;
    }
}
