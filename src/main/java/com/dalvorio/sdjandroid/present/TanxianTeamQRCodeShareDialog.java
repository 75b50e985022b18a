/*
 * Bottom-sheet dialog that shows a team invitation poster and lets the user share it as an image
 * to a chat session or to the timeline. onCreateView inflates the poster layout, binds the share
 * data from the bean given at construction, shows that data's group code, and wires the two share
 * buttons and a close button. A share button renders the poster view to a bitmap, passes it with
 * the chosen scene to a ShareToWeixin task, and dismisses the dialog. show() sets bottom gravity,
 * dimming and a slide animation on the window before showing.
 */
package com.dalvorio.sdjandroid.present;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.utils.BitmapUtils;
import com.dalvorio.sdjandroid.databinding.BitmapViewtanxianteamPosterBinding;
import com.dalvorio.sdjandroid.model.ShareToWeixinParam;
import com.dalvorio.sdjandroid.model.responbean.UserShareResponseBean;
import com.dalvorio.sdjandroid.present.weixin.WeiXinPresent;
import com.dalvorio.sdjandroid.ui.dialog.PosterDialog;

public class TanxianTeamQRCodeShareDialog extends BottomBaseDialog<PosterDialog> {
    Context mContext;
    BitmapViewtanxianteamPosterBinding binding;
    Bitmap headBitmap;
    Bitmap QrCodeBitmap;
    public int mHaibaoRid;
    String mHaobaoBottomTetx;
/**
 * The response bean is kept for onCreateView, which reads its data to fill the layout.
 */
public TanxianTeamQRCodeShareDialog(Context context, UserShareResponseBean tanxianTeamShareResp){
        super(context);
        mContext=context;
        mTanxianTeamShareResp=tanxianTeamShareResp;

    }


    RelativeLayout posterImg;
    RelativeLayout content_re;
    TextView code_txt;
    UserShareResponseBean mTanxianTeamShareResp;
    String group_code;

    public String getGroup_code() {
        return group_code;
    }

    public void setGroup_code(String group_code) {
        this.group_code = group_code;
    }

    public void setHeadBitmap(Bitmap headBitmap) {
        this.headBitmap = headBitmap;
    }

    public void setQrCodeBitmap(Bitmap bitmap) {
        QrCodeBitmap = bitmap;
    }

    @Override
    public View onCreateView() {
        // Inflated with no parent; data binding then attaches a binding object to this view, which
        // the share buttons later use to reach the poster view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.bitmap_viewtanxianteam_poster, null);
            binding=DataBindingUtil.bind(view);
            // The label is the fixed prefix, two spaces and the bean's group code; for example, a
            // code ABC12 shows as "邀请码  ABC12".
            binding.groupCodeTxt.setText("邀请码  " + mTanxianTeamShareResp.data.group_code);
            if (mTanxianTeamShareResp!=null){
                binding.setDatabean(mTanxianTeamShareResp.data);
    }
        binding.shareImg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            }
        });
        ImageView weixinfriends_img=(ImageView)view.findViewById(R.id.weixinfriends_img);
        weixinfriends_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the poster image to the chat session scene.
                buildBitmap(WeiXinPresent.SHARE_TYPE.Type_WXSceneSession);
            }
        });
        ImageView shareweixincircle_img=(ImageView)view.findViewById(R.id.shareweixincircle_img);
        shareweixincircle_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the poster image to the timeline scene.
                buildBitmap(WeiXinPresent.SHARE_TYPE.Type_WXSceneTimeline);
            }
        });
        ImageView img=(ImageView)view.findViewById(R.id.dimis_img);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    private void buildBitmap(WeiXinPresent.SHARE_TYPE type) {
        ShareToWeixinParam shareToWeixinParam=new ShareToWeixinParam();
       // The poster is captured from the shareImg view as it is currently laid out, so the image
       // matches what the dialog shows.
       Bitmap bmp= BitmapUtils.getBitmapFromView(binding.shareImg,mContext);
        int bytecount=bmp.getByteCount();
        shareToWeixinParam.bitmap=bmp;
        shareToWeixinParam.share_type=type;
        // The share is started in a ShareToWeixin task, and the dialog dismisses right away
        // without waiting for the share to finish.
        shareto(shareToWeixinParam);
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void shareto(ShareToWeixinParam shareToWeixinParam) {
        new ShareToWeixin().execute(shareToWeixinParam);
    }
    @Override
    public void show() {
        // Window settings are applied before super.show(), so the first display already sits at
        // the bottom with 0.8 dimming and the slide animation.
        Window window=getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0.8f);
        window.setWindowAnimations(R.style.picker_view_slide_anim);
        super.show();

    }

    @Override
    public void setUiBeforShow() {

    }


    private void createBitmap(){
    }
}
