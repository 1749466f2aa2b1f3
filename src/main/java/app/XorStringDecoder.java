/*
 * Produces text by XOR-ing the bytes of the first string with the bytes of the second, restarting
 * the key from its start whenever it runs out, and reading the result as UTF-8. Because XOR undoes
 * itself, the same routine with the same key turns the text back into its input bytes.
 */
package app;

import encoding.StringBytes;

import protection.Guard;

import java.nio.charset.StandardCharsets;

public final class XorStringDecoder {
    public static final Guard guard = new Guard();

    public static String decode(String str, String str2) {
        byte[] bytes = StringBytes.toBytes(str);
        byte[] bytes2 = StringBytes.toBytes(str2);
        guard.getClass();
        int length = bytes.length;
        int length2 = bytes2.length;
        int index = 0;
        int keyIndex = 0;
        // XOR every byte with the key, repeating the key as needed
        while (index < length) {
            // Wraps the key: with a 5-byte input and a 2-byte key, the key positions used are 0,
            // 1, 0, 1, 0.
            if (keyIndex >= length2) {
                keyIndex = 0;
            }
            // The array from toBytes is overwritten in place, so its input bytes are gone after
            // the loop.
            bytes[index] = (byte) (bytes2[keyIndex] ^ bytes[index]);
            index++;
            keyIndex++;
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
