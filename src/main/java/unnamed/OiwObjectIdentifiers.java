/*
 * Holds the sha1 object identifier, built from its full dotted text.
 */
package unnamed;

public interface OiwObjectIdentifiers
{
    public static final ObjectIdentifier sha1 = new ObjectIdentifier("1.3.14.3.2.26");
}
