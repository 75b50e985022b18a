/*
 * Links ConvertExplainActivity's status_view field to the view with id status_view, looked up in
 * the activity's decor view unless another root is passed, and clears that field on unbind. A
 * second unbind throws IllegalStateException, because the first one nulls target before clearing
 * the field.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class ConvertExplainActivity_ViewBinding implements Unbinder {
  private ConvertExplainActivity target;

  @UiThread
  public ConvertExplainActivity_ViewBinding(ConvertExplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvertExplainActivity_ViewBinding(ConvertExplainActivity target, View source) {
    this.target = target;

    target.status_view = Utils.findRequiredView(source, R.id.status_view, "field 'status_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvertExplainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status_view = null;
  }
}
