/*
 * Binds WeixinLoginActivity's protocol and message text views and its login area. The login area
 * gets a debounced click listener that calls oncliciLogin, and unbind() later removes it.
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

/***
 * 微信登陆
 */

public class WeixinLoginActivity_ViewBinding implements Unbinder {
  private WeixinLoginActivity target;

  private View loginReView;

  @UiThread
  public WeixinLoginActivity_ViewBinding(WeixinLoginActivity target) {
    // Looks up the ids within the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeixinLoginActivity_ViewBinding(final WeixinLoginActivity target, View source) {
    this.target = target;

    View view;
    target.protocol_txt = Utils.findRequiredViewAsType(source, R.id.protocol_txt, "field 'protocol_txt'", TextView.class);
    target.msg_txt = Utils.findRequiredViewAsType(source, R.id.msg_txt, "field 'msg_txt'", TextView.class);
    // One lookup serves both the login_re field and the click handler; the message names both for
    // a missing-view error.
    view = Utils.findRequiredView(source, R.id.login_re, "field 'login_re' and method 'oncliciLogin'");
    // castView checks the view is a RelativeLayout, and the error names the field if it is not.
    target.login_re = Utils.castView(view, R.id.login_re, "field 'login_re'", RelativeLayout.class);
    loginReView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oncliciLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeixinLoginActivity target = this.target;
    // Calling unbind() a second time throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.protocol_txt = null;
    target.msg_txt = null;
    target.login_re = null;

    // The listener is detached so the view no longer calls oncliciLogin on the released activity.
    loginReView.setOnClickListener(null);
    loginReView = null;
  }
}
