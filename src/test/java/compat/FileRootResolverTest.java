/*
 * Checks that FileRootResolver maps a content URI to a file by using its first path segment as a
 * key into roots and resolving the rest under that directory, refusing paths that escape it. Also
 * checks that the restrictions service carries androidx's backport-service descriptor. Each test
 * gets a fresh directory from the TemporaryFolder rule.
 */
package compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.net.Uri;
import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import restrictions.UnusedAppRestrictionsService;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileRootResolverTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void mapsAUriUnderItsRootAndRefusesOthers() throws Exception {
        File root = tmp.newFolder("music");
        FileRootResolver resolver = new FileRootResolver();
        // roots is filled directly here, mapping the segment songs to the temporary music
        // directory.
        resolver.roots.put("songs", root);
        // The percent-encoded space comes back decoded, and the result is canonical. The authority
        // plays no part, as the x authority on the next lines shows.
        assertEquals(new File(root, "a b/c.mp3").getCanonicalFile(),
                resolver.getFileForUri(Uri.parse("content://cat.music.ut.files/songs/a%20b/c.mp3")));
        assertEquals(root.getCanonicalFile(), resolver.getFileForUri(Uri.parse("content://x/songs/")));
        assertThrows(SecurityException.class, () -> resolver.getFileForUri(Uri.parse("content://x/songs/../secret")));
        // music2 begins with the same letters as music, so a plain string-prefix check on the path
        // would accept it; the test expects it refused.
        assertThrows(SecurityException.class, () -> resolver.getFileForUri(Uri.parse("content://x/songs/../music2/a")));
        // An unknown first segment gives IllegalArgumentException, not SecurityException.
        assertThrows(IllegalArgumentException.class, () -> resolver.getFileForUri(Uri.parse("content://x/videos/a")));
    }

    @Test
    public void restrictionsServiceUsesTheLibrarysDescriptor() {
        assertEquals(IUnusedAppRestrictionsBackportService.DESCRIPTOR, UnusedAppRestrictionsService.descriptor);
    }
}
