/*
 * Connects SdjH5Activity's fields and click handlers to views. Three fields are looked up by id,
 * and four buttons get listeners that call onClose, close_txt, back and onRefresh. The button
 * views are kept so that unbind can remove their listeners and drop every reference.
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

public class SdjH5Activity_ViewBinding implements Unbinder {
  private SdjH5Activity target;

  private View closeImg;

  private View closeTxt;

  private View backImg;

  private View refreshImg;

  @UiThread
  public SdjH5Activity_ViewBinding(SdjH5Activity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SdjH5Activity_ViewBinding(final SdjH5Activity target, View source) {
    this.target = target;

    // Temporary variable reused for each of the four buttons in turn.
    View view;
    target.Childstatusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'Childstatusbar'");
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // The description string is put into the exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.close_img, "method 'onClose'");
    closeImg = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before an earlier debounced
    // click has been handled, so a quick burst of taps calls onClose only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_txt, "method 'close_txt'");
    closeTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close_txt();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'back'");
    backImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_img, "method 'onRefresh'");
    refreshImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefresh();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SdjH5Activity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Childstatusbar = null;
    target.titleTxt = null;
    target.view = null;

    // Removing each listener stops the button views from keeping this activity reachable after
    // unbind.
    closeImg.setOnClickListener(null);
    closeImg = null;
    closeTxt.setOnClickListener(null);
    closeTxt = null;
    backImg.setOnClickListener(null);
    backImg = null;
    refreshImg.setOnClickListener(null);
    refreshImg = null;
  }
}
