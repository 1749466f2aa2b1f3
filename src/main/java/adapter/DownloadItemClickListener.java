/*
 * Callback contract that receives the DownloadEntity of a clicked download row.
 */
package adapter;

import com.arialyy.aria.core.download.DownloadEntity;

public interface DownloadItemClickListener {
    void clickItem(DownloadEntity downloadEntity);
}
