/*
 * Connects TaobaoActivity to its layout. It assigns the status bar, title and view fields, and
 * attaches debounced click listeners that call onClose, close_txt, back and onRefresh. The clicked
 * views are kept in fields so unbind() can detach their listeners later.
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

/**
 * The bound activity is nulled by unbind(), which marks the binding as spent.
 */
public class TaobaoActivity_ViewBinding implements Unbinder {
  private TaobaoActivity target;

  private View closeImgView;

  private View closeTxtView;

  private View backImgView;

  private View refreshImgView;

  /**
   * Binds against the window's decor view, so every id is looked up in the whole activity layout.
   */
  @UiThread
  public TaobaoActivity_ViewBinding(TaobaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaobaoActivity_ViewBinding(final TaobaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field in the message, so a layout
    // missing any of these ids fails at bind time.
    target.Childstatusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'Childstatusbar'");
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.close_img, "method 'onClose'");
    closeImgView = view;
    // The debouncing listener drops repeat clicks that arrive before the current click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_txt, "method 'close_txt'");
    closeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close_txt();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'back'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_img, "method 'onRefresh'");
    refreshImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRefresh();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaobaoActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Childstatusbar = null;
    target.titleTxt = null;
    target.view = null;

    // Each listener is removed before the view reference is dropped, so the views no longer call
    // back into the released activity.
    closeImgView.setOnClickListener(null);
    closeImgView = null;
    closeTxtView.setOnClickListener(null);
    closeTxtView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    refreshImgView.setOnClickListener(null);
    refreshImgView = null;
  }
}
