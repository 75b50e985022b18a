/*
 * Builds a share screen for one goods item from the item, item id and `tkl` text routed in by
 * ARouter, and lists the item's small images with one image selected. The WeChat, Moments and More
 * buttons all go through `share`, which copies the share text and reports the item id, then loads
 * the selected image with Glide. That image goes either to the WeChat presenter or to the system
 * share chooser. Tapping a listed image opens `ShowImageActivity` with a shared-element
 * transition, passing the image list, the share URL and `posterPath`, which `savePoster` sets
 * after rendering an offscreen poster layout to a file.
 */
package com.dalvorio.sdjandroid.module.goods;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.barlibrary.ImmersionBar;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.adapter.CustomAdapter;
import com.dalvorio.sdjandroid.common.binding.BindingType;
import com.dalvorio.sdjandroid.common.binding.OnItemClickListener;
import com.dalvorio.sdjandroid.common.utils.BitmapUtils;
import com.dalvorio.sdjandroid.common.utils.ImageUtil;
import com.dalvorio.sdjandroid.common.utils.ShareUtils;
import com.dalvorio.sdjandroid.common.utils.Utils;
import com.dalvorio.sdjandroid.constants.ClipboardUtil;
import com.dalvorio.sdjandroid.databinding.ActivityGoodsShareBinding;
import com.dalvorio.sdjandroid.model.ImageBean;
import com.dalvorio.sdjandroid.model.ShareToWeixinParam;
import com.dalvorio.sdjandroid.model.responbean.GoodsDetailResp;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.present.ShareToWeixin;
import com.dalvorio.sdjandroid.present.weixin.WeiXinPresent;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.chart.utils.DensityUtils;
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.SingleSelectAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

@Route(path = "/app/GoodsShareActivity")
public class GoodsShareActivity extends BaseActivity<ActivityGoodsShareBinding> {


    /**
     * Binds `ImageBean` items to the picture item layout; `initView` later attaches the click
     * listener to this same instance.
     */
    private BindingType mBindType = BindingType.create(ImageBean.class, R.layout.item_goods_picture);
    /**
     * Tracks a single selected image; `share` and `shareToWx` cast its selected id to an index
     * into `goodsItem.smallImages`.
     */
    private SingleSelectAdapter mAdapter = new SingleSelectAdapter(mBindType);

    /**
     * Injected by ARouter from the bundle key of the same name, so the keys in `createBundle` must
     * match these field names.
     */
    @Autowired
    String tkl;

    @Autowired
    String itemId;


    @Autowired
    GoodsDetailResp.DataBean goodsItem;

    /**
     * Absolute path of the saved poster JPEG, set by `savePoster` and passed on to
     * `ShowImageActivity` as `poster`.
     */
    private String posterPath;
    private Bitmap posterBmp;


    public static Bundle createBundle(String itemId, String tkl, GoodsDetailResp.DataBean goodsItem) {
        Bundle bundle = new Bundle();
        bundle.putString("itemId", itemId);
        bundle.putString("tkl", tkl);
        bundle.putParcelable("goodsItem", goodsItem);
        return bundle;
    }

    @Override
    public Object getLayout() {
        return R.layout.activity_goods_share;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        initView();
        rxClick();
    }


    private ImmersionBar mImmersionBar;

    @SuppressLint("CheckResult")
    private void initView() {
        mImmersionBar = ImmersionBar.with(this);

        // Gives the status bar dark icons and adjusts the toolbar so it sits below the status bar.
        mImmersionBar.statusBarDarkFont(true).titleBar(viewDataBinding.toolbar).init();
        RxPermissions rxPermissions = new RxPermissions(this);
        // The permission result arrives asynchronously; a denial only shows a toast and the screen
        // stays usable.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (!aBoolean) ToastUtils.showLong("授权失败");
                });
        viewDataBinding.setGoods(goodsItem);
        // Share text is the title, the original price, the after-coupon price, a dashed separator,
        // then a line quoting `tkl`; the copy buttons later read this `TextView` back.
        viewDataBinding.tvContent.setText(goodsItem.title + "\n【原价】" + goodsItem.price + " 元\n【券后价】" + goodsItem.afterPrice + " 元\n-------------------\n復製这条" + tkl + "，进入【Tao宝】即可抢购");
        mAdapter.setRadioViewId(R.id.iv_select);

        // Converts the image URLs into list items, so a list position equals the same index in
        // `smallImages`.
        mAdapter.setItems(ImageBean.converList(goodsItem.smallImages));
        viewDataBinding.list.setAdapter(mAdapter);

        // Preselects the first image, so the share buttons have a selection even before the user
        // taps one.
        mAdapter.select(0);

        mBindType.setOnItemClick(new OnItemClickListener() {
            @Override
            public void onItemClick(View parent, int position, long id) {
                ImageView imageView = parent.findViewById(R.id.image);
                ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        GoodsShareActivity.this,
                        imageView, //第一个参数为共享的视图组件，第二个参数为视图组件的标签
                        getString(R.string.transition_image)
                );
                // The share URL is `shareUrl` plus the first small image URL, the same string
                // `setViewData` encodes in the poster QR code.
                Bundle bundle = ShowImageActivity.createBundle(position, goodsItem.shareUrl + goodsItem.smallImages.get(0), posterPath, goodsItem.smallImages);
                Router.route("/app/ShowImageActivity", GoodsShareActivity.this, bundle, activityOptionsCompat);

            }
        });
    }

    /**
     * Inflates the poster layout with no parent, fills it, renders it to a bitmap and compresses
     * it to `share_poster.jpeg` in DCIM; each call writes the same file name.
     */
    private void savePoster() {
        View shareView = View.inflate(this, R.layout.layout_share_poster, null);
        setViewData(shareView);
        posterBmp = BitmapUtils.layoutView(this, shareView);
        File file = new File(Utils.getDCIMDir(this), "share_poster.jpeg");
        ImageUtil.compressCircularly(this, posterBmp, file, 2138400);
        posterPath = file.getPath();
    }

    /**
     * The main poster image is taken from `GoodsDetailActivity`'s static `posterImage` rather than
     * from `goodsItem`, so that value has to be set before this runs.
     */
    private void setViewData(View shareView) {
        ((ImageView) shareView.findViewById(R.id.iv_share)).setImageBitmap(GoodsDetailActivity.posterImage);
        ((TextView) shareView.findViewById(R.id.tv_after_price)).setText(Html.fromHtml(getString(R.string.small_rmb, goodsItem.afterPrice)));
        TextView tvTitle = shareView.findViewById(R.id.tv_title);
        tvTitle.setText(goodsItem.title);
        CustomAdapter.adapt_platform(tvTitle, goodsItem.platform);
        ((TextView) shareView.findViewById(R.id.tv_coupon)).setText(Html.fromHtml(getString(R.string.lightning_num, goodsItem.lightningNum)));
        ((TextView) shareView.findViewById(R.id.tv_after_price1)).setText(Html.fromHtml(getString(R.string.after_price, goodsItem.afterPrice)));
        TextView tvPrice = shareView.findViewById(R.id.tv_price);
        tvPrice.setText(getString(R.string.original_price) + goodsItem.price);
        // Draws a strike-through line on the original price.
        CustomAdapter.adapt_deleteLine(tvPrice, true);
        ((ImageView) shareView.findViewById(R.id.iv_qrcode)).setImageBitmap(QRCodeEncoder.syncEncodeQRCode(goodsItem.shareUrl + goodsItem.smallImages.get(0), DensityUtils.dp2px(this, 110), Color.BLACK));
    }

    private void rxClick() {
        // The ints passed here are the type codes that `share` switches on.
        RxUtils.rxClick(viewDataBinding.tvWx, o -> share(0));
        RxUtils.rxClick(viewDataBinding.tvCircle, o -> share(1));
        RxUtils.rxClick(viewDataBinding.tvMore, o -> share(2));
        RxUtils.rxClick(viewDataBinding.tvCopy, o -> {
            ClipboardUtil.copy(this, viewDataBinding.tvContent.getText() + "");
            ToastUtils.showLong("分享文案已复制");
        });

    }


    /**
     * Type 0 sends to a WeChat chat, 1 to the WeChat timeline and 2 to the system chooser; any
     * other value only copies the text and reports the share.
     */
    @SuppressLint("CheckResult")
    private void share(final int type) {
        ClipboardUtil.copy(this, viewDataBinding.tvContent.getText() + "");
        ToastUtils.showLong("分享文案已复制");
        // Reports the item id before the image has loaded, so the report is sent even if the share
        // is later cancelled.
        ShareUtils.shareCallBack(itemId);


        switch (type) {
            case 0:

                shareToWx(WeiXinPresent.SHARE_TYPE.Type_WXSceneSession);
                break;
            case 1:
                shareToWx(WeiXinPresent.SHARE_TYPE.Type_WXSceneTimeline);
                break;
            case 2:
                // The selected id is used directly as a list index, e.g. selecting the third image
                // gives id 2 and `smallImages.get(2)`.
                int selected = (int) mAdapter.getSelectedId();
                String url = goodsItem.smallImages.get(selected);
                Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The file is named after the index, so sharing the same image again
                        // overwrites the earlier temp file.
                        File file = new File(Utils.getTempDir(GoodsShareActivity.this), "share_" + selected + ".jpeg");
                        ImageUtil.compressCircularly(resource, file, 2138400);
                        shareDefault(file);
                    }
                });

        }
    }

    /**
     * If `file` is null or does not exist, the chooser still opens with an image type but no
     * stream.
     */
    private void shareDefault(File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        if (file != null && file.exists()) {
            Uri uri;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                // The authority `<package>.fileprovider` must match the provider declared in the
                // manifest.
                uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        }
        startActivity(Intent.createChooser(intent, "分享"));
    }


    /**
     * The `try` only covers building the request; `onResourceReady` runs later, outside it.
     */
    private void shareToWx(WeiXinPresent.SHARE_TYPE type) {
        try {
            final ShareToWeixinParam param = new ShareToWeixinParam();
            param.share_type = type;
            int selected = (int) mAdapter.getSelectedId();
            String url = goodsItem.smallImages.get(selected);
            Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The loaded bitmap is handed to the `ShareToWeixin` presenter together with
                    // the chosen WeChat scene.
                    param.bitmap = resource;
                    ShareToWeixin present = new ShareToWeixin();
                    present.execute(param);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the `ImmersionBar` created in `initView`.
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }
}
