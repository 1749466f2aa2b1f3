/*
 * Checks that FileDecoder accepts any file and returns it unchanged, wrapped as a Glide Resource
 * of class File.
 */
package app.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import java.io.File;
import org.junit.Test;

public class FileDecoderTest {
    @Test
    public void handsTheFileBackAsAResource() {
        File song = new File("song.mp3");
        FileDecoder decoder = new FileDecoder();
        // The file does not need to exist: handles and decode are given only the File object.
        assertTrue(decoder.handles(song, new Options()));
        Resource resource = decoder.decode(song, 100, 100, new Options());
        assertSame(song, resource.get());
        assertEquals(File.class, resource.getResourceClass());
    }
}
