/*
 * Generic base fragment that builds its view from setLayout, a layout id or a ready View, and
 * keeps the data binding of type SV in viewDataBinding. onCreateView inflates the view and binds
 * data binding. It sizes any view with id status_view to the status bar height, then binds
 * ButterKnife, calls setStatusBarCompatTranslucent, stores the activity and calls onBindView.
 * onDestroyView unbinds ButterKnife and cancels the Retrofit calls that were registered with
 * addCall.
 */
package com.dalvorio.sdjandroid.common.fragmtn;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.Log;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.utils.CommonUtil;

import java.util.ArrayList;

import retrofit2.Call;

public abstract class BaseFragment<SV extends ViewDataBinding> extends Fragment {
    //绑定
    public abstract Object setLayout();

    private Unbinder mUnbinder = null;

    private ArrayList<Call> calls = null;

    /**
     * The list is created on first use; null entries are skipped when the calls are cancelled.
     */
    public void addCall(Call call) {
        if (calls == null) {
            calls = new ArrayList<>();
        }
        calls.add(call);
    }

    /**
     * databinding viewDataBinding
     */
    public SV viewDataBinding;
    /**
     * 如果有沉浸式状态栏，该状态藍占位view
     */
    public View statusbar;

    /**
     * 事件
     */
    public void Onclick(View view) {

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

            calls.clear();
        }
    }

    //绑定
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        // Any exception during setup, including one from onBindView, is logged and rethrown, so
        // a partly set up or null view is never returned.
        try {
            // setLayout is called up to three times in this method, so it must return the same
            // value on each call.
            if (setLayout() instanceof Integer) {
                //如果返回值为int,则为传递过来的id
                view = inflater.inflate((Integer) setLayout(), container, false);
            } else if (setLayout() instanceof View) {
                //如果返回值为一个View则直接赋值
                view = (View) setLayout();
            } else {
                throw new ClassCastException("type of setLayout() must be int or View!");
            }
            //初始化DataBinding
            viewDataBinding = DataBindingUtil.bind(view);
            //menu状态栏的处理
            if (viewDataBinding != null &&
                    (statusbar = viewDataBinding.getRoot().findViewById(R.id.status_view)) != null) {
                // The height comes from CommonUtil.getStatusH for the current activity, so the
                // view fills the status bar area.
                int statusH = CommonUtil.getStatusH(getActivity());
                ViewGroup.LayoutParams params = statusbar.getLayoutParams();
                params.height = statusH;
                statusbar.setLayoutParams(params);
            }
            // ButterKnife binds after the status view is sized, and the activity field is stored
            // before onBindView, so subclasses can use both there.
            mUnbinder = ButterKnife.bind(this, view);
            //透明状态栏
            setStatusBarCompatTranslucent();
            //获取Activity
            activity = getActivity();
            //绑定事件
            onBindView(savedInstanceState, view);
            //初始化DataBinding
            if (setLayout() instanceof Integer) {
                DataBindingUtil.inflate(inflater, (Integer) setLayout(), container, false);
            }
        } catch (Exception e) {
            Log.e("BaseFragment", "onCreateView failed", e);
            throw new RuntimeException(e);
        }
        return view;
    }

    protected void setStatusBarCompatTranslucent() {
    }

    public abstract void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view);

    /**
     * Activity
     */
    public Activity activity;

    public void show(String content) {
        Toast.makeText(getActivity(), content, Toast.LENGTH_SHORT).show();
    }

    /**
     * Package-private constant; nothing in this class reads it.
     */
    static final String FRAGMENTS_TAG = "android:support:fragments";

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
}
