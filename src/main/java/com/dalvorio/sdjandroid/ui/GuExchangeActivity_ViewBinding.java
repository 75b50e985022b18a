/*
 * Links GuExchangeActivity's title, right_txt and root_re fields to views by id and sends clicks
 * on right_txt to onclick through a debouncing listener. unbind clears those fields and the
 * listener.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class GuExchangeActivity_ViewBinding implements Unbinder {
  private GuExchangeActivity target;

  private View rightTxtView;

  @UiThread
  public GuExchangeActivity_ViewBinding(GuExchangeActivity target) {
    // Looks the views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuExchangeActivity_ViewBinding(final GuExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title'", TextView.class);
    // right_txt is found as a plain View first, and the same reference is kept in rightTxtView so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'right_txt' and method 'onclick'");
    target.right_txt = Utils.castView(view, R.id.right_txt, "field 'right_txt'", TextView.class);
    rightTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    target.root_re = Utils.findRequiredViewAsType(source, R.id.root_re, "field 'root_re'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuExchangeActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.right_txt = null;
    target.root_re = null;

    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
  }
}
