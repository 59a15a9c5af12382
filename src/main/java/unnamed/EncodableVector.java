/*
 * Ordered, growable list of Asn1Encodable items that collects the elements of an ASN.1 SEQUENCE
 * before it is built.
 */
package unnamed;

import java.util.Vector;

public final class EncodableVector
{
    final Vector elements;
    
    {
        elements = new Vector();
    }
    
    public final void add(final Asn1Encodable asn1Encodable) {
        this.elements.addElement(asn1Encodable);
    }
}
