/*
 * Shows the image URLs passed in the bundle as a swipeable pager that opens at the `selected`
 * index, with an "n/total" counter. The download button saves whichever page is visible at click
 * time to DCIM. Tapping any page goes back, which lets the shared-element transition from
 * `GoodsShareActivity` run in reverse. Each page is a plain `ImageView` created on demand and
 * loaded with Glide.
 */
package com.dalvorio.sdjandroid.module.goods;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.utils.ImageUtil;
import com.dalvorio.sdjandroid.common.utils.Utils;
import com.dalvorio.sdjandroid.databinding.ActivityShowImageBinding;
import com.gallavik.btmandroid.core.util.RxUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;

@Route(path = "/app/ShowImageActivity")
public class ShowImageActivity extends BaseActivity<ActivityShowImageBinding> {
    /**
     * Zero-based index of the first page to show; `GoodsShareActivity` passes the tapped list
     * position.
     */
    @Autowired
    int selected;

    @Autowired
    String shareUrl;

    @Autowired
    String poster;

    @Autowired
    ArrayList<String> images;

    public static Bundle createBundle(int selected, String shareUrl, String poster, ArrayList<String> images) {
        Bundle bundle = new Bundle();
        bundle.putInt("selected", selected);
        bundle.putString("shareUrl", shareUrl);
        bundle.putString("poster", poster);
        bundle.putStringArrayList("images", images);
        return bundle;
    }


    @Override
    public Object getLayout() {
        return R.layout.activity_show_image;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        RxUtils.rxClick(viewDataBinding.ivDownload, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                // Reads the current page when the click happens, not the page the screen opened
                // on.
                int position = viewDataBinding.viewpager.getCurrentItem();
                String url = images.get(position);
                Glide.with(ShowImageActivity.this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Named by page index, so saving the same page twice overwrites the
                        // earlier file.
                        File file = new File(Utils.getDCIMDir(ShowImageActivity.this), "share_" + position + ".jpeg");
                        ImageUtil.compressCircularly(ShowImageActivity.this, resource, file, 2138400);
                        LogUtils.d("====filePath:" + file.getPath());
                        ToastUtils.showLong("图片已保存到相册");
                    }
                });
            }
        });

        // `instantiateItem` returns the `ImageView` itself as the page key, which is why
        // `isViewFromObject` compares by identity and `destroyItem` can cast it back to a `View`.
        viewDataBinding.viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                ImageView imageView = new ImageView(ShowImageActivity.this);
                imageView.setAdjustViewBounds(true);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
                Glide.with(ShowImageActivity.this).load(images.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }
        });
        viewDataBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is one-based, e.g. position 0 of 5 images shows "1/5".
                viewDataBinding.setPage((position + 1) + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // When `selected` is 0 the pager is already on that page, so `onPageSelected` does not
        // fire; the next line sets the counter directly for that case.
        viewDataBinding.viewpager.setCurrentItem(selected, true);
        viewDataBinding.setPage((selected + 1) + "/" + images.size());
    }
}
