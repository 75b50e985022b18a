/*
 * Shows the user's own page and handles signing out. On bind it posts mecenter. The reply fills
 * the avatar, nickname, id and type. Links in the layout call this activity's own methods through
 * the handlers variable. The logout text posts LOUT. onSuccess tells the two replies apart by URL,
 * and the LOUT reply leads to UserGallavikLogout.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.utils.ImageUtils;
import com.dalvorio.sdjandroid.common.utils.OutPut;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.databinding.ActivityMeBinding;
import com.dalvorio.sdjandroid.model.responbean.MeResopnseBean;
import com.dalvorio.sdjandroid.present.UserGallavikLogout;
import com.gallavik.btmandroid.core.net.RequestClient;

import org.json.JSONException;

/**
 * The user's own page: avatar, nickname and id from /user/index, links to the explore home, the
 * super egg and the henhouse, and signing out.
 */
@Route(path = "/app/MeActivity")
public class MeActivity extends BaseActivity<ActivityMeBinding> {

    @Override
    public Object getLayout() {
        return R.layout.activity_me;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.statusView;
        // The layout's click bindings call methods of this activity through the handlers variable.
        viewDataBinding.setHandlers(this);
        viewDataBinding.logoutTxt.setOnClickListener(view -> logout());
        addCall(RequestClient.builder()
                .url(UrlConstant.mecenter)
                .loader(activity, true)
                .success(this)
                .build()
                .post());
    }

    /**
     * Tells the server, then signs the user out of the app.
     */
    public void logout() {
        // No loader is passed here, unlike the profile request, and the local sign-out waits for
        // the server's reply.
        addCall(RequestClient.builder()
                .url(UrlConstant.LOUT)
                .success(this)
                .build()
                .post());
    }

    @Override
    public void onSuccess(String response, String url, long outtime) {
        super.onSuccess(response, url, outtime);
        // The logout reply is not a profile, so this branch returns before the profile parse.
        // Sign-out runs on any successful reply, whatever its code.
        if (url.equals(UrlConstant.LOUT)) {
            new UserGallavikLogout().Logout();
            return;
        }
        try {
            MeResopnseBean bean = DataConverter.getSingleBean(response, MeResopnseBean.class);
            // A reply with a code other than 0, or with no data, leaves the page as first drawn.
            if (bean.code == 0 && bean.data != null) {
                viewDataBinding.setUser(bean.data);
                viewDataBinding.setIcon(bean.data.avatar);
                viewDataBinding.setType(bean.data.type);
                viewDataBinding.nickNameTxt.setText(bean.data.nickname);
                // String.valueOf keeps setText from treating the numeric uid as a string resource
                // id.
                viewDataBinding.idTxt.setText(String.valueOf(bean.data.uid));
                // The avatar goes to the binding's icon variable and is also loaded into iconImg
                // directly.
                ImageUtils.loadImage(viewDataBinding.iconImg, bean.data.avatar);
            }
        } catch (JSONException e) {
            OutPut.printl("json异常");
        }
    }
}
