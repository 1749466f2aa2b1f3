/*
 * Click action for a search row, shaped as a zero-argument Kotlin function so it can be passed to
 * AppLogger.setOnClick. It holds the adapter, the bound result and a type code. invoke reads the
 * adapter's listener at click time and calls clickDownload for type 0 or clickItem for any other
 * type. Both branches return the value held in r_2.a.
 */
package adapter;

import B2.r_2;

import kotlin.jvm.internal.Lambda;

import cat.music.ut.bean.SearchResult;

public final class SearchClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
    // 0: download was clicked, otherwise the item itself
    public final int type;
    public final SearchAdapter adapter;
    public final SearchResult result;

    public SearchClickAction(SearchAdapter searchAdapter, SearchResult searchResult, int i) {
        // Arity 0 matches the Function0 interface this implements.
        super(0);
        this.type = i;
        this.adapter = searchAdapter;
        this.result = searchResult;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = r_2.a;
        switch (this.type) {
            case 0:
                SearchListener downloadListener = this.adapter.listener;
                // With no listener set the click does nothing.
                if (downloadListener != null) {
                    downloadListener.clickDownload(this.result);
                }
                return unit;
            // Every type other than 0, including the 1 used for row clicks, ends here.
            default:
                SearchListener itemListener = this.adapter.listener;
                if (itemListener != null) {
                    itemListener.clickItem(this.result);
                }
                return unit;
        }
    }
}
