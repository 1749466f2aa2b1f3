/*
 * Checks that XorStringDecoder.decode undoes a repeating-key XOR: the test hides a text by hand,
 * decodes it from strings built on both byte arrays, and expects the text back; empty input gives
 * empty output.
 */
package app;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class XorStringDecoderTest {
    @Test
    public void xorsEachByteWithTheKeyRepeated() {
        byte[] plain = "abcde".getBytes(StandardCharsets.UTF_8);
        byte[] key = {1, 2};
        byte[] hidden = new byte[plain.length];
        for (int i = 0; i < plain.length; i++) {
            // The key wraps with i % key.length, so the five bytes of "abcde" are XORed with 1, 2,
            // 1, 2, 1.
            hidden[i] = (byte) (plain[i] ^ key[i % key.length]);
        }
        String decoded = XorStringDecoder.decode(new String(hidden, StandardCharsets.UTF_8),
                new String(key, StandardCharsets.UTF_8));
        assertEquals("abcde", decoded);
        assertEquals("", XorStringDecoder.decode("", ""));
    }
}
