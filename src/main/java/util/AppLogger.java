package util;

import android.util.Log;
import android.view.View;

import kotlin.jvm.functions.Function0;

// The app's log and click helper: one debug log line per call; a click on a view runs its action.
public final class AppLogger {
    /** A number SearchAdapter reads while it loads a cover; the helper itself does not use it. */
    public static int value;

    private AppLogger() {
    }

    public static void log(String message) {
        Log.d("AppLogger", String.valueOf(message));
    }

    /** Tag, message and value in one line. */
    public static void log(String tag, String message, String value) {
        log(tag + message + value);
    }

    public static void setOnClick(View view, Function0<?> action) {
        view.setOnClickListener(v -> action.invoke());
    }

    public static void bindClick(View view, Function0<?> action) {
        setOnClick(view, action);
    }

    public static void guardedClick(View view, Function0<?> action) {
        setOnClick(view, action);
    }

    public static void setDebouncedClick(View view, Function0<?> action) {
        setOnClick(view, action);
    }
}
