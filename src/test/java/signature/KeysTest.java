/*
 * Checks two Glide cache keys. ObjectKey feeds its object's text into the disk-cache digest and
 * compares by that object; EmptySignature feeds nothing.
 */
package signature;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.bumptech.glide.load.Key;
import java.security.MessageDigest;
import org.junit.Test;

public class KeysTest {
    @Test
    public void objectKeyDigestsTheTextAndComparesTheObject() throws Exception {
        MessageDigest byKey = MessageDigest.getInstance("SHA-256");
        MessageDigest byText = MessageDigest.getInstance("SHA-256");
        // 42L becomes the bytes of "42" in Key.CHARSET, so the two digests match.
        new ObjectKey(42L).updateDiskCacheKey(byKey);
        byText.update("42".getBytes(Key.CHARSET));
        assertArrayEquals(byText.digest(), byKey.digest());

        assertEquals(new ObjectKey("song"), new ObjectKey("song"));
        assertEquals(new ObjectKey("song").hashCode(), new ObjectKey("song").hashCode());
        assertNotEquals(new ObjectKey("song"), new ObjectKey("other"));
        // A bare string is not equal to an ObjectKey that wraps the same string.
        assertNotEquals(new ObjectKey("song"), "song");
        // Null is refused at construction.
        assertThrows(NullPointerException.class, () -> new ObjectKey(null));
    }

    @Test
    public void emptySignatureAddsNothing() throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        EmptySignature.INSTANCE.updateDiskCacheKey(digest);
        // Matching the digest of no input shows that no bytes were added.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(), digest.digest());
    }
}
