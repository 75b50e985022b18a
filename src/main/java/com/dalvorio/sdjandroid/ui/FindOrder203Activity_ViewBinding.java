/*
 * Connects FindOrder203Activity's annotated members to views. It finds title_txt for the title
 * field and makes close_img call close through a debouncing click listener.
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

public class FindOrder203Activity_ViewBinding implements Unbinder {
  private FindOrder203Activity target;

  /**
   * Keeps the close view so unbind can remove its listener.
   */
  private View view2131296456;

  @UiThread
  public FindOrder203Activity_ViewBinding(FindOrder203Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindOrder203Activity_ViewBinding(final FindOrder203Activity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_img, "method 'close'");
    view2131296456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindOrder203Activity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Detaches the click listener so the view no longer calls into the released activity.
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
  }
}
