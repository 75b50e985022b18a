/*
 * Connects the confirm-exchange activity to its views. The constructor finds the title text view
 * and stores it in the activity. It also hooks the button so that each click calls the activity's
 * onclick. unbind undoes both steps.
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
 * Binds title into the activity and routes button clicks to onclick.
 */
public class ExchangeconfirmActivity_ViewBinding implements Unbinder {
  private ExchangeconfirmActivity target;

  private View buttonView;

  @UiThread
  public ExchangeconfirmActivity_ViewBinding(ExchangeconfirmActivity target) {
    // With no source view given, the views are looked up in the window's decor view, which holds
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeconfirmActivity_ViewBinding(final ExchangeconfirmActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title'", TextView.class);
    // findRequiredView throws if R.id.button is absent, so a layout without it fails at bind time
    // rather than on the first click.
    view = Utils.findRequiredView(source, R.id.button, "method 'onclick'");
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeconfirmActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // The listener is removed so the button no longer holds a reference to the activity through
    // the click callback.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
