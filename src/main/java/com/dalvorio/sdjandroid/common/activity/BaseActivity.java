package com.dalvorio.sdjandroid.common.activity;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvorio.sdjandroid.common.utils.CommonUtil;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.present.Router;
import com.gallavik.btmandroid.core.app.AppManager;
import com.gallavik.btmandroid.core.net.callback.IError;
import com.gallavik.btmandroid.core.net.callback.IFailure;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.gallavik.btmandroid.core.util.callback.CallbackManager;
import com.gallavik.btmandroid.core.util.callback.CallbackType;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Base of the app's screens: shows getLayout() through data binding (viewDataBinding), injects the
 * route extras, binds the ButterKnife views, then calls OnBindingView and sizes statusbar to the
 * status bar. Tracked calls are cancelled on destroy. While a screen is in front, a reply saying
 * the login is no longer valid signs the user out and opens the login screen.
 */
public abstract class BaseActivity<SV extends ViewDataBinding> extends AppCompatActivity
        implements ISuccess, IFailure, IError {

    /**
     * Takes the calls of a request made for a screen, so the screen can cancel them.
     */
    public interface IRequest {
        void addCall(Call call);
    }

    /**
     * Set when the user leaves for Taobao: through a converted link (isGetMsgRemind), or after the click was tracked
     * (isJumTaobao).
     */
    public static boolean isGetMsgRemind;
    public static boolean isJumTaobao;
    public SV viewDataBinding;
    /**
     * The status bar placeholder view a screen assigns in OnBindingView.
     */
    public View statusbar;
    public Context activityContext;
    public Activity activity;
    public WebView webView;
    public String url;
    private Unbinder mUnbinder;
    private ArrayList<Call> calls;

    /**
     * A layout id (Integer) or a View.
     */
    public abstract Object getLayout();

    public abstract void OnBindingView(Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        Object layout = getLayout();
        if (layout instanceof Integer) {
            viewDataBinding = DataBindingUtil.setContentView(this, (Integer) layout);
        } else {
            setContentView((View) layout);
        }
        activityContext = this;
        activity = this;
        AppManager.getInstance().addActivity(this);
        mUnbinder = ButterKnife.bind(this);
        OnBindingView(savedInstanceState);
        if (statusbar != null) {
            setStatusbar(statusbar, this);
        }
    }

    /**
     * Sets view's height to the status bar's.
     */
    public static void setStatusbar(View view, Activity activity) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = CommonUtil.getStatusH(activity);
        view.setLayoutParams(params);
    }

    public void addCall(Call call) {
        if (calls == null) {
            calls = new ArrayList<>();
        }
        calls.add(call);
    }

    /**
     * Cancels the tracked calls to the API path url.
     */
    public void canselRequest(String url) {
        if (calls == null) {
            return;
        }
        for (Call call : new ArrayList<>(calls)) {
            if (call != null && call.request().url().encodedPath().equals(url)) {
                call.cancel();
                calls.remove(call);
            }
        }
    }

    public void show(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String response, String url, long tag) {
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onError(int code, String msg) {
    }

    /**
     * Opens the goods a rebate link points at; screens that read such links override it.
     */
    public void ishaveBrokerage(String goodsSign) {
    }

    /**
     * The web page goes back, or the screen closes when the page has no history.
     */
    public void webViewBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Signs the user out and opens the login screen when a reply says the login is no longer
     * valid. The login screens override it to do nothing.
     */
    public void addCallback() {
        CallbackManager.getInstance().addCallback(CallbackType.ERROR_RESULT, args -> {
            ShandinjiPreference.clearUser();
            UserConfig.getInstance().clean();
            AppManager.getInstance().AppExit();
            Router.route("/app/WeixinLoginActivity", getApplicationContext());
        });
    }

    /**
     * Stops this screen answering for a login that is no longer valid.
     */
    public void removeBannedCallbak() {
        CallbackManager.getInstance().removeCallback(CallbackType.ERROR_RESULT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        addCallback();
    }

    @Override
    protected void onPause() {
        super.onPause();
        removeBannedCallbak();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
        if (calls != null) {
            for (Call call : calls) {
                if (call != null) {
                    call.cancel();
                }
            }
            calls.clear();
        }
        AppManager.getInstance().removeActivity(this);
    }
}
