/*
 * Base fragment with the same setup order as BaseFragment but no status bar sizing: setLayout
 * gives a layout id or View, then data binding, ButterKnife, setStatusBarCompatTranslucent, the
 * activity field and onBindView follow. Any exception during setup is caught and shown as a toast
 * of its text. onCreateView still returns the view built so far, which is null if setLayout itself
 * failed. onDestroyView unbinds ButterKnife and cancels the Retrofit calls registered through
 * addCall.
 */
package com.dalvorio.sdjandroid.common.fragmtn;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;

import retrofit2.Call;

public abstract class Basev4Fragment<SV extends ViewDataBinding> extends Fragment {
    //绑定
    public abstract Object setLayout();

    private Unbinder mUnbinder = null;

    private ArrayList<Call> calls = null;

    /**
     * The list is created on first use; null entries are skipped at cancel time.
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

            // Every call is cancelled whether finished or not, then the list is emptied for a
            // recreated view.
            calls.clear();
        }

    }

    //绑定
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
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
            // ButterKnife binds the same view that data binding just bound, before the subclass
            // code runs.
            mUnbinder = ButterKnife.bind(this, view);
            setStatusBarCompatTranslucent();
            // The activity is stored before onBindView so subclasses can use it there.
            activity = getActivity();
            onBindView(savedInstanceState, view);
            //初始化DataBinding
            if (setLayout() instanceof Integer) {
                DataBindingUtil.inflate(inflater, (Integer) setLayout(), container, false);
            }
        } catch (Exception e) {
            // The toast uses getActivity, so the exception text appears on the host screen in
            // place of a crash.
            show(e.toString());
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
}
