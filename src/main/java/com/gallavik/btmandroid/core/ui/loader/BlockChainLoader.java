/*
 * Shows untitled, non-cancelable spinner dialogs on a transparent background, and keeps each one
 * in a static list so that stopLoading can close them all at once.
 */
package com.gallavik.btmandroid.core.ui.loader;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import java.util.ArrayList;

/**
 * The loading spinner shown while a request runs.
 */
public class BlockChainLoader {

    /**
     * Holds every dialog opened since the last stopLoading, with a reference to its context until
     * cleared.
     */
    private static final ArrayList<Dialog> LOADERS = new ArrayList<>();

    public static void showLoading(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        // Back presses and outside taps cannot close it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LOADERS.add(dialog);
        dialog.show();
    }

    /**
     * Closes every loader that is showing.
     */
    public static void stopLoading() {
        for (Dialog dialog : LOADERS) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        // The list is cleared after the loop, so it is never changed while being iterated.
        LOADERS.clear();
    }
}
