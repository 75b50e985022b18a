package com.dalvorio.sdjandroid.present.BonustoHatchPresent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Draws an invite poster: the round avatar and the title at the top, the content below them and
 * the QR code at the foot, on a background of the poster's colour.
 */
public class BuildShareBitmap {
    static final int WIDTH = 750;
    static final int HEIGHT = 1200;
    private final Bitmap avatar;
    private final Bitmap qrCode;
    private final String title;
    private final String content;

    public BuildShareBitmap(Context context, Bitmap avatar, Bitmap qrCode, String title, String content) {
        this.avatar = avatar;
        this.qrCode = qrCode;
        this.title = title;
        this.content = content;
    }

    /**
     * The poster's background colour.
     */
    int background() {
        return Color.parseColor("#FFC62D");
    }

    public Bitmap getBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(background());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawBitmap(avatar, null, new Rect(60, 60, 180, 180), paint);
        paint.setColor(Color.parseColor("#222222"));
        paint.setTextSize(40);
        canvas.drawText(title == null ? "" : title, 210, 135, paint);
        paint.setTextSize(32);
        canvas.drawText(content == null ? "" : content, 60, 300, paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(215, 700, 535, 1020, paint);
        canvas.drawBitmap(qrCode, null, new Rect(225, 710, 525, 1010), paint);
        return bitmap;
    }
}
