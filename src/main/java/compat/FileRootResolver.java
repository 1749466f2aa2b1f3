/*
 * Maps a content URI path of the form /rootName/relative/path to a File under one of the
 * directories in the roots map, which are looked up by name. The first path segment selects the
 * root, the rest is decoded and appended, and the result is made canonical and checked to stay
 * inside that root.
 */
package compat;

import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class FileRootResolver {
    public final HashMap roots = new HashMap();

    public final File getFileForUri(Uri uri) {
        String encodedPath = uri.getEncodedPath();
        // Finds the '/' that ends the root name. A path with no second '/' makes substring throw
        // StringIndexOutOfBoundsException.
        int iIndexOf = encodedPath.indexOf(47, 1);
        String strDecode = Uri.decode(encodedPath.substring(1, iIndexOf));
        String strDecode2 = Uri.decode(encodedPath.substring(iIndexOf + 1));
        File file = (File) this.roots.get(strDecode);
        if (file != null) {
            File file2 = new File(file, strDecode2);
            try {
                File canonicalFile = file2.getCanonicalFile();
                String path = canonicalFile.getPath();
                String path2 = file.getPath();
                String strA = kotlin.text.StringsKt.removeSuffix(path, "/");
                String strA2 = kotlin.text.StringsKt.removeSuffix(path2, "/");
                // Both sides lose a trailing '/' and the prefix test adds one back. With root
                // /data/files, /data/files/a.txt passes, while /data/files2/a.txt and
                // /data/files/../x, whose canonical form is /data/x, throw SecurityException.
                if (strA.equals(strA2) || strA.startsWith(strA2 + "/")) {
                    return canonicalFile;
                }
                throw new SecurityException("Resolved path jumped beyond configured root");
            } catch (IOException e) {
                // A failure to make the path canonical is reported as IllegalArgumentException
                // naming the non-canonical file.
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file2);
            }
        }
        // A first segment with no entry in roots ends here.
        throw new IllegalArgumentException("Unable to find configured root for " + uri);
    }
}
