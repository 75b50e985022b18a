/*
 * A Toolbar that shows its title in its own single-line TextView centred in the bar instead of in
 * Toolbar's built-in title. The constructor moves any title Toolbar set while it was being built
 * into that view, and from then on setTitle and getTitle go through it. Tapping the navigation
 * icon walks the context chain to the hosting Activity and hands the press to its onBackPressed.
 */
package com.gallavik.btmandroid.core.widget.title;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A screen's title bar: the title in its middle and a back button that finishes the screen. The
 * navigation icon is the back arrow until setNavigationIcon replaces it.
 */
public class CenteredTitleBar extends Toolbar {
    /**
     * Is assigned only after Toolbar's constructor returns, so calls made from inside that
     * constructor see it as null.
     */
    private final TextView titleView;

    public CenteredTitleBar(Context context) {
        this(context, null);
    }

    public CenteredTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.support.v7.appcompat.R.attr.toolbarStyle);
    }

    public CenteredTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setTextColor(0xFF222222);
        titleView.setSingleLine();
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // If Toolbar's constructor read a title from the attributes, move it into the centred view
        // and clear Toolbar's own copy.
        CharSequence title = super.getTitle();
        // Clearing Toolbar's copy stops the title from being drawn twice, once at the start and
        // once in the middle.
        super.setTitle(null);
        titleView.setText(title);
        setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        setNavigationOnClickListener(v -> {
            Context c = getContext();
            // A view's context can be a ContextWrapper around the Activity, for example a themed
            // wrapper. Unwrapping stops at the first Activity. If the chain has no Activity, the
            // tap does nothing.
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c instanceof Activity) {
                ((Activity) c).onBackPressed();
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        // Toolbar's constructor can call setTitle before titleView is assigned. That call falls
        // through to Toolbar, and the constructor later moves the title across.
        if (titleView != null) {
            titleView.setText(title);
        } else {
            super.setTitle(title);
        }
    }

    @Override
    public CharSequence getTitle() {
        return titleView != null ? titleView.getText() : super.getTitle();
    }
}
