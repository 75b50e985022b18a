/*
 * Looks up two title-bar text views by id in the source view and stores them in the target
 * activity's fields. Lookup throws when either view is missing or is not a TextView. unbind nulls
 * those fields and the stored target.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

/**
 * Binds the title bar's right-hand text and title into the activity.
 */
public class FriendExpeditionActivity_ViewBinding implements Unbinder {
  private FriendExpeditionActivity target;

  @UiThread
  public FriendExpeditionActivity_ViewBinding(FriendExpeditionActivity target) {
    // The decor view is searched here, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendExpeditionActivity_ViewBinding(FriendExpeditionActivity target, View source) {
    this.target = target;

    target.right_txt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'right_txt'", TextView.class);
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendExpeditionActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_txt = null;
    target.title_txt = null;
  }
}
