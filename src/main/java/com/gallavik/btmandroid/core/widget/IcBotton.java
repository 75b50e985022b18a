/*
 * A RelativeLayout that inflates the buttombutoon layout into itself and binds an image and a text
 * view from it. The XML constructor then reads the tabbuttombutton attributes, using icon_wallet
 * when no image is given and passing the text through as read, possibly null. setIc and setTxt
 * change the content later, and setIcToTxt moves the text by setting its top margin.
 */
package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnonor.btmandroid.core.R;
import com.ixnonor.btmandroid.core.R2;

public class IcBotton extends RelativeLayout {

    Context context;


    @BindView(R2.id.wallet_img)
    ImageView walletImg;
    @BindView(R2.id.wallet_txt)
    TextView walletTxt;

    public IcBotton(Context context){
        super(context);
        this.context =context;
        init();
    }
    public IcBotton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
        setAttrs(attrs);
    }

    private void init() {
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.buttombutoon,
                this);
        ButterKnife.bind(this);
    }
    /**
     * Must run after init, since both setters write to views bound there. The TypedArray is
     * recycled once both values are read.
     */
    protected void setAttrs(AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.tabbuttombutton);
        setIc(ta.getResourceId(
                R.styleable.tabbuttombutton_img,
                R.mipmap.icon_wallet));
        setTxt(ta
                .getString(R.styleable.tabbuttombutton_text_string));
        ta.recycle();
    }
    public void setIc(int res){
        walletImg.setImageResource(res);
    }

    public void setTxt(String txt){
        walletTxt.setText(txt);
    }

    /**
     * The value goes straight to setMargins, which takes pixels, so callers must convert sp or dp
     * first. The new WRAP_CONTENT params carry no RelativeLayout rules, so any placement rule the
     * layout gave walletTxt is replaced.
     */
    public void setIcToTxt(int sp){
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, sp, 0, 0);

        walletTxt.setLayoutParams(lp);
    }
}
