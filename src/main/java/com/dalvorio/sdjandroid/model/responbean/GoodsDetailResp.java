/*
 * Goods detail response whose DataBean can pass between Android components as a Parcelable.
 * DataBean and its nested ShopInfo each write their fields in a fixed order and read them back in
 * that same order through a Parcel constructor, reached via CREATOR. Adding a field means adding
 * it to both writeToParcel and the Parcel constructor at the same position. DataBean also has two
 * view helpers: a trend icon chosen from a score, and a missing-coupon check.
 */
package com.dalvorio.sdjandroid.model.responbean;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.SdjApplication;

import java.util.ArrayList;

public class GoodsDetailResp extends BaseResponseBean<GoodsDetailResp.DataBean> {

    @SuppressLint("ParcelCreator")
    public static class DataBean implements Parcelable {
        /**
         * Parceled as one byte, 1 for true and 0 for false.
         */
        public boolean isInvalid;
        public String earnMoneyRuleUrl;

        public String title;
        public String platform;
        public String price;
        public String afterPrice;
        public String itemUrl;
        public String lightningNum;
        public String lightningValue;
        public String pictUrl;
        public ArrayList<String> smallImages;
        public String itemDesc;
        public String volume;
        public ShopInfo shopInfo;
        /**
         * The default "--" stays when Gson finds no couponAmount key. The Parcel constructor
         * overwrites it with the parceled value, which may be null.
         */
        public String couponAmount = "--";
        public String couponTime;
        public String shareUrl;
        public ArrayList<String> imgDetail;

        /**
         * Maps score 0 to the equal icon and -1 to the down icon; every other value, such as -2 or
         * 5, gets the up icon. Drawables load from SdjApplication.context, so that must be set
         * first.
         */
        public Drawable scoreDrawable(int score) {
            if (score == 0) {
                return ContextCompat.getDrawable(SdjApplication.context, R.mipmap.ic_equal);
            } else if (score == -1) {
                return ContextCompat.getDrawable(SdjApplication.context, R.mipmap.ic_down);
            } else {
                return ContextCompat.getDrawable(SdjApplication.context, R.mipmap.ic_up);
            }
        }

        /**
         * True for a null, empty or exactly "0" amount. "0.0" and the default "--" count as having
         * a coupon.
         */
        public boolean notHasCoupon() {
            return TextUtils.isEmpty(couponAmount) || couponAmount.equals("0");
        }

        /**
         * Shop block of the detail: id strings, plus a score string with a matching int level for
         * item, service and delivery, and then the logo and URL.
         */
        public static class ShopInfo implements Parcelable {
            public String sellerId;
            public String shopId;
            public String shopTitle;
            public String shopType;
            public String itemScore;
            public int itemLevel;

            public String serviceScore;
            public int serviceLevel;


            public String deliveryScore;
            public int deliveryLevel;
            public String shopLogo;
            public String shopUrl;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This sequence is the wire format. The Parcel constructor reads the same twelve
                // values in the same order, so swapping two would misread every value after them.
                dest.writeString(this.sellerId);
                dest.writeString(this.shopId);
                dest.writeString(this.shopTitle);
                dest.writeString(this.shopType);
                dest.writeString(this.itemScore);
                dest.writeInt(this.itemLevel);
                dest.writeString(this.serviceScore);
                dest.writeInt(this.serviceLevel);
                dest.writeString(this.deliveryScore);
                dest.writeInt(this.deliveryLevel);
                dest.writeString(this.shopLogo);
                dest.writeString(this.shopUrl);
            }

            /**
             * The no-argument constructor lets Gson and callers build an empty instance.
             */
            public ShopInfo() {
            }

            protected ShopInfo(Parcel in) {
                this.sellerId = in.readString();
                this.shopId = in.readString();
                this.shopTitle = in.readString();
                this.shopType = in.readString();
                this.itemScore = in.readString();
                this.itemLevel = in.readInt();
                this.serviceScore = in.readString();
                this.serviceLevel = in.readInt();
                this.deliveryScore = in.readString();
                this.deliveryLevel = in.readInt();
                this.shopLogo = in.readString();
                this.shopUrl = in.readString();
            }

            /**
             * Android looks up this static CREATOR by name to rebuild instances; newArray only
             * allocates the array.
             */
            public static final Creator<ShopInfo> CREATOR = new Creator<ShopInfo>() {
                @Override
                public ShopInfo createFromParcel(Parcel source) {
                    return new ShopInfo(source);
                }

                @Override
                public ShopInfo[] newArray(int size) {
                    return new ShopInfo[size];
                }
            };
        }


        /**
         * Mirrors writeToParcel in order: one byte for isInvalid, the image lists through
         * createStringArrayList, and the nested ShopInfo through its own CREATOR.
         */
        protected DataBean(Parcel in) {
            this.isInvalid = in.readByte() != 0;
            this.earnMoneyRuleUrl = in.readString();
            this.title = in.readString();
            this.platform = in.readString();
            this.price = in.readString();
            this.afterPrice = in.readString();
            this.itemUrl = in.readString();
            this.lightningNum = in.readString();
            this.lightningValue = in.readString();
            this.pictUrl = in.readString();
            this.smallImages = in.createStringArrayList();
            this.itemDesc = in.readString();
            this.volume = in.readString();
            this.couponAmount = in.readString();
            this.couponTime = in.readString();
            this.shareUrl = in.readString();
            // readParcelable needs a class loader that can see ShopInfo. A null shopInfo written
            // by writeParcelable reads back as null.
            this.shopInfo = in.readParcelable(ShopInfo.class.getClassLoader());
            this.imgDetail = in.createStringArrayList();
        }

        public DataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The reader treats any non-zero byte as true.
            dest.writeByte(this.isInvalid ? (byte) 1 : (byte) 0);
            dest.writeString(this.earnMoneyRuleUrl);
            dest.writeString(this.title);
            dest.writeString(this.platform);
            dest.writeString(this.price);
            dest.writeString(this.afterPrice);
            dest.writeString(this.itemUrl);
            dest.writeString(this.lightningNum);
            dest.writeString(this.lightningValue);
            dest.writeString(this.pictUrl);
            // A null list written here reads back as null through createStringArrayList.
            dest.writeStringList(this.smallImages);
            dest.writeString(this.itemDesc);
            dest.writeString(this.volume);
            dest.writeString(this.couponAmount);
            dest.writeString(this.couponTime);
            dest.writeString(this.shareUrl);
            dest.writeParcelable(this.shopInfo, flags);
            dest.writeStringList(this.imgDetail);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
