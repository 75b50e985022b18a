/*
 * Connects the launch screen's views to fields of LaunchActivity. The constructor finds the six
 * views by id, each checked for type, and stores them in the activity. unbind nulls the same six
 * fields.
 */
package com.dalvorio.sdjandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

/**
 * 启动页
 */

public class LaunchActivity_ViewBinding implements Unbinder {
  private LaunchActivity target;

  @UiThread
  public LaunchActivity_ViewBinding(LaunchActivity target) {
    // The views are looked up in the window's decor view, which holds the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaunchActivity_ViewBinding(LaunchActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is missing or the view has another type,
    // so a wrong layout fails here at bind time.
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.sp_img = Utils.findRequiredViewAsType(source, R.id.sp_img, "field 'sp_img'", ImageView.class);
    target.time_txt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'time_txt'", TextView.class);
    target.buttom_img = Utils.findRequiredViewAsType(source, R.id.buttom_img, "field 'buttom_img'", ImageView.class);
    target.launch_two_re = Utils.findRequiredViewAsType(source, R.id.launch_two_re, "field 'launch_two_re'", RelativeLayout.class);
    target.login_img = Utils.findRequiredViewAsType(source, R.id.login_img, "field 'login_img'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaunchActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the binding is
    // released.
    target.viewpage = null;
    target.sp_img = null;
    target.time_txt = null;
    target.buttom_img = null;
    target.launch_two_re = null;
    target.login_img = null;
  }
}
