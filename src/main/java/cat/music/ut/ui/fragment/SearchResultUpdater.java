/*
 * Deferred list refresh that SearchFragment hands to withUI after appending a page of results. It
 * shows the next-page view only when the data list has items, hides loading, redraws the adapter,
 * and, when results existed before, scrolls to the first newly added row.
 */
package cat.music.ut.ui.fragment;

import B2.r_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import android.widget.TextView;

import app.XorStringDecoder;

final class SearchResultUpdater extends Lambda implements Function0 {
    final int oldSize;
    final SearchFragment fragment;
    final boolean hadData;

    public final void invoke_2() {
        TextView textView = SearchFragment.access$getVb(fragment).e;
        XorStringDecoder.decode("", "");
        XorStringDecoder.decode("", "");
        textView.setVisibility(!fragment.data.isEmpty() ? 0 : 8);
        fragment.hideLoading();
        fragment.getMSearchResultAdapter().notifyDataSetChanged();
        // On a first page hadData is false, so the list is left at the top; otherwise oldSize, for
        // example 20, is the index of the first appended row.
        if (hadData) {
            SearchFragment.access$getVb(fragment).c.scrollToPosition(oldSize);
        }
    }

    public SearchResultUpdater(SearchFragment searchFragment, boolean z, int i) {
        super(0);
        fragment = searchFragment;
        hadData = z;
        oldSize = i;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return r_2.a;
    }
}
