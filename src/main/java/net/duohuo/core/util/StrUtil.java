/*
 * Small string helpers: converting camel case to underscores, lowercase hex MD5 digests and
 * joining with a separator. Each method is a stateless static function.
 */
package net.duohuo.core.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** String helpers. */
public class StrUtil {

    /** "accessToken" → "access_token"; names without capitals are returned as they are. */
    public static String camel2Underline(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            // Each capital gets its own underscore, so "URL" gives "_u_r_l" and "Id" gives "_id";
            // other characters are copied unchanged.
            if (Character.isUpperCase(c)) {
                b.append('_').append(Character.toLowerCase(c));
            } else {
                b.append(c);
            }
        }
        return b.toString();
    }

    /** Lowercase hex MD5 of the UTF-8 bytes. */
    public static String md5(String s) {
        try {
            // Null is hashed as the empty string, so md5(null) equals md5("").
            byte[] d = MessageDigest.getInstance("MD5").digest((s == null ? "" : s).getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) {
                // The mask makes the byte an unsigned int 0..255, so the byte -1 prints as "ff",
                // and %02x pads 10 to "0a". This keeps the result at 32 characters.
                b.append(String.format("%02x", x & 0xff));
            }
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen; it is
            // rethrown unchecked so callers need no try.
            throw new RuntimeException(e);
        }
    }

    public static String join(String[] parts, String separator) {
        StringBuilder b = new StringBuilder();
        // The separator goes only between parts, so {"a","b"} with "," gives "a,b", one part gives
        // that part, and an empty array gives "".
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                b.append(separator);
            }
            b.append(parts[i]);
        }
        return b.toString();
    }
}
