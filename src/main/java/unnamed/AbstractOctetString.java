/*
 * Base for ASN.1 octet string values that hold a raw byte array. It supplies byte-wise equality
 * and hashing and a '#'-prefixed hex text form, and it converts to OctetBytes for both the DL and
 * DER forms. The actual encoding is left to subclasses.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractOctetString extends Asn1Object implements Asn1Convertible
{
    /**
     * Package-private so subclasses in this package can read it; the constructor never stores null
     * here.
     */
    byte[] contents;
    
    @Override
    public int hashCode() {
        final byte[] contents = this.contents;
        if (contents == null) {
            return 0;
        }
        // The hash is seeded with length + 1 and folds the bytes from last to first, so {1} gives
        // 2 * 257 ^ 1 = 515. Each byte is sign-extended before the XOR.
        int length = contents.length;
        int hash = length + 1;
        while (--length >= 0) {
            hash = hash * 257 ^ contents[length];
        }
        return hash;
    }
    
    @Override
    final boolean asn1Equals(final Asn1Object asn1Object) {
        if (!(asn1Object instanceof AbstractOctetString)) {
            return false;
        }
        final AbstractOctetString abstractOctetString = (AbstractOctetString)asn1Object;
        // The same array short-circuits to equal; otherwise the lengths, then each byte, must
        // match.
        if (this.contents != abstractOctetString.contents) {
            if (this.contents == null || abstractOctetString.contents == null) {
                return false;
            }
            if (this.contents.length != abstractOctetString.contents.length) {
                return false;
            }
            for (int i = 0; i != this.contents.length; ++i) {
                if (this.contents[i] != abstractOctetString.contents[i]) {
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
     * Rejects null up front so equality and encoding can rely on a real array.
     */
    public AbstractOctetString(final byte[] contents) {
        if (contents == null) {
            throw new NullPointerException("string cannot be null");
        }
        this.contents = contents;
    }
    
    @Override
    abstract void encode(final Asn1OutputStream out) throws IOException;
    
    @Override
    final Asn1Object toDLObject() {
        return new OctetBytes(this.contents);
    }
    
    @Override
    final Asn1Object toDERObject() {
        return new OctetBytes(this.contents);
    }
    
    @Override
    public String toString() {
        return "#" + new String(Hex.encode(this.contents));
    }
}
