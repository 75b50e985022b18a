/*
 * Opens an item page through OpenAliPage after a login check. jumDetails jumps right away when
 * CheckMethod returns true. succeed(), the listener callback handed to that check, also jumps.
 * Jumping sets transmitVelua.isgobuy to 1 and calls goGood with itemId, so setGobuy and setItemId
 * must be called first.
 */
package com.dalvorio.sdjandroid.present;

import android.app.Activity;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.dalvorio.sdjandroid.alibaichuan.OpenAliPage;
import com.dalvorio.sdjandroid.common.utils.OutPut;
import com.dalvorio.sdjandroid.model.TransmitVelua;

public class JumDetails implements UserStatusCheck.IChecklisner{
    TransmitVelua transmitVelua;
    String itemId;
    Activity activity;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setGobuy(TransmitVelua transmitVelua) {
        this.transmitVelua = transmitVelua;
    }

    public JumDetails(Activity activity) {
        this.activity = activity;
    }

    public void jumDetails() {
        if (CheckMethod.checkTaoBaoLogin(this)){
            jump();
        }
    }

    public void startDetail() {
        transmitVelua.isgobuy = 1;
        OpenAliPage aliPage = new OpenAliPage(activity, OpenType.Native);
        aliPage.setAlibcTradeCallback(new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

            }

            @Override
            public void onFailure(int i, String s) {
                OutPut.printl("从手淘返回结果" + s);
            }
        });
        aliPage.goGood(itemId);

    }

    @Override
    public void succeed() {
        jump();
    }

    @Override
    public void failure() {

    }
    private  void jump(){
        // isgobuy is set here and again in startDetail, so a direct call to startDetail also marks
        // it.
        transmitVelua.isgobuy = 1;
        startDetail();
    }
}
