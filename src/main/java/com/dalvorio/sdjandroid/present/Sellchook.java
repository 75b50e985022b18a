/*
 * Posts a chick sale request to the server, with one method for the hatched-chick sale endpoint
 * and one for the own-chick sale endpoint. Each serializes the request bean to a raw JSON body,
 * shows a loader tied to the context, and parses the reply into a response bean. Only when that
 * bean's code is 0 does it pass the raw reply to the caller's callback and then open the sale
 * result dialog. The built call is handed to the activity's request holder when one is given.
 */
package com.dalvorio.sdjandroid.present;

import android.content.Context;

import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.model.requestbean.SellchookResq;
import com.dalvorio.sdjandroid.model.responbean.SellOwnResponseBean;
import com.dalvorio.sdjandroid.ui.dialog.SellJidialog;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import org.json.JSONException;

import retrofit2.Call;

public class Sellchook {
 public void sell(BaseActivity.IRequest request, Context context, ISuccess success, SellchookResq resq){
     // A null request bean sends nothing, and the caller's callback never fires.
     if (resq==null)
         return;
         Call call = RequestClient.builder()
                 .url("/api/v2/event/saleHatchedChick")
                 .raw(DataConverter.mGson.toJson(resq))
                 .loader(context,true)
                 .success(new ISuccess() {
                     @Override
                     public void onSuccess(String response,String urlPath,long id) {
                         // The path check limits this handler to replies from this endpoint.
                         if (urlPath.equals("/api/v2/event/saleHatchedChick")) {
                             SellOwnResponseBean bean = null;
                             // A parse failure is printed and leaves bean null, so neither the
                             // callback nor the dialog runs.
                             try {
                                 bean = DataConverter.getSingleBean(response, SellOwnResponseBean.class);
                             } catch (JSONException e) {
                                 e.printStackTrace();
                             }
                             if (bean != null && bean.code == 0) {
                                 // The caller is told first, then the dialog is built from the
                                 // same parsed bean.
                                 success.onSuccess(response,urlPath,id);
                                 new SellJidialog(context, bean).show();
                             }
                         }
                     }
                 })
                 .build()
                 .post();
         // Registering the call lets the request holder track it; with a null holder the request
         // still goes out, just untracked.
         if (request!=null)
             request.addCall(call);
 }


    /**
     * Same flow as sell, but against the own-chick sale endpoint, so its reply path check compares
     * against that path instead.
     */
    public void sellold(BaseActivity.IRequest request, Context context, ISuccess success, SellchookResq resq){
        if (resq==null)
            return;
        Call call = RequestClient.builder()
                .url("/api/v2/event/sellOwnChick")
                .raw(DataConverter.mGson.toJson(resq))
                .loader(context,true)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response,String urlPath,long id) {
                        if (urlPath.equals("/api/v2/event/sellOwnChick")) {
                            SellOwnResponseBean bean = null;
                            try {
                                bean = DataConverter.getSingleBean(response, SellOwnResponseBean.class);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (bean != null && bean.code == 0) {
                                success.onSuccess(response,urlPath,id);
                                new SellJidialog(context, bean).show();
                            }
                        }
                    }
                })
                .build()
                .post();
        if (request!=null)
            request.addCall(call);
    }
}
