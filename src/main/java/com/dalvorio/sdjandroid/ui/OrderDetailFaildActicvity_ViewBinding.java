/*
 * Binds the activity's status bar and title views and attaches debounced click listeners that call
 * click and howbuy_re, keeping those two views so unbind can detach them. The one-argument
 * constructor binds against the window's decor view, so it needs the content to be set.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class OrderDetailFaildActicvity_ViewBinding implements Unbinder {
  private OrderDetailFaildActicvity target;

  private View view2131362036;

  private View view2131362357;

  @UiThread
  public OrderDetailFaildActicvity_ViewBinding(OrderDetailFaildActicvity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailFaildActicvity_ViewBinding(final OrderDetailFaildActicvity target, View source) {
    this.target = target;

    View view;
    // A missing id in source makes the lookup fail, and the description string names the field or
    // method in that failure.
    target.childStatusBar = Utils.findRequiredView(source, R.id.status_view, "field 'childStatusBar'");
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_img, "method 'click'");
    view2131362036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
    view = Utils.findRequiredView(source, R.id.howbuy_re, "method 'howbuy_re'");
    view2131362357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.howbuy_re(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailFaildActicvity target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childStatusBar = null;
    target.titleText = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view2131362036.setOnClickListener(null);
    view2131362036 = null;
    view2131362357.setOnClickListener(null);
    view2131362357 = null;
  }
}
