/*
 * Binds a MyHeaderF8's arrow image, progress bar and root layout to views looked up by id in a
 * source view, which is the header itself by default. unbind drops those references so the views
 * can be released.
 */
package com.gallavik.btmandroid.core.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnonor.btmandroid.core.R;

public class MyHeaderF8_ViewBinding implements Unbinder {
  private MyHeaderF8 target;

  @UiThread
  public MyHeaderF8_ViewBinding(MyHeaderF8 target) {
    this(target, target);
  }

  @UiThread
  public MyHeaderF8_ViewBinding(MyHeaderF8 target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids fails here instead of leaving
    // a null field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.root_re = Utils.findRequiredViewAsType(source, R.id.root_re, "field 'root_re'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MyHeaderF8 t = target;
    // Unbinding twice throws, because the first call nulls target.
    if (t == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    t.imageView = null;
    t.progressBar = null;
    t.root_re = null;
  }
}
