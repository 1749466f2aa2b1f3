/*
 * Receives search row clicks: clickDownload for the download text, clickItem for the row itself.
 */
package adapter;

import cat.music.ut.bean.SearchResult;

public interface SearchListener {
    void clickDownload(SearchResult result);

    void clickItem(SearchResult result);
}
