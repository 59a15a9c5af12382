/*
 * Computes the SHA-1 digest of a string and returns it as lowercase hexadecimal. Each digest byte
 * becomes two characters, so the 20-byte digest gives a 40-character string.
 */
package com.evtedor.wordcup.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class EncryptionUtils {

    public static String sha1Hex(final String s) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        final MessageDigest sha = MessageDigest.getInstance("SHA-1");
        // ISO-8859-1 writes each character as one byte, so s.length() equals the array length and
        // the whole string is hashed.
        sha.update(s.getBytes("iso-8859-1"), 0, s.length());
        final byte[] digest = sha.digest();
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digest.length; i++) {
            // The byte is sign-extended to an int, so the shifted value is masked with 0xF to keep
            // only the top four bits; for 0xA3 this gives 10 ('a'), then 3 ('3').
            int n = digest[i] >>> 4 & 0xF;
            int x = 0;
            // High nibble first, then the low nibble
            do {
                if (0 <= n && n <= 9) {
                    sb.append((char)(48 + n));
                }
                else {
                    sb.append((char)(97 + (n - 10)));
                }
                n = (digest[i] & 0xF);
            } while (x++ == 0);
        }
        return sb.toString();
    }

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static class EncryptionFailedException extends Exception {
    }
}
