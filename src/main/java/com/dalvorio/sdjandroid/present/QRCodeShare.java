/*
 * Shows a share poster built from the user's avatar, QR code, title and text returned by the
 * /api/v1/user/share request. share sends that request the first time and, once a poster exists,
 * only shows it again. On a successful response two Glide loads run side by side, each counting
 * into sum. Whichever finishes second calls showShare, which creates the PosterDialog and
 * BuildShareBitmap once and reuses them afterwards.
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
import com.dalvorio.sdjandroid.present.BonustoHatchPresent.BuildShareBitmap;
import com.dalvorio.sdjandroid.ui.MyQrCodeActivity;
import com.dalvorio.sdjandroid.ui.dialog.PosterDialog;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import org.json.JSONException;

public class QRCodeShare implements ISuccess {
    /**
     * Number of bitmaps, avatar and QR code, that must arrive before the poster is drawn.
     */
    final static int SUM=2;
    int sum=0;
    Context mContext;
    UserShareResponseBean bean;
    Bitmap avatarbmp;
    Bitmap qrcodebmp;
    PosterDialog dialog;
    BuildShareBitmap buildShareBitmap;

    public QRCodeShare(Context context){
        mContext=context;
    }


    public void share(){
        // buildShareBitmap is set only after a poster has been built, so repeated calls before
        // that send the request again.
        if(buildShareBitmap==null){
            loadShare();
        }else {
            showShare();
        }
    }


    @Override
    public void onSuccess(String response,String url,long time) {
        if(url.equals("/api/v1/user/share")) {
            // Reset for each response so the count starts over; a non-zero bean.code loads nothing
            // and shows no poster.
            sum = 0;
            try {
                bean = DataConverter.getSingleBean(response, UserShareResponseBean.class);
                if (bean.code == 0) {
                    // 头像和二维码都加载完成后再显示海报
                    Glide.with(mContext)
                            .asBitmap()
                            .load(bean.data.avatar).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource == null) {
                                return;
                            }
                            avatarbmp = resource;
                            sum++;
                            if (sum == SUM) {
                                showShare();
                            }
                        }
                    });
                    Uri uri = Uri.parse(bean.data.qr_code);
                    Glide.with(mContext)
                            .asBitmap()
                            .load(uri).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (resource == null) {
                                return;
                            }
                            qrcodebmp = resource;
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



    private void showShare(){
        // The dialog and poster bitmap are made once; later calls only show the existing dialog.
        // createShare reads bean, avatarbmp and qrcodebmp, so this must not run before both loads
        // have finished.
        if(dialog==null){
            dialog=new PosterDialog(mContext);
            createShare();
            dialog.setBitmap(buildShareBitmap.getBitmap());
        }
        dialog.show();
    }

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
     * Output is square, width by width, so a taller source is cut off at the bottom. The circle is
     * drawn first, then SRC_IN keeps only the source pixels that fall inside it. Example: width
     * 200 gives radius 100 centred at (100,100); width 201 also gives radius 100 because width/2
     * is integer division.
     */
    private Bitmap createCircleBitmap(Bitmap bitmap){
        int width=bitmap.getWidth();
        Paint paint=new Paint();
        paint.setAntiAlias(true);
        Bitmap output = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        float roundPx = width/2;

        canvas.drawCircle(roundPx, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    private void createShare(){;
        if (buildShareBitmap==null){
            String content;
            // mContext must be an Activity for this cast. For the channel this check matches, the
            // phrase 赚钱 in the content is replaced by 省钱.
            if(MyQrCodeActivity.channelIsXiaomi((Activity) mContext)){
                content=bean.data.content.replace("赚钱","省钱");
            }else {
                content=bean.data.content;
            }
            buildShareBitmap =new BuildShareBitmap(mContext,createCircleBitmap(avatarbmp),qrcodebmp,bean.data.title,content);
        }
    }
}
