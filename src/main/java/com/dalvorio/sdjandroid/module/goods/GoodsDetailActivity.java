/*
 * Shows one product's detail page. On creation it styles the status bar and list, then posts the
 * item, seller and shop title to a detail endpoint. In onSuccess it binds the response and fills a
 * two-type list: the first row is a header with an image banner, and the other rows are detail
 * image URLs. Copy and share both go through getRelation, which checks authorisation, fetches a
 * share token once and caches it in tkl before clickAction copies text or opens the share screen.
 * The copy, share and coupon handlers read the goods back from the binding, so they expect a
 * successful load first.
 */
package com.dalvorio.sdjandroid.module.goods;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.barlibrary.ImmersionBar;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.binding.BindingType;
import com.dalvorio.sdjandroid.constants.ClipboardUtil;
import com.dalvorio.sdjandroid.databinding.ActivityGoodsDetailBinding;
import com.dalvorio.sdjandroid.databinding.LayoutGoodsDetailHeadBinding;
import com.dalvorio.sdjandroid.model.responbean.CreateTklResp;
import com.dalvorio.sdjandroid.model.responbean.GoodsDetailResp;
import com.dalvorio.sdjandroid.model.responbean.QueryOauthResp;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.present.taobao.ShopTypes;
import com.dalvorio.sdjandroid.present.taobao.TaobaoUtils;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.recyclerview.adapter.MultiTypeAdapter;

import java.util.List;

import org.json.JSONException;

/**
 * Launchers reach this screen by this route path and pass extras under the keys that createBundle
 * writes.
 */
@Route(path = "/app/GoodsDetailActivitykt")
public class GoodsDetailActivity extends BaseActivity<ActivityGoodsDetailBinding> implements ISuccess {

    @Autowired
    String itemId;

    @Autowired
    String sellerId;

    @Autowired
    String shopTitle;

    /**
     * Share token for this item. Empty means it is not fetched yet; once getRelation stores it,
     * later copy or share taps reuse it without another request.
     */
    private String tkl;

    /**
     * Detail object from the last successful response; clickAction hands it to the share screen.
     */
    private GoodsDetailResp.DataBean dataBean;

    /**
     * 海报图
     */
    public static Bitmap posterImage;


    @Override
    public Object getLayout() {
        return R.layout.activity_goods_detail;
    }

    /**
     * Set up in initView and released in onDestroy.
     */
    private ImmersionBar mImmersionBar;

    /**
     * Uses the same three keys that initView and the injector read back, so any of the three may
     * be null when omitted.
     */
    public static Bundle createBundle(String itemId, String sellerId, String shopTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("itemId", itemId);
        bundle.putString("sellerId", sellerId);
        bundle.putString("shopTitle", shopTitle);
        return bundle;
    }


    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // initView installs the adapter and header binder that onSuccess later fills, fetchData
        // starts the request, and rxClick wires the bottom bar buttons.
        initView();
        fetchData();
        rxClick();
    }

    /**
     * View type 1 renders the product detail object with the header layout; type 2 renders each
     * image URL string as an image row.
     */
    private BindingType mHeadType = BindingType
            .create(GoodsDetailResp.DataBean.class, R.layout.layout_goods_detail_head, 1);
    private BindingType mBindType = BindingType
            .create(String.class, R.layout.item_goods_image, 2);
    private MultiTypeAdapter mAdapter = new MultiTypeAdapter(mHeadType, mBindType);

    private void initView() {
        // Reads the extras by the keys createBundle writes.
        itemId = getIntent().getStringExtra("itemId");
        sellerId = getIntent().getStringExtra("sellerId");
        shopTitle = getIntent().getStringExtra("shopTitle");

        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar()  //透明状态栏
                .statusBarDarkFont(true)
                .titleBar(viewDataBinding.toolbar)
                .init();
        viewDataBinding.list.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        viewDataBinding.list.setLayoutManager(layoutManager);
        viewDataBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 0 is the header, which onSuccess inserts first. While it is still the
                // first visible row, the toolbar stays transparent with no title and the white
                // back icon; once it scrolls away, the toolbar turns white, shows the title and
                // switches icon.
                if (layoutManager.findFirstVisibleItemPosition() < 1) {
                    viewDataBinding.toolbar.setTitle("");
                    viewDataBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.trans));
                    viewDataBinding.toolbar.setNavigationIcon(R.mipmap.ic_back_white);
                } else {
                    viewDataBinding.toolbar.setTitle("宝贝详情");
                    viewDataBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    viewDataBinding.toolbar.setNavigationIcon(R.mipmap.fanhui);
                }
            }
        });
        mHeadType.setOnItemBind(((holder, item) -> {
            GoodsDetailResp.DataBean bean = (GoodsDetailResp.DataBean) item;

            LayoutGoodsDetailHeadBinding headBinding = (LayoutGoodsDetailHeadBinding) holder.binding;
            // The banner is set up only when there are small images; with none, the page counters
            // are never set.
            if (bean.smallImages.size() > 0) {
                initBanner(headBinding, bean.smallImages);
            }
            headBinding.setGoods(bean);
            RxUtils.rxClick(headBinding.btnCoupon, view -> goTaobao());
            // The shop row routes by the shop's URL taken from the bound item, not from
            // viewDataBinding.
            RxUtils.rxClick(headBinding.tvShop, view -> Router.route(bean.shopInfo.shopUrl, this));
        }));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null check guards the case where initView never ran.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }


    private void rxClick() {
        // Copy passes false and share passes true, so both share one authorisation and token path.
        RxUtils.rxClick(viewDataBinding.tvCopy, view -> {
            getRelation(false);
        });

        RxUtils.rxClick(viewDataBinding.viewShare, view -> {
            getRelation(true);
        });

        RxUtils.rxClick(viewDataBinding.viewGetCoupon, view -> {
            goTaobao();
        });
    }

    /**
     * b selects the final action: true opens the share screen, false copies promotional text. A
     * null parse result, a nonzero code or a JSON error ends silently.
     */
    private void getRelation(boolean b) {
        TaobaoUtils.getRelation(this, (result, path, code) -> {
            try {
                QueryOauthResp resp = DataConverter.getSingleBean(result, QueryOauthResp.class);
                if (resp != null && resp.code == 0) {
                    // oauth 1 means the account is linked; any other value only triggers
                    // checkAuth, and no token is made.
                    if (resp.data.oauth == 1) {
                        //获取淘口令
                        if (TextUtils.isEmpty(tkl)) {
                            GoodsDetailResp.DataBean bean = viewDataBinding.getGoods();
                            // Builds the token from the bound goods' title and item URL. On a zero
                            // code it caches the token in tkl, so later taps skip this request,
                            // then it runs the action that was tapped.
                            TaobaoUtils.createTkl(bean.title, bean.itemUrl, itemId, new ISuccess() {
                                @Override
                                public void onSuccess(String result, String path, long code) {
                                    try {
                                        CreateTklResp resp = DataConverter.getSingleBean(result, CreateTklResp.class);
                                        if (resp != null && resp.code == 0) {
                                            tkl = resp.data.tkl;
                                            clickAction(b, tkl);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        } else {
                            //淘口令已经获取，不再需要重新获取了
                            clickAction(b, tkl);
                        }
                    } else {
                        //要去获取关联关系
                        TaobaoUtils.checkAuth(this);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        });
    }

    private void clickAction(boolean b, String tklValue) {
        GoodsDetailResp.DataBean goods = viewDataBinding.getGoods();
        // Share sends the id, token and the response's dataBean; copy formats text from the bound
        // goods instead.
        if (b) {
            Router.route("/app/GoodsShareActivity", this, GoodsShareActivity.createBundle(itemId, tklValue, dataBean));
        } else {
            // For example, price 99 and afterPrice 89 give lines "【原价】 99元" and "【券后价】89元", a
            // dashed separator, then the token in parentheses.
            ClipboardUtil.copy(this, "【原价】 " + goods.price + "元" +
                    "\n【券后价】" + goods.afterPrice + "元" +
                    "\n-------------------" + "\n" +
                    "復製这条(" + tklValue + ")，进入【Tao宝】即可抢购");
            ToastUtils.showLong("复制成功");
        }
    }


    private void goTaobao() {
        // checkAuth's boolean gates everything. When it is false, neither the jump nor the log
        // happens.
        if (TaobaoUtils.checkAuth(this)) {
            TaobaoUtils.jump(GoodsDetailActivity.this, viewDataBinding.getGoods().itemUrl);
            GoodsDetailResp.DataBean goods = viewDataBinding.getGoods();
            // Logs the visit with the main shop type and the goods' id, title, seller, price and
            // picture.
            TaobaoUtils.trackLog(this, itemId, goods.title, goods.shopInfo.sellerId, goods.price, ShopTypes.MAIN, goods.pictUrl);
        }
    }


    private void initBanner(LayoutGoodsDetailHeadBinding binding, List<String> list) {
        // Builds one ImageView per page and loads its URL as a bitmap, so the bitmap itself can be
        // kept.
        binding.banner.setViewFactory((bean, position, view) -> {
            ImageView imageView = new ImageView(this);
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(this).asBitmap().load(bean.toString())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Only the first image is stored in the static posterImage. It
                            // outlives this activity and is overwritten by whichever page position
                            // 0 loads last.
                            if (position == 0) {
                                posterImage = resource;
                            }
                            imageView.setImageBitmap(resource);
                        }
                    });

            return imageView;
        });
        binding.banner.setDataList(list);
        binding.banner.start();
        // Counters start at page 1 of the list size: with 5 images the header shows "1" and "5".
        binding.setTotalPage("" + list.size());
        binding.setCurrentPage("1");
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // i is zero-based, so selecting index 2 shows "3".
                binding.setCurrentPage("" + (i + 1));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @SuppressLint("CheckResult")
    private void fetchData() {
        // A loader is shown during the request, and the response arrives in this class's
        // onSuccess.
        addCall(RequestClient.builder()
                .url("/api/v2/share/itemDetail")
                .params("itemId", itemId)
                .params("seller_id", sellerId)
                .params("shop_title", shopTitle == null ? "" : shopTitle)
                .loader(this, true)
                .success(this)
                .build()
                .post());
    }

    @Override
    public void onSuccess(String result, String path, long code) {
        super.onSuccess(result, path, code);
        try {
            GoodsDetailResp resp = DataConverter.getSingleBean(result, GoodsDetailResp.class);
            // A nonzero code leaves the page unfilled and shows nothing.
            if (resp.code == 0) {
                dataBean = resp.data;
                viewDataBinding.setGoods(resp.data);
                // An empty or "0" coupon amount shows the plain buy-now label; any other value,
                // such as "5", is formatted into the coupon string resource as HTML.
                if (!TextUtils.isEmpty(dataBean.couponAmount) && !dataBean.couponAmount.equals("0")) {
                    viewDataBinding.viewGetCoupon.setText(Html.fromHtml(getString(R.string.coupon_amount, dataBean.couponAmount)));
                } else {
                    viewDataBinding.viewGetCoupon.setText("立即购买");
                }

                // The images are set first and the detail object is inserted at index 0, so the
                // header sits at the position the scroll listener checks.
                mAdapter.setItems(resp.data.imgDetail);
                mAdapter.getItems().add(0, resp.data);
                mAdapter.notifyDataSetChanged();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
