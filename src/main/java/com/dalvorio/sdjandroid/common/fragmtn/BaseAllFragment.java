/*
 * Abstract base fragment: a subclass returns a layout id or a ready View from setLayout and
 * finishes its setup in onBindView. onCreateView inflates through data binding, falling back to
 * plain inflation, then binds ButterKnife, calls setStatusBarCompatTranslucent and finally
 * onBindView. Retrofit calls registered with addCall are cancelled and ButterKnife is unbound in
 * onDestroyView. The host captured in onAttach is cast to AgentActivity by getProxyActivity, which
 * showTxt uses for its toast.
 */
package com.dalvorio.sdjandroid.common.fragmtn;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvorio.sdjandroid.common.activity.AgentActivity;
import com.gallavik.btmandroid.core.util.callback.CallbackManager;
import com.gallavik.btmandroid.core.util.callback.CallbackType;
import com.gallavik.btmandroid.core.util.callback.IGlobalCallback;

import java.util.ArrayList;

import retrofit2.Call;

public abstract class BaseAllFragment extends Fragment {
    /**
     * Assigned in onAttach by a cast, so a host that is not a FragmentActivity throws
     * ClassCastException there.
     */
    protected FragmentActivity _mActivity = null;
    private Unbinder mUnbinder = null;
    private ArrayList<Call> calls = null;

    public abstract Object setLayout();

    public abstract void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view);

    /**
     * The list is created on first use; null entries are skipped when the calls are cancelled.
     */
    public void addCall(Call call) {
        if (calls == null) {
            calls = new ArrayList<>();
        }
        calls.add(call);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        // setLayout is called up to three times here, so it must return the same value on each
        // call.
        if (setLayout() instanceof Integer) {
            //如果返回值为int,则为传递过来的id
            //初始化DataBinding
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) setLayout(), container, false);
            // For a layout with no data binding, inflate gives null and the layout is inflated
            // plainly; the binding object is not kept.
            view = binding != null ? binding.getRoot() : inflater.inflate((Integer) setLayout(), container, false);
        } else if (setLayout() instanceof View) {
            //如果返回值为一个View则直接赋值
            view = (View) setLayout();
        } else {
            throw new ClassCastException("type of setLayout() must be int or View!");
        }
        // ButterKnife binds before onBindView so annotated fields are ready when the subclass uses
        // them.
        mUnbinder = ButterKnife.bind(this, view);
        setStatusBarCompatTranslucent();
        onBindView(savedInstanceState, view);
        return view;
    }

    public final AgentActivity getProxyActivity() {
        return (AgentActivity) _mActivity;
    }

    protected void setStatusBarCompatTranslucent() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (calls != null) {
            for (Call c : calls
            ) {
                if (c != null) {
                    c.cancel();
                }
            }
            // Each call is cancelled whether or not it has finished, and the list is emptied so a
            // recreated view starts with none.
            calls.clear();
        }
    }

    private boolean isAddCallback;

    @Override
    public void onResume() {
        super.onResume();
        // The flag makes the ERROR_RESULT callback register once per fragment instance rather than
        // on every resume.
        if (!isAddCallback) {
            isAddCallback = true;
            CallbackManager.getInstance().addCallback(CallbackType.ERROR_RESULT, new IGlobalCallback<Uri>() {
                @Override
                public void executeCallback(@Nullable Uri args) {
                }
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 吐丝
     */
    public void showTxt(String content) {
        // Uses the AgentActivity cast of the activity captured in onAttach as the toast context.
        Toast.makeText(getProxyActivity(), content, Toast.LENGTH_SHORT).show();
    }
}
