/*
 * Paints the pager indicator as a rounded bar filled with a gradient between two colours, after
 * the constructor fixes its height, corner radius, x offset and motion interpolators.
 */
package com.dalvorio.sdjandroid.common.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class CustomLinePagerIndicator extends LinePagerIndicatorEx {

    private Context mContext;

    private int startColor = Color.parseColor("#222222");
    private int endColor = Color.parseColor("#222222");

    private int offset = 15;

    public CustomLinePagerIndicator(Context context) {
        super(context);
        // Assigned before init, which reads mContext for dp conversion, as does onDraw.
        this.mContext = context;
        init(context);
    }

    private void init(Context context) {
        //设置指示器的样式
        setMode(1);
        setLineHeight(UIUtil.dip2px(context, 3));
        setXOffset(UIUtil.dip2px(mContext, offset));
        // 1.5 dp is half the 3 dp line height, so the ends of the bar come out fully round.
        setRoundRadius(UIUtil.dip2px(context, 1.5));
        //设置指示器移动的动画类型
        setStartInterpolator(new AccelerateInterpolator());
        setEndInterpolator(new DecelerateInterpolator(2.0f));
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Offset is held in dp and converted on every draw, so a value from setOffset takes effect
        // at the next redraw.
        setXOffset(UIUtil.dip2px(mContext, offset));
        //根据渐变类型来指定渐变色，参数为：起始X坐标，起始Y坐标，结束X坐标，结束Y坐标，起始颜色，结束颜色，TileMode
        LinearGradient mLinearGradient = new LinearGradient(getLineRect().left, getLineRect().top, getLineRect().right,
            getLineRect().bottom, startColor, endColor, Shader.TileMode.CLAMP);

        // Equal default colours give a solid bar; the gradient runs corner to corner across the
        // line rect and clamps outside it.
        getPaint().setShader(mLinearGradient);
        //圆角边矩形
        canvas.drawRoundRect(getLineRect(), getRoundRadius(), getRoundRadius(), getPaint());
    }
}
