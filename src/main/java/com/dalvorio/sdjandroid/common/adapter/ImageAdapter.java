/*
 * Data binding adapters that load images into ImageView attributes, mostly through Glide with disk
 * caching of the fetched source data. Data binding picks each static method by the XML attribute
 * named on its annotation. The String variants load a URL and can crop it to a circle or round its
 * corners. The two circle-avatar variants fall back to a bundled drawable when the URL is null or
 * empty. The adjustSize variant resizes the view to the screen width, keeping the image's aspect
 * ratio, before it shows the image, and it is the only Glide load that uses the view's own context
 * rather than the static context held by SdjApplication.
 */
package com.dalvorio.sdjandroid.common.adapter;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.SdjApplication;
import com.gallavik.btmandroid.core.util.DimenUtil;

public class ImageAdapter {
    @BindingAdapter("android:src")
    public static void adapt(ImageView imageView, String url) {
        // DiskCacheStrategy.DATA keeps the original fetched bytes on disk rather than the decoded
        // or transformed result, so loads of the same URL with different transforms can share that
        // cache entry.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(SdjApplication.context).load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Sets the Drawable directly without Glide, so no async load, caching or transform applies.
     */
    @BindingAdapter("srcRes")
    public static void adapt(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    @BindingAdapter("circleAvatar")
    public static void adapt_circleAvatar(ImageView imageView, String url) {
        // TextUtils.isEmpty is true for both null and "", and the placeholder is loaded without
        // options, so it is not circle-cropped.
        if (TextUtils.isEmpty(url)) {
            Glide.with(SdjApplication.context)
                    .load(imageView.getResources().getDrawable(R.drawable.shibaibg))
                    .into(imageView);
        } else {
            // skipMemoryCache(false) leaves the memory cache on; only the URL branch gets the
            // circle crop.
            RequestOptions options = new RequestOptions()
                    .circleCrop()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(SdjApplication.context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }
    }


    @BindingAdapter("circleAvatarDefault")
    public static void adapt_circleAvatarDefault(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            // Same flow as circleAvatar; only the placeholder drawable differs.
            Glide.with(SdjApplication.context)
                    .load(imageView.getResources().getDrawable(R.mipmap.ic_king_head_empty))
                    .into(imageView);
        } else {
            RequestOptions options = new RequestOptions()
                    .circleCrop()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(SdjApplication.context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }
    }

    @BindingAdapter("roundAvatar")
    public static void adapt_roundAvatar(ImageView imageView, String url) {
        // Rounds corners without cropping first, so the corners belong to the image as scaled; the
        // memory cache is skipped, so each bind decodes again from the disk cache or the network.
        RequestOptions options = new RequestOptions()
                .transform(new RoundedCorners(DimenUtil.dp2px(5.0F)))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(SdjApplication.context).load(url)
                .apply(options)
                .into(imageView);
    }

    @BindingAdapter("roundImage")
    public static void adapt_roundImage(ImageView imageView, String url) {
        // Transforms run in the order given, so CenterCrop first fills the target bounds and
        // RoundedCorners then rounds the corners of that cropped result.
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(DimenUtil.dp2px(5.0F)))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(SdjApplication.context).load(url)
                .apply(options)
                .into(imageView);
    }

    @BindingAdapter("adjustSize")
    public static void adapt_adjustSize(ImageView imageView, String url) {
        // A null or empty URL leaves both the image and the layout params as they were.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(imageView.getContext()).load(url)
                .apply(options)
                .into(new ViewTarget<ImageView, Drawable>(imageView) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        ViewGroup.LayoutParams params = view.getLayoutParams();
                        params.width = ScreenUtils.getScreenWidth();
                        // Width is the full screen width and height keeps the intrinsic aspect
                        // ratio with integer truncation, e.g. screen width 1080 and an 800×600
                        // image give 1080*600/800 = 810.
                        params.height = (params.width * resource.getIntrinsicHeight()) / resource.getIntrinsicWidth();
                        // The params are reassigned so the view lays out again with the new size
                        // before the drawable is shown.
                        view.setLayoutParams(params);
                        view.setImageDrawable(resource);
                    }
                });
    }
}
