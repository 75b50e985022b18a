/*
 * Edits the WeChat ID and QR-code image the user shares, prefilled from static fields of
 * FriendExpeditionActivity. Picking a new image goes through ChooseQRcodeDialog and returns in
 * onActivityResult, where the image size is checked, the bitmap previewed and the file turned into
 * base64 wrapped in a one-element JSON array held in imgBase64. Saving posts the ID and that array
 * text to saveWechatId. onSuccess reacts to that URL only: on code 0 it posts a saveQrCode event
 * on EventBus and closes the screen.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.utils.CommonUtil;
import com.dalvorio.sdjandroid.databinding.ActivityContactwayBinding;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.requestbean.ContactReq;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.ui.dialog.ChooseQRcodeDialog;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.util.FileUtil;
import com.gallavik.btmandroid.core.util.RxUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;

@Route(path = "/app/ContactWayActivity")
public class ContactWayActivity extends BaseActivity<ActivityContactwayBinding> {

    @Override
    public Object getLayout() {
        return R.layout.activity_contactway;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {



        // The ID field is filled only when the static value is non-empty, so an empty one leaves
        // the field's own text.
        if (!CommonUtil.strIsemty(FriendExpeditionActivity.header_wx)){
            viewDataBinding.weixinEdt.setText(FriendExpeditionActivity.header_wx);
        }

        // An existing QR image address is loaded into the image view with Glide.
        if (!CommonUtil.strIsemty(FriendExpeditionActivity.QRCode)){
            viewDataBinding.uploadingTxt.setVisibility(View.GONE);
            Glide.with(activityContext).load(FriendExpeditionActivity.QRCode).into(viewDataBinding.qrcodeImg);
        }else {
            viewDataBinding.uploadingTxt.setVisibility(View.GONE);
            viewDataBinding.qrcodeImg.setVisibility(View.VISIBLE);
        }

        rxClick();
    }

    public void rxClick(){
        RxUtils.rxClick(viewDataBinding.chooseQrcodeRe, o -> {
            // The dialog is created once and reused on later clicks; it is dismissed in
            // onActivityResult only after a pick passes the size checks.
            if (chooseQRcodeDialog==null){
                chooseQRcodeDialog=new ChooseQRcodeDialog(activityContext,this);
            }
            chooseQRcodeDialog.show();
        });

        RxUtils.rxClick(viewDataBinding.saveTxt, o -> {
            // Sends the current imgBase64, which is "" unless a pick has succeeded, with the ID
            // typed in the edit box.
            requestUpload(imgBase64,viewDataBinding.weixinEdt.getText().toString());
        });
    }


    ChooseQRcodeDialog chooseQRcodeDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with ChooseQRcodeDialog.REQUEST_CODE and RESULT_OK are handled. Everything else goes
        // straight to super.
        if (resultCode == Activity.RESULT_OK && requestCode == ChooseQRcodeDialog.REQUEST_CODE) {
            // Cancels any Glide load still targeting the view, so the earlier QR address cannot
            // later replace the picked bitmap.
            Glide.with(activityContext).clear(viewDataBinding.qrcodeImg);
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds, decodeStream reads only the dimensions into options and
                // allocates no pixels; the stream is used up, so a second one is opened for the
                // real decode.
                options.inJustDecodeBounds = true;
                try (InputStream boundsStream = this.getContentResolver().
                        openInputStream(data.getData())) {
                    BitmapFactory.decodeStream(boundsStream, null, options);
                }

                int height = options.outHeight;
                int width = options.outWidth;

                int maxwidth=600;
                int minwidth=300;
                int maxheight=3000;
                int minheight=200;
                // Each failing check shows a message and returns, leaving the dialog open and
                // imgBase64 unchanged; for example a 1080 wide by 1920 high image passes all four,
                // while one 2500 wide stops at the width check.
                if (height>maxheight){
                    show("图片高度不能大于"+maxheight);
                    return;
                }
                if (width>2000){
                    show("图片宽度不能大于"+2000);
                    return;
                }
                if (height<minheight){
                    show("图片高度不能小于"+minheight);
                    return;
                }
                if (width<minheight){
                    show("图片宽度不能小于"+minheight);
                    return;
                }

                viewDataBinding.qrcodeImg.setVisibility(View.VISIBLE);
                viewDataBinding.uploadingTxt.setVisibility(View.GONE);
                chooseQRcodeDialog.dismiss();
                Bitmap bitmap;
                try (InputStream bitmapStream = this.getContentResolver().openInputStream(data.getData())) {
                    bitmap = BitmapFactory.decodeStream(bitmapStream);
                }
                viewDataBinding.qrcodeImg.setImageBitmap(bitmap);
                data.getData().getPath();
                // The base64 text is made from the file path resolved from the content URI, not
                // from the decoded bitmap.
                String bitmapString = FileUtil.pocessBitmapToBase64(CommonUtil.getRealPathFromUri(activityContext, data.getData()));
                // An unreadable file encodes to "": it is a failed pick, not an empty QR code.
                if (CommonUtil.strIsemty(bitmapString)) {
                    throw new IOException("unreadable " + data.getData());
                }
                // Wrapped as a one-element JSON array, so imgBase64 holds array text and that text
                // is what goes into attach.
                JSONArray image = new JSONArray();
                image.put(bitmapString);
                imgBase64=image.toString();
            } catch (Exception e) {
                e.printStackTrace();
                // imgBase64 keeps the last good pick; the user is asked to pick again.
                show("图片读取失败，请重新选择");
            }
        }
        // super is called for every result, including the one handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * "" means no valid new image was picked in this session.
     */
    String imgBase64="";

    private void requestUpload(String wxQrCode, String weChat) {
        // Whatever strIsemty treats as empty is sent as "", so neither request field is left null.
        if (CommonUtil.strIsemty(wxQrCode)) {
            wxQrCode = "";
        }
        if (CommonUtil.strIsemty(weChat)) {
            weChat = "";
        }
        ContactReq req = new ContactReq();
        req.wx_id=weChat;
        req.attach=wxQrCode;
        // success(this) routes the reply to onSuccess below, which is why that method filters by
        // URL.
        addCall(RequestClient.builder().url("/api/v2/explorers/saveWechatId").raw(DataConverter.toJson(req)).loader(activityContext, true)
                .success(this)
                .build().post());
    }


    @Override
    public void onSuccess(String response, String url, long seq) {
        super.onSuccess(response, url, seq);
        if (url.equals("/api/v2/explorers/saveWechatId")) {
            try {
                BaseResponseBean baseResponseBean = DataConverter.getSingleBean(response, BaseResponseBean.class);
                // Only code 0 counts as saved: the user is told, other screens are notified
                // through EventBus with the saveQrCode ordinal, and the activity finishes; any
                // other code keeps the screen open.
                if (baseResponseBean.code==0){
                    show("保存成功");
                    EventBus.getDefault().post(new MessageEvent<>(EvenBusId.saveQrCode.ordinal(),"自定义modle"));
                    finish();
                }else {
                    show("保存失败！请重新保存");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
