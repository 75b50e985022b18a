/*
 * Hides the soft keyboard of an activity's window.
 */
package com.gallavik.btmandroid.core.Common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Closes the soft keyboard of a screen.
 */
public class SoftInputUtil {

    public static void hide(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view, the decor view still carries the window's token, so the keyboard
        // is closed either way.
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
}
