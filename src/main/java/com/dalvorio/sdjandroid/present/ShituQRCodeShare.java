/*
 * Builds and shows a share poster made from the user's avatar and share QR code. share() first
 * asks the server for share data with type 1. onSuccess parses the reply and, when code is 0,
 * loads both images with Glide; each load callback bumps a shared counter, so the poster appears
 * only once both images have arrived, in either order. showShare then builds the poster bitmap
 * once, with a round-cropped avatar and channel-adjusted text, and caches the dialog, so later
 * share() calls reuse it without a new request.
 */
package com.dalvorio.sdjandroid.present;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.model.responbean.UserShareResponseBean;
import com.dalvorio.sdjandroid.present.BonustoHatchPresent.ShituBuildShareBitmap;
import com.dalvorio.sdjandroid.ui.MyQrCodeActivity;
import com.dalvorio.sdjandroid.ui.dialog.PosterDialog;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import org.json.JSONException;

public class ShituQRCodeShare implements ISuccess {
    Context mContext;

    /**
     * Number of images that must finish loading before the poster can be built: the avatar and the
     * QR code.
     */
    static final int SUM=2;
    public ShituQRCodeShare( Context context){
        mContext=context;
    }
    PosterDialog dialog;
    UserShareResponseBean bean;
    public void share(){
        // The cached poster bitmap marks whether data was already fetched; until it exists, every
        // call fires a new request.
        if(buildShareBitmap==null) {
            loadShare();
        }else {
            showShare();
        }
    }
    Bitmap qrcodebmp,avatarbmp;
    /**
     * Counts finished image loads for the current reply and is reset on each reply, so a second
     * fetch counts from zero again.
     */
    int sum=0;
    @Override
    public void onSuccess(String response, String urlPath, long id) {
        if (urlPath.equals("/api/v1/user/share")){
            sum=0;
            try {
                bean = DataConverter.getSingleBean(response,UserShareResponseBean.class);
                // Any other code loads no images and shows nothing.
                if (bean.code==0){
                    Glide.with(mContext).asBitmap().load(bean.data.avatar).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap avata, @Nullable Transition<? super Bitmap> transition) {
                            if(avata==null) return;
                            avatarbmp=avata;
                            sum++;
                            // Whichever of the two loads finishes second reaches SUM and opens the
                            // dialog; for example, the avatar first gives 1, then the QR code
                            // gives 2.
                            if (sum==SUM){
                                showShare();
                            }
                        }
                    });

                    /***
                     * 加载分享二维码
                     */
                    Uri uri = Uri.parse(bean.data.qr_code);
                    Glide.with(mContext).asBitmap().load(uri).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bmp, @Nullable Transition<? super Bitmap> transition) {
                            if (bmp == null) return;
                            qrcodebmp = bmp;
                            sum++;
                            if (sum == SUM) {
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
        // The dialog and its poster are built only on the first show; later shows reuse the same
        // dialog and bitmap.
        if (dialog==null) {
            dialog = new PosterDialog(mContext);
            // This must run before getBitmap, because it is what fills buildShareBitmap from the
            // loaded avatar, QR code and bean.
            createShare();
            dialog.setBitmap(buildShareBitmap.getBitmap());
        }
        dialog.show();

    }
 ShituBuildShareBitmap buildShareBitmap;
    private void loadShare(){
          RequestClient.builder()
                .url("/api/v1/user/share")
                .params("type",1)
                .success(this)
                .loader(mContext,true)
                .build()
                .post();
    }
    /**
     * Draws a filled circle whose diameter is the bitmap's width, then draws the bitmap with
     * SRC_IN so only pixels inside the circle remain. For example, a source 200 wide yields a
     * 200x200 image with a circle of radius 100 centred at (100,100). Both sides of the square
     * come from the width, so a taller source is cut off at the bottom.
     */
    private Bitmap createCircleBitmap(Bitmap bitmap){
        int w=bitmap.getWidth();
        Paint paint=new Paint();
        paint.setAntiAlias(true);
        Bitmap roundBitmap= Bitmap.createBitmap(w,w, Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(roundBitmap);
        canvas.drawCircle(w/2,w/2,w/2,paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap,0,0,paint);
        return roundBitmap;
    }
    private void createShare() {
        if (buildShareBitmap==null){
            // 小米渠道的文案把“赚钱”换成“省钱”
            String content = "";
            // The context is cast to Activity here, so this class needs an Activity context for
            // the poster to be built.
            if (MyQrCodeActivity.channelIsXiaomi((Activity) mContext)){
                content = bean.data.content.replace("赚钱","省钱");
            }else {
                content = bean.data.content;
            }
            buildShareBitmap=new ShituBuildShareBitmap(mContext,createCircleBitmap(avatarbmp),qrcodebmp,
                    bean.data.title,content);
        }
    }
}
