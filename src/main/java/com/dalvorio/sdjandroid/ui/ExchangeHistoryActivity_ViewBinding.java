/*
 * Links ExchangeHistoryActivity's four view fields to their views by id, casting the title, the
 * list and the empty-state layout to TextView, RecyclerView and LinearLayout, and nulls them again
 * on unbind. With the one-argument constructor the lookup root is the activity's decor view, so
 * the content view must already be set, or the required lookups fail.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class ExchangeHistoryActivity_ViewBinding implements Unbinder {
  private ExchangeHistoryActivity target;

  @UiThread
  public ExchangeHistoryActivity_ViewBinding(ExchangeHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeHistoryActivity_ViewBinding(ExchangeHistoryActivity target, View source) {
    this.target = target;

    target.status_view = Utils.findRequiredView(source, R.id.status_view, "field 'status_view'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.null_re = Utils.findRequiredViewAsType(source, R.id.null_re, "field 'null_re'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeHistoryActivity target = this.target;
    // target is read and cleared before the fields are nulled, so a second unbind call fails at
    // once with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status_view = null;
    target.title = null;
    target.recyclerView = null;
    target.null_re = null;
  }
}
