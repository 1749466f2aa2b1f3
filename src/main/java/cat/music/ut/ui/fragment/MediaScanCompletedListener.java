/*
 * Forwards each finished media scan, with the scanned path and its content Uri, to
 * DownloadFragment's static onMediaScanCompleted handler.
 */
package cat.music.ut.ui.fragment;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String str, Uri uri) {
        DownloadFragment.onMediaScanCompleted(str, uri);
    }
}
