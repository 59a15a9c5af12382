/*
 * Base for the ASN.1 NULL value: any two instances are equal, all share hash -1 and print as NULL,
 * while the byte encoding is left to subclasses.
 */
package unnamed;

import java.io.IOException;

public abstract class Asn1Null extends Asn1Object
{
    @Override
    abstract void encode(final Asn1OutputStream out) throws IOException;
    
    @Override
    final boolean asn1Equals(final Asn1Object asn1Object) {
        return asn1Object instanceof Asn1Null;
    }
    
    @Override
    public int hashCode() {
        return -1;
    }
    
    @Override
    public String toString() {
        return "NULL";
    }
}
