/*
 * Works like JumDetails but routes to an item URL. After the login check passes, either directly
 * or through succeed(), it shows a JumpingDialog. When that dialog is dismissed, it sets
 * transmitVelua.isgobuy to 1, shows a toast and routes to item_url with isclose set to "true".
 * setGobuy and setUrl must be called before jumDetails.
 */
package com.dalvorio.sdjandroid.present;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import com.dalvorio.sdjandroid.alibaichuan.JumpingDialog;
import com.dalvorio.sdjandroid.model.TransmitVelua;

public class JumDetailsByUrl implements UserStatusCheck.IChecklisner{
    TransmitVelua transmitVelua;
    String item_url;
    Activity activity;

    public void setUrl(String item_url) {
        this.item_url = item_url;
    }

    public void setGobuy(TransmitVelua transmitVelua) {
        this.transmitVelua = transmitVelua;
    }

    public JumDetailsByUrl(Activity activity) {
        this.activity = activity;
    }

    public void jumDetails() {
        if (CheckMethod.checkTaoBaoLogin(this)){
            jump();
        }
    }

    public void startDetail() {
        transmitVelua.isgobuy = 1;
        Toast.makeText(activity,"记得返回闪电鸡极速版",Toast.LENGTH_SHORT).show();
        Bundle bundle = new Bundle();
        bundle.putString("isclose","true");
        Router.route(item_url, bundle);
    }

    @Override
    public void succeed() {
        jump();
    }

    @Override
    public void failure() {

    }
    private  void jump(){
        transmitVelua.isgobuy = 1;
        JumpingDialog jumpingDialog = new JumpingDialog(activity);
        // The route happens on dismissal, so it runs however the dialog is closed.
        jumpingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                startDetail();
            }
        });
        jumpingDialog.show();
    }
}
