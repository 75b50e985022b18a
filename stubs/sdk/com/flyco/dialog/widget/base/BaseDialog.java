// Stand-in for FlycoDialog/FlycoAnimation (com.flyco): a dialog whose subclass makes the content (onCreateView) and sets it up before it shows (setUiBeforShow); full width, no title, a show animation may play on the content.
package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.flyco.animation.BaseAnimatorSet;

public abstract class BaseDialog<T> extends Dialog {
    protected Context mContext;
    private View content;
    private BaseAnimatorSet showAnim;

    public BaseDialog(Context context) {
        this(context, false);
    }

    /** isAlert: a dialog of the alert kind; the stand-in lays both kinds out the same way. */
    public BaseDialog(Context context, boolean isAlert) {
        super(context);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public abstract View onCreateView();

    public abstract void setUiBeforShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = onCreateView();
        if (content != null) {
            setContentView(content);
        }
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUiBeforShow();
        if (showAnim != null && content != null) {
            showAnim.playOn(content);
        }
    }

    /** The animation played on the content when it shows; given after show(), it plays at once. */
    @SuppressWarnings("unchecked")
    public T showAnim(BaseAnimatorSet animation) {
        showAnim = animation;
        if (content != null && content.isAttachedToWindow()) {
            animation.playOn(content);
        }
        return (T) this;
    }
}
