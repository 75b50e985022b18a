/*
 * Gives plain-Activity screens a fixed start-up order: content view, AppManager registration,
 * ButterKnife binding, then the subclass hook. Because of this order, the bound views exist when
 * OnBindingView runs. Calls added through addCall are kept in a list made on first use. In
 * onDestroy, the views are unbound, every tracked call is cancelled and the screen leaves
 * AppManager.
 */
package com.dalvorio.sdjandroid.common.activity;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gallavik.btmandroid.core.app.AppManager;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Base of the screens that run without AppCompat (the launch screen): shows getLayout(), binds
 * the ButterKnife views, then calls OnBindingView. Tracked calls are cancelled on destroy.
 */
public abstract class BaseNoAppCompatActivity extends Activity {

    /**
     * Set to this in onCreate before OnBindingView, so subclasses may use it there.
     */
    public Context activityContext;
    private Unbinder mUnbinder;
    private ArrayList<Call> calls;

    /**
     * A layout id (Integer) or a View.
     */
    public abstract Object getLayout();

    /**
     * Receives the saved-state bundle, which is null on a first start.
     */
    public abstract void OnBindingView(Bundle Params);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object layout = getLayout();
        // An Integer is taken as a layout id; anything else is cast to View, so another type
        // throws ClassCastException.
        if (layout instanceof Integer) {
            setContentView((Integer) layout);
        } else {
            setContentView((View) layout);
        }
        activityContext = this;
        AppManager.getInstance().addActivity(this);
        // Binding must follow setContentView, since ButterKnife looks the views up in the content
        // just set.
        mUnbinder = ButterKnife.bind(this);
        OnBindingView(savedInstanceState);
    }

    /**
     * The list is made on first use; null entries are accepted here and skipped when cancelling.
     */
    public void addCall(Call call) {
        if (calls == null) {
            calls = new ArrayList<>();
        }
        calls.add(call);
    }

    /**
     * Tells the user when the device has no network connection.
     */
    public void setCheckNetwoek() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which counts as offline
        // just like a network that is not connected.
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            Toast.makeText(this, "网络连接不可用，请检查网络设置", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
        // The list stays null when addCall was never called, so the check avoids a
        // NullPointerException.
        if (calls != null) {
            for (Call call : calls) {
                if (call != null) {
                    call.cancel();
                }
            }
            // Clearing drops the references to the calls once they are cancelled.
            calls.clear();
        }
        AppManager.getInstance().removeActivity(this);
    }
}
