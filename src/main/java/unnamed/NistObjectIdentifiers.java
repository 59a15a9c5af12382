/*
 * Named object identifiers built from one root with ObjectIdentifier.branch; each child's text is
 * its parent's text plus "." and the arc, so sha256 is "2.16.840.1.101.3.4.2.1". Interface fields
 * are initialized in declaration order, so a parent must be declared before any child that
 * branches from it, or branch would be called on null.
 */
package unnamed;

public interface NistObjectIdentifiers
{
    public static final ObjectIdentifier nist = new ObjectIdentifier("2.16.840.1.101.3.4");
    /**
     * Hash algorithm identifiers sit under arc 2, numbered 1 to 6.
     */
    public static final ObjectIdentifier hashAlgs = NistObjectIdentifiers.nist.branch("2");
    public static final ObjectIdentifier sha256 = NistObjectIdentifiers.hashAlgs.branch("1");
    public static final ObjectIdentifier sha384 = NistObjectIdentifiers.hashAlgs.branch("2");
    public static final ObjectIdentifier sha512 = NistObjectIdentifiers.hashAlgs.branch("3");
    public static final ObjectIdentifier sha224 = NistObjectIdentifiers.hashAlgs.branch("4");
    public static final ObjectIdentifier sha512_224 = NistObjectIdentifiers.hashAlgs.branch("5");
    public static final ObjectIdentifier sha512_256 = NistObjectIdentifiers.hashAlgs.branch("6");
    /**
     * AES identifiers sit under arc 1 and keep the same mode order for each key size: ECB, CBC,
     * OFB, CFB, wrap, GCM, CCM.
     */
    public static final ObjectIdentifier aesAlgs = NistObjectIdentifiers.nist.branch("1");
    /**
     * 128-bit keys use arcs 1 to 7.
     */
    public static final ObjectIdentifier aes128Ecb = NistObjectIdentifiers.aesAlgs.branch("1");
    public static final ObjectIdentifier aes128Cbc = NistObjectIdentifiers.aesAlgs.branch("2");
    public static final ObjectIdentifier aes128Ofb = NistObjectIdentifiers.aesAlgs.branch("3");
    public static final ObjectIdentifier aes128Cfb = NistObjectIdentifiers.aesAlgs.branch("4");
    public static final ObjectIdentifier aes128Wrap = NistObjectIdentifiers.aesAlgs.branch("5");
    public static final ObjectIdentifier aes128Gcm = NistObjectIdentifiers.aesAlgs.branch("6");
    public static final ObjectIdentifier aes128Ccm = NistObjectIdentifiers.aesAlgs.branch("7");
    /**
     * 192-bit keys start at 21, so aes192Cbc is arc 22.
     */
    public static final ObjectIdentifier aes192Ecb = NistObjectIdentifiers.aesAlgs.branch("21");
    public static final ObjectIdentifier aes192Cbc = NistObjectIdentifiers.aesAlgs.branch("22");
    public static final ObjectIdentifier aes192Ofb = NistObjectIdentifiers.aesAlgs.branch("23");
    public static final ObjectIdentifier aes192Cfb = NistObjectIdentifiers.aesAlgs.branch("24");
    public static final ObjectIdentifier aes192Wrap = NistObjectIdentifiers.aesAlgs.branch("25");
    public static final ObjectIdentifier aes192Gcm = NistObjectIdentifiers.aesAlgs.branch("26");
    public static final ObjectIdentifier aes192Ccm = NistObjectIdentifiers.aesAlgs.branch("27");
    /**
     * 256-bit keys start at 41, so aes256Gcm is arc 46.
     */
    public static final ObjectIdentifier aes256Ecb = NistObjectIdentifiers.aesAlgs.branch("41");
    public static final ObjectIdentifier aes256Cbc = NistObjectIdentifiers.aesAlgs.branch("42");
    public static final ObjectIdentifier aes256Ofb = NistObjectIdentifiers.aesAlgs.branch("43");
    public static final ObjectIdentifier aes256Cfb = NistObjectIdentifiers.aesAlgs.branch("44");
    public static final ObjectIdentifier aes256Wrap = NistObjectIdentifiers.aesAlgs.branch("45");
    public static final ObjectIdentifier aes256Gcm = NistObjectIdentifiers.aesAlgs.branch("46");
    public static final ObjectIdentifier aes256Ccm = NistObjectIdentifiers.aesAlgs.branch("47");
    /**
     * Signature algorithms sit under arc 3, with the DSA variants numbered 1 to 4 by hash size.
     */
    public static final ObjectIdentifier signatureAlgs = NistObjectIdentifiers.nist.branch("3");
    public static final ObjectIdentifier dsaWithSha224 = NistObjectIdentifiers.signatureAlgs.branch("1");
    public static final ObjectIdentifier dsaWithSha256 = NistObjectIdentifiers.signatureAlgs.branch("2");
    public static final ObjectIdentifier dsaWithSha384 = NistObjectIdentifiers.signatureAlgs.branch("3");
    public static final ObjectIdentifier dsaWithSha512 = NistObjectIdentifiers.signatureAlgs.branch("4");
}
