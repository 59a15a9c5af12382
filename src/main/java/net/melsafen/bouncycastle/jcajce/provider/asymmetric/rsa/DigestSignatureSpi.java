/*
 * Calls go engineInitVerify, then a() as often as needed, then engineVerify. The digest gathers
 * the data, and engineVerify opens the signature with the public key and compares the result with
 * the expected DigestInfo bytes. The SHA256 subclass fixes the digest and its algorithm
 * identifier.
 */
package net.melsafen.bouncycastle.jcajce.provider.asymmetric.rsa;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;

import javax.crypto.Cipher;

import unnamed.AlgorithmAndData;
import unnamed.AlgorithmDescriptor;
import unnamed.DerNull;
import unnamed.NistObjectIdentifiers;

/**
 * RSA PKCS#1 v1.5 signature check over a message digest: the signature, opened with the public
 * key, must be the DER DigestInfo (algorithm and digest) of the data given to a(). Built on the
 * SDK's ASN.1 classes and the platform's digest and RSA.
 */
public class DigestSignatureSpi {
    private final MessageDigest digest;
    private final AlgorithmDescriptor algorithm;
    private Cipher cipher;

    protected DigestSignatureSpi(MessageDigest digest, AlgorithmDescriptor algorithm) {
        this.digest = digest;
        this.algorithm = algorithm;
    }

    public void engineInitVerify(PublicKey publicKey) throws InvalidKeyException {
        try {
            // Decrypt mode with a public key undoes the signer's private-key operation and strips
            // the type-1 padding, leaving the DigestInfo.
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        } catch (GeneralSecurityException e) {
            throw new InvalidKeyException(e);
        }
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        // Drops data left from an earlier check, so a verification covers only what a() adds after
        // this call.
        digest.reset();
    }

    // Adds data to the digest that is checked.
    public void a(byte[] data) {
        digest.update(data);
    }

    public boolean engineVerify(byte[] signature) throws IOException {
        // digest() also resets the digest, so a second engineVerify without new data checks the
        // digest of nothing. Needs engineInitVerify first, which sets cipher.
        byte[] expected = new AlgorithmAndData(algorithm, digest.digest()).toAsn1Object().getEncoded();
        byte[] opened;
        try {
            opened = cipher.doFinal(signature);
        } catch (GeneralSecurityException e) {
            // A signature that does not open, for example one with the wrong length or bad
            // padding, counts as a failed check rather than an error.
            return false;
        }
        return MessageDigest.isEqual(opened, expected);
    }

    public static class SHA256 extends DigestSignatureSpi {
        public SHA256() throws NoSuchAlgorithmException {
            super(MessageDigest.getInstance("SHA-256"), new AlgorithmDescriptor(NistObjectIdentifiers.sha256, DerNull.INSTANCE));
        }
    }
}
