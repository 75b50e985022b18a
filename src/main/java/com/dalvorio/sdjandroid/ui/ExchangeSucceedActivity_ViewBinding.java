/*
 * Binds ExchangeSucceedActivity's five view fields by id and routes clicks on right_txt to its
 * right_txt method through a DebouncingOnClickListener. The right_txt view is kept in rightView so
 * that unbind can detach its listener after nulling the activity's fields. Unbind works once; a
 * second call throws IllegalStateException.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

public class ExchangeSucceedActivity_ViewBinding implements Unbinder {
  private ExchangeSucceedActivity target;

  private View rightView;

  @UiThread
  public ExchangeSucceedActivity_ViewBinding(ExchangeSucceedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeSucceedActivity_ViewBinding(final ExchangeSucceedActivity target,
      View source) {
    this.target = target;

    target.statusbar = Utils.findRequiredView(source, R.id.status_view, "field 'statusbar'");
    // One lookup serves both the field and the click handler, which is why the error description
    // names both.
    View view = Utils.findRequiredView(source, R.id.right_txt, "field 'right' and method 'right_txt'");
    target.right = Utils.castView(view, R.id.right_txt, "field 'right'", TextView.class);
    rightView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next loop;
    // right_txt then applies its own isFastDoubleClick check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right_txt();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.root_re, "field 'relativeLayout'", RelativeLayout.class);
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'closeImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeSucceedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.right = null;
    target.title = null;
    target.relativeLayout = null;
    target.closeImg = null;

    // Detaching the listener drops the anonymous class's hold on target, which it captured as a
    // final parameter.
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
