/*
 * Shows a poster dialog built from a fixed poster resource, the user's avatar, a share QR code and
 * text sent by the server. share() fetches share data for the type given at construction unless
 * both images are already held. onSuccess parses the reply and, when code is 0, loads the avatar
 * and QR code with Glide. A shared counter shows the dialog only after both loads have completed.
 * The dialog is created on the first show and reused after that.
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
import com.dalvorio.sdjandroid.ui.dialog.TanxianPosterDialog;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import org.json.JSONException;

public class TanxianQRCodeShare implements ISuccess {
    Context mContext;
    int mShareType;
    int mHaibaoRid;
    static final int SUM=2;
    String mTxtBottom;
    /**
     * haibaoRid and txtBottom are passed on to the dialog when it is created; shareType is the
     * type sent with the share request.
     */
    public TanxianQRCodeShare( Context context,int shareType,int haibaoRid,String txtBottom){
        mContext=context;
        mShareType=shareType;
        mHaibaoRid=haibaoRid;
        mTxtBottom=txtBottom;
    }
    TanxianPosterDialog dialog;
    UserShareResponseBean bean;
    public void share(){
        // Both images must be present to skip the request; if either is missing, the fetch and
        // both loads run again.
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
            // Reset on each reply so that this reply's two image loads are counted from zero.
            sum=0;
            try {
                bean = DataConverter.getSingleBean(response,UserShareResponseBean.class);
                // On a nonzero code nothing loads and no dialog appears.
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
                            // The second of the two loads to finish brings the count to SUM and
                            // shows the dialog, whichever image it is.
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
        // Built once with the bitmaps and texts from the reply current at that moment; later calls
        // only show it again, so newer share data does not reach an existing dialog.
        if (dialog==null) {
            dialog = new TanxianPosterDialog(mContext,mHaibaoRid,mTxtBottom);
            //设置头像
            dialog.setHeadBitmap(avatarbmp);
            //设置二维码
            dialog.setQrCodeBitmap(qrcodebmp);
            //设置描述
            dialog.setTxtTop(bean.data.title);
            dialog.setTxtBottom(bean.data.content);
        }
        dialog.show();

    }
BuildShareBitmap buildShareBitmap;

    /**
     * Inflates the poster layout without a parent and renders it to a bitmap through BitmapUtils;
     * none of the loaded images or share data are applied to that view.
     */
    public Bitmap getbitmap(){

      return   BitmapUtils.getBitmapFromnoShowView(LayoutInflater.from(mContext).inflate(R.layout.bitmap_viewtanxian_poster,null));

    }
    /**
     * Sends the constructor's share type; the reply comes back through onSuccess because this
     * object is registered as the success callback.
     */
    private void loadShare(){
          RequestClient.builder()
                .url("/api/v1/user/share")
                .params("type",mShareType)
                .success(this)
                .loader(mContext,true)
                .build()
                .post();
    }



}
