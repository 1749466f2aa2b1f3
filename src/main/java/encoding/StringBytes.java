/*
 * Encodes a String as UTF-8 bytes, whatever the platform's default charset is.
 */
package encoding;

import java.nio.charset.StandardCharsets;

public final class StringBytes {
    public static byte[] toBytes(String str) {
        return str.getBytes(StandardCharsets.UTF_8);
    }
}
