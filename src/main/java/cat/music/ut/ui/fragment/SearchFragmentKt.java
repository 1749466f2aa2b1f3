/*
 * Static UI helpers: hideSoftKeyboard closes the input method for the window of each given view,
 * and SearchFragment calls it before reading a query. openLinkInBrowser starts a view intent for a
 * URL string and swallows any failure.
 */
package cat.music.ut.ui.fragment;

import O2.l_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.XorStringDecoder;

import java.util.List;

public final class SearchFragmentKt {
    public static final void hideSoftKeyboard(Context context, List<? extends View> list) {
        l_2.f(context, XorStringDecoder.decode("", ""));
        // A null list returns at once; an empty list also does nothing, because the loop has no
        // items.
        if (list == null) {
            return;
        }
        Object systemService = context.getSystemService(XorStringDecoder.decode("", ""));
        l_2.d(systemService, XorStringDecoder.decode("", ""));
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        for (View view : list) {
            // Flag 2 is HIDE_NOT_ALWAYS, so a keyboard the user opened explicitly may stay open.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 2);
        }
    }

    public static final void openLinkInBrowser(Context context, String str) {
        l_2.f(context, XorStringDecoder.decode("", ""));
        l_2.f(str, XorStringDecoder.decode("", ""));
        try {
            Uri parse = Uri.parse(str);
            Intent intent = new Intent(XorStringDecoder.decode("", ""), parse);
            // NEW_TASK is required when the Context is not an Activity, for example an application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
