/*
 * Builds a share image by decoding R.drawable.dzfx as an ARGB_8888 background and copying it onto
 * a new bitmap of the same size. It then draws a white rounded panel, the given QR bitmap scaled
 * to 60 by 60 pixels, the nick name in bold 24-size text and the buy time in 18-size text. All
 * positions are fixed pixel values, whatever the background's size. Last, the canvas is moved to
 * its centre and flipped vertically before a red outline path is stroked, and the finished bitmap
 * is returned.
 */
package com.dalvorio.sdjandroid.present;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.io.IOException;
import java.io.InputStream;

import com.dalvorio.sdjandroid.R;

public class BuildTanxianTeamShareBitmap {
    Context mContext;

    public BuildTanxianTeamShareBitmap(Context context) {
        this.mContext = context;
    }

    public Bitmap build(Bitmap qrCodeUrl, String nickName, String buyTime) {
        Paint bitampPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The stream is closed right after decoding; if decoding fails, bitmapBase is null and
        // getWidth below throws.
        InputStream baseStream = mContext.getResources().openRawResource(R.drawable.dzfx);
        Bitmap bitmapBase = BitmapFactory.decodeStream(baseStream, null, o);
        try {
            baseStream.close();
        } catch (IOException ignored) {
        }
        int w = bitmapBase.getWidth();
        int h = bitmapBase.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);//创建画布
        canvas.drawBitmap(bitmapBase, 0, 0, bitampPaint);
//----------圆角矩形-----------//
        Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectPaint.setColor(Color.WHITE);
        rectPaint.setAlpha(255);
        rectPaint.setStyle(Paint.Style.FILL);
        // The panel spans x 30 to 600 and y 30 to 130 with 15-pixel corner radii, behind the QR
        // code at (50, 50) and the text from x 107.
        RectF rect = new RectF(30, 30, 600, 130);
        canvas.drawRoundRect(rect, 15, 15, rectPaint);

        //-----------二维码-----------//
        int wqr = qrCodeUrl.getWidth();
        int hqr = qrCodeUrl.getHeight();
        // Separate factors bring each axis to 60 pixels, e.g. a 300 by 240 source gives 0.2 and
        // 0.25, so a non-square source is stretched.
        float scaleWidth = 60f / wqr;
        float scaleHeight = 60f / hqr;
        Matrix m = new Matrix();
        m.postScale(scaleWidth, scaleHeight);
        canvas.drawBitmap(Bitmap.createBitmap(qrCodeUrl, 0, 0, wqr, hqr, m, true), 50, 50, bitampPaint);

        //-----------昵称-------------//
        Paint textNickName = new Paint();
        textNickName.setColor(Color.BLACK);//设置颜色
        textNickName.setTextSize(24f);//设置字体大小
        Typeface typeFaceName = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        textNickName.setTypeface(typeFaceName);//设置粗体

        // drawText's y is the text baseline, so the name's baseline is at 45 and the buy time's at
        // 57.
        canvas.drawText(nickName, 107, 45, textNickName);
        //-----------文字-------------//
        Paint textDecraption = new Paint();
        textDecraption.setColor(Color.BLACK);//设置颜色
        textDecraption.setTextSize(18f);//设置字体大小
        canvas.drawText(buyTime, 107, 57, textDecraption);
        // Later drawing uses the bitmap centre as origin with y pointing up, so the line to (100,
        // 100) ends 100 pixels right of and above the centre.
        canvas.translate(w / 2, h / 2);//画布中心平移
        canvas.scale(1, -1);//画布翻转
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);//描边
        Path path = new Path();
        path.lineTo(100,100);
        path.addArc(new RectF(0, 0, 300, 300), 0, 90);
        canvas.drawPath(path, paint);

        return bitmap;
    }
}
