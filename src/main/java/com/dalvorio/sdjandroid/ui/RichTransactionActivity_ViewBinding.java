/*
 * Generated-style view binding for RichTransactionActivity: at construction it finds the tab bar
 * under the given root and stores it in the activity's xTabLayout field, and unbind later clears
 * that field. The one-argument constructor searches the whole window.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalvorio.sdjandroid.R;

/**
 * Binds the tab bar into the activity.
 */
public class RichTransactionActivity_ViewBinding implements Unbinder {
  private RichTransactionActivity target;

  @UiThread
  public RichTransactionActivity_ViewBinding(RichTransactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RichTransactionActivity_ViewBinding(RichTransactionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not an XTabLayout, so a
    // layout change fails at binding time rather than later.
    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'xTabLayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RichTransactionActivity target = this.target;
    // A second unbind call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTabLayout = null;
  }
}
