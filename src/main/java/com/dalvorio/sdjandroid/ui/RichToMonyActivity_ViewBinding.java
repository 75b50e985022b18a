/*
 * ButterKnife binding for the withdrawal activity. It looks up the title, history link, root
 * layout and status view by id, assigns them to the activity's fields, and attaches debounced
 * click listeners that call onRigthclick and dialoghint_txt. Calling unbind reverses this by
 * nulling the fields and detaching both listeners.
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

public class RichToMonyActivity_ViewBinding implements Unbinder {
  private RichToMonyActivity target;

  private View rightTxtView;

  private View dialoghintTxtView;

  @UiThread
  public RichToMonyActivity_ViewBinding(RichToMonyActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RichToMonyActivity_ViewBinding(final RichToMonyActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is missing, and the quoted text names the field or
    // method in the error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_txt, "field 'right' and method 'onRigthclick'");
    target.right = Utils.castView(view, R.id.right_txt, "field 'right'", TextView.class);
    rightTxtView = view;
    // The debounced listener suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRigthclick(p0);
      }
    });
    target.root_re = Utils.findRequiredViewAsType(source, R.id.root_re, "field 'root_re'", RelativeLayout.class);
    target.status_view = Utils.findRequiredView(source, R.id.status_view, "field 'status_view'");
    view = Utils.findRequiredView(source, R.id.dialoghint_txt, "method 'dialoghint_txt'");
    dialoghintTxtView = view;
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
    RichToMonyActivity target = this.target;
    // A second unbind fails fast instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.right = null;
    target.root_re = null;
    target.status_view = null;

    // Listeners are removed so the views stop referring to the activity.
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    dialoghintTxtView.setOnClickListener(null);
    dialoghintTxtView = null;
  }
}
