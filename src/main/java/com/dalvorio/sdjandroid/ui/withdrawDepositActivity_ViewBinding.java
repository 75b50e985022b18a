/*
 * Binds the activity's title, right-text, root and status-bar views from the window's decor view.
 * It also attaches debounced click listeners that call onRigthclick and dialoghint_txt. unbind
 * clears those fields and detaches both listeners, and it may run only once.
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

public class withdrawDepositActivity_ViewBinding implements Unbinder {
  private withdrawDepositActivity target;

  /**
   * Kept so unbind can remove the listener from the same view.
   */
  private View view2131362883;

  private View view2131362135;

  @UiThread
  public withdrawDepositActivity_ViewBinding(withdrawDepositActivity target) {
    // Searches the activity's whole window view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public withdrawDepositActivity_ViewBinding(final withdrawDepositActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'right' and method 'onRigthclick'");
    target.right = Utils.castView(view, R.id.right_txt, "field 'right'", TextView.class);
    view2131362883 = view;
    // DebouncingOnClickListener ignores rapid repeat taps before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRigthclick(p0);
      }
    });
    target.root_re = Utils.findRequiredViewAsType(source, R.id.root_re, "field 'root_re'", RelativeLayout.class);
    target.status_view = Utils.findRequiredView(source, R.id.status_view, "field 'status_view'");
    view = Utils.findRequiredView(source, R.id.dialoghint_txt, "method 'dialoghint_txt'");
    view2131362135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dialoghint_txt(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    withdrawDepositActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.right = null;
    target.root_re = null;
    target.status_view = null;

    view2131362883.setOnClickListener(null);
    view2131362883 = null;
    view2131362135.setOnClickListener(null);
    view2131362135 = null;
  }
}
