/*
 * Shows a team invitation poster dialog built from the user's avatar, a share QR code and a group
 * code. share() requests share data unless both images are already held. onSuccess parses the
 * reply and, on code 0, loads both images with Glide, counting finished loads so the dialog
 * appears only once both have arrived. The dialog is built on the first show from the parsed bean,
 * the two bitmaps and the group code passed in at construction, and is reused afterwards.
 */
package com.dalvorio.sdjandroid.present;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.utils.BitmapUtils;
import com.dalvorio.sdjandroid.model.responbean.UserShareResponseBean;
import com.dalvorio.sdjandroid.present.BonustoHatchPresent.BuildShareBitmap;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import org.json.JSONException;

public class TanxianTeamQRCodeShare implements ISuccess {
    Context mContext;
    int mShareType=4;
    int mHaibaoRid;
    static final int SUM=2;
    String mTxtBottom;
    /**
     * Group code given at construction; it is handed to the dialog when the dialog is first built.
     */
    String group_code="";
    public TanxianTeamQRCodeShare( Context context,int shareType,int haibaoRid,String txtBottom,String code){
        mContext=context;
        mShareType=shareType;
        mHaibaoRid=haibaoRid;
        mTxtBottom=txtBottom;
        group_code=code;
    }
    TanxianTeamQRCodeShareDialog dialog;
    UserShareResponseBean bean;
    public void share(){
        // If either image is missing, the whole request and both image loads run again.
        if(avatarbmp==null||qrcodebmp==null) {
            loadShare();
        }else {
            showShare();
        }
    }
    Bitmap qrcodebmp,avatarbmp;
    int sum=0;
    @Override
    public void onSuccess(String response, String urlPath, long id) {
        if (urlPath.equals("/api/v1/user/share")){
            // Reset per reply so this reply's pair of image loads is counted from zero.
            sum=0;
            try {
                bean = DataConverter.getSingleBean(response,UserShareResponseBean.class);
                // A nonzero code stops here: no images load and no dialog is shown.
                if (bean.code==0){
                    Glide.with(mContext).asBitmap().load(bean.data.avatar).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap avata, @Nullable Transition<? super Bitmap> transition) {
                            if(avata==null) return;
                            avatarbmp=avata;
                            sum++;
                            if (sum==SUM){
                                showShare();
                            }
                        }
                    });
                    Uri uri = Uri.parse(bean.data.qr_code);
                    Glide.with(mContext).asBitmap().load(uri).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bmp, @Nullable Transition<? super Bitmap> transition) {
                            if(bmp==null) return;
                            qrcodebmp=bmp;
                            sum++;
                            // Reaching SUM means both images are in, whatever order they arrived
                            // in, so the dialog can be built.
                            if (sum==SUM){
                                showShare();
                            }
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    private void showShare() {
        if (dialog==null) {
            // The dialog receives the whole parsed bean, whose data it binds to its layout when
            // its view is created.
            dialog = new TanxianTeamQRCodeShareDialog(mContext,bean);
            //设置头像
            dialog.setHeadBitmap(avatarbmp);
            //设置二维码
            dialog.setQrCodeBitmap(qrcodebmp);
            dialog.setGroup_code(group_code);


        }
        // Runs on every share() once the images exist, reusing the dialog built the first time.
        dialog.show();



    }
BuildShareBitmap buildShareBitmap;

    /**
     * Inflates the shared poster layout without a parent and renders it straight to a bitmap, with
     * no data applied to the view.
     */
    public Bitmap getbitmap(){

      return   BitmapUtils.getBitmapFromnoShowView(LayoutInflater.from(mContext).inflate(R.layout.bitmap_viewtanxian_poster,null));

    }
    /**
     * The reply arrives at onSuccess, which only acts on replies from this same path.
     */
    private void loadShare(){
          RequestClient.builder()
                .url("/api/v1/user/share")
                .params("type","4")
                .success(this)
                .loader(mContext,true)
                .build()
                .post();
    }



}
