/*
 * Connects statusbar and null_re on RichTransactionHistoryActivity to views found by id, and
 * clears both fields again on unbind.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class RichTransactionHistoryActivity_ViewBinding implements Unbinder {
  private RichTransactionHistoryActivity target;

  @UiThread
  public RichTransactionHistoryActivity_ViewBinding(RichTransactionHistoryActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RichTransactionHistoryActivity_ViewBinding(RichTransactionHistoryActivity target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, and the message names the field.
    target.statusbar = Utils.findRequiredView(source, R.id.status_view, "field 'statusbar'");
    target.null_re = Utils.findRequiredView(source, R.id.null_re, "field 'null_re'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RichTransactionHistoryActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.null_re = null;
  }
}
