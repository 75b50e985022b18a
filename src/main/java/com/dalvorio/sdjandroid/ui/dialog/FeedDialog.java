/*
 * Lets the user pick a feed amount with a slider and confirm it. Each slider percent is scaled by
 * sumQuantity on a worker thread, stored in quantity, shown in grams and passed to the optional
 * IgetFeedQuantity listener. Tapping the feed image refuses a zero amount with a toast. Otherwise
 * it closes the dialog and calls IFeed.feed(), which carries no amount, so the value reaches
 * callers only through the quantity listener. setData sets the total and toggles the zero-total
 * warning.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.flyco.dialog.widget.base.BaseDialog;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.utils.CommonUtil;
import com.dalvorio.sdjandroid.present.ipresent.IFeed;
import com.dalvorio.sdjandroid.present.ipresent.IgetFeedQuantity;
import com.gallavik.btmandroid.core.widget.FeedSelector;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FeedDialog extends BaseDialog<FeedDialog> {
    View rootView;
    FeedSelector feedSelector;
    TextView quantity_txt;
    TextView warning_txt;
    ImageView feed_img;

    public void setiFeed(IFeed iFeed) {
        this.iFeed = iFeed;
    }

    IFeed iFeed;
    IgetFeedQuantity igetFeedQuantity;

    public void setIgetFeedQuantity(IgetFeedQuantity igetFeedQuantity) {
        this.igetFeedQuantity = igetFeedQuantity;
    }



    public FeedDialog(Context context) {
        super(context);
        mContext = context;
    }

    public FeedDialog(Context context, boolean isAlert) {
        super(context, isAlert);
        mContext = context;
    }

    Context mContext;
    /**
     * Boxed and starting at 0, so a tap on the feed image before the slider moves is refused; it
     * is written on the worker thread and read by the click handler on the main thread.
     */
    Double quantity = 0d;
    /**
     * Total used to scale the slider percent; setData replaces this default.
     */
    double sumQuantity = 1000.33;
    @Override
    public View onCreateView() {
        // Views are looked up here so that setUiBeforShow and setData can use them, and both need
        // onCreateView to have run first.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.view_dialog_feed,null);
        quantity_txt = rootView.findViewById(R.id.quantity_txt);
        warning_txt = rootView.findViewById(R.id.warning_txt);
        feedSelector = rootView.findViewById(R.id.feed_select);
        feed_img = rootView.findViewById(R.id.feed_img);

        return rootView;
    }

    @Override
    public void setUiBeforShow() {
        feed_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unboxes quantity and compares numerically, so 0.0 from a slider at its start
                // also counts as zero.
                if (quantity == 0) {
                    Toast.makeText(mContext, "喂食必须大于0克", Toast.LENGTH_SHORT).show();
                } else {
                    dismiss();
                    // iFeed has no null check here, so it must be set with setiFeed before a
                    // non-zero amount can be fed.
                    iFeed.feed();
                }
            }
        });

        feedSelector.setPercentListnner(new FeedSelector.PercentListnner() {
            @Override
            public void getPercent(final float percent) {
                // The amount is sumQuantity times percent. For example, 0.25 of 400 gives 100. It
                // is computed on a single shared worker thread, in event order, and shown on the
                // main thread in CommonUtil's two-decimal format followed by "克".
                Observable.create(new ObservableOnSubscribe<Double>() {
                    @Override
                    public void subscribe(ObservableEmitter<Double> e) throws Exception {
                        quantity = sumQuantity * percent;
                        e.onNext(quantity);
                    }
                })
                        .subscribeOn(Schedulers.single())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Double>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Double o) {
                                // The listener receives the unrounded value, while the text shows
                                // only the two-decimal form.
                                quantity_txt.setText(CommonUtil.getDecimalFormattwo().format(o) + "克");
                                if (igetFeedQuantity != null) {
                                    igetFeedQuantity.getFeedQuantity(o);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
        feedSelector.seticon(R.mipmap.jindubutton);
    }


    public void setData(double sumQuantity) {
        this.sumQuantity = sumQuantity;
        // A zero total makes every slider position compute 0, for example 0.5 of 0 is 0, so the
        // feed tap would always be refused; the warning tells the user, and the selector is put
        // into its zero mode.
        if (sumQuantity == 0) {
            feedSelector.setRichZero(true);
            warning_txt.setVisibility(View.VISIBLE);
        } else {
            warning_txt.setVisibility(View.GONE);
        }
    }

}
