/*
 * Signs a user in with a WeChat authorization code. login posts the code, and this same object,
 * registered as the success callback, sorts each response by its request tag in onSuccess. On a
 * successful login the user data is kept in the static bean and copied into UserConfig and
 * preferences. If the account has no city, permissions are requested and this object, also a Baidu
 * location listener, receives the fix in onReceiveLocation, which posts the coordinates to the
 * district endpoint. That district response comes back through onSuccess and reads bean, so bean
 * must be set before location starts.
 */
package com.dalvorio.sdjandroid.present;

import android.Manifest;
import android.annotation.SuppressLint;
import android.widget.Toast;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.constants.AppConfig;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.model.requestbean.ChooseAreaRequest;
import com.dalvorio.sdjandroid.model.responbean.AppConfigReasponseBean;
import com.dalvorio.sdjandroid.model.responbean.ChooseAreaResponseBean;
import com.dalvorio.sdjandroid.model.responbean.LoginResponseBean;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.stat.StatMultiAccount;
import com.tencent.stat.StatService;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresent extends BDAbstractLocationListener implements ISuccess {
    BaseActivity mContext;
   /**
    * Assigned only when login returns code 0 with data; static so the district handler can reach
    * the user data of the login that started location.
    */
   public static LoginResponseBean bean;
   /**
    * Created only after permissions are granted; onReceiveLocation calls stopLocation on it, so it
    * relies on that path having started it.
    */
   BaiduLocation baiduLocation;
    RxPermissions rxPermissions;

    public LoginPresent(BaseActivity context) {
        this.mContext = context;
        rxPermissions = new RxPermissions(mContext);
    }

    /**
     * Sends the body {"code": code} with a loader shown on the activity; addCall registers the
     * request with the activity.
     */
    public void login(String code) {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("code", code);
        } catch (JSONException pE) {
            pE.printStackTrace();
        }
        mContext.addCall(RequestClient.builder()
                .url("/api/v1/wechat/login")
                .raw(jsonObject.toString())
                .loader(mContext, true)
                .success(this)
                .build()
                .post());
    }

    @SuppressLint("CheckResult")
    @Override
    public void onSuccess(String response, String tag, long response_time) {
        // Responses are routed by tag, compared against the same path strings the requests are
        // built with.
        if (tag.equals("/api/v1/wechat/login")) {

            LoginResponseBean singleBean = null;
            try {
                // A body that cannot be parsed shows a toast and stops here, so singleBean is set
                // below.
                singleBean = DataConverter.getSingleBean(response, LoginResponseBean.class);
            } catch (JSONException pE) {
                pE.printStackTrace();
                Toast.makeText(mContext, "登录异常", Toast.LENGTH_SHORT).show();
                return;
            }

            // Code 500 is passed on as a Landed event carrying the server message instead of a
            // toast, and handling ends.
            if (singleBean.code == 500) {

                EventBus.getDefault().post(new MessageEvent(EvenBusId.Landed.ordinal(),singleBean.msg));
                return;
            }
            if (singleBean.code == 0) {//登录成功
                if (singleBean.data != null) {
                    // The numeric uid is turned into a string and reported as a custom account for
                    // statistics.
                    StatMultiAccount multiAccount = new StatMultiAccount(StatMultiAccount.AccountType.CUSTOM, singleBean.data.uid + "");
                    StatService.reportMultiAccount(mContext, multiAccount);
                    ShandinjiPreference.putUser(PreferenceKeys.IS_FIRST.name(), singleBean.data.is_firstl);
                    bean = singleBean;
                    ShandinjiPreference.putUser(PreferenceKeys.uid.name(), bean.data.uid + "");
                    GetConfigPresent.getAppCofig(null);
                    UserConfig.getInstance().setData(singleBean.data);
                    UserConfig.getInstance().token = singleBean.data.access_token;
                    UserConfig.getInstance().setToken();
                    // pos_city 0 means no district is set, so the user must be located or choose
                    // one; any other value, e.g. 12, goes straight to the main page.
                    if (singleBean.data.pos_city == 0) {//无区域信息-->设置区域
                        //没有地理权限先申请权限
                        rxPermissions .request(Manifest.permission.READ_PHONE_STATE,
                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(aBoolean -> {
                                    // RxPermissions emits true only when every requested
                                    // permission is granted; one refusal leads to manual area
                                    // choice.
                                    if (aBoolean) {
                                        // Passing this as the listener makes the location fix
                                        // arrive in onReceiveLocation below.
                                        baiduLocation=new BaiduLocation(this);
                                        baiduLocation.LocationConfig();
                                        baiduLocation.startLocation();
                                    } else {
                                        // Without permissions the user picks an area by hand, and
                                        // the login screen is closed.
                                        Router.route("/app/AreaChooseActivity",mContext);
                                        mContext.finish();
                                    }
                                });
                    } else if (singleBean.data != null) {
                        // Besides the UserConfig setup, this branch persists nickname, token and
                        // avatar before opening the main page.
                        UserConfig.getInstance().setData(singleBean.data);
                        UserConfig.getInstance().token = singleBean.data.access_token;
                        UserConfig.getInstance().setToken();
                        ShandinjiPreference.putUser(PreferenceKeys.NICKNAME.name(), singleBean.data.nickname);
                        ShandinjiPreference.putUser(PreferenceKeys.TOKEN.name(), singleBean.data.access_token);
                        ShandinjiPreference.putUser(PreferenceKeys.AVATARURL.name(), singleBean.data.avatar);

                        Router.route("/main/index",mContext);//有区域信息-->进入主页
                        mContext.finish();
                    }

                } else {
                    Toast.makeText(mContext, "登录异常", Toast.LENGTH_SHORT).show();
                }

            } else {//登陆失败
                Toast.makeText(mContext, singleBean.msg, Toast.LENGTH_SHORT).show();

            }

        } else if (tag.equals("/api/v1/user/modify_district")) {//设置区域
            try {
                ChooseAreaResponseBean singleBean = DataConverter.getSingleBean(response, ChooseAreaResponseBean.class);
                if (singleBean.code == 0) {
                    // With no login data nothing is stored and no navigation happens.
                    if(LoginPresent.bean.data==null){
                          return;
                    }
                    // The token itself was placed on UserConfig during login; setToken works from
                    // that earlier value.
                    UserConfig.getInstance().setData(LoginPresent.bean.data);
                      UserConfig.getInstance().setToken();
                     ShandinjiPreference.putUser(PreferenceKeys.uid.name(), LoginPresent.bean.data.uid + "");
                    ShandinjiPreference.putUser(PreferenceKeys.NICKNAME.name(), LoginPresent.bean.data.nickname);
                    ShandinjiPreference.putUser(PreferenceKeys.TOKEN.name(), LoginPresent.bean.data.access_token);
                    ShandinjiPreference.putUser(PreferenceKeys.AVATARURL.name(),LoginPresent.bean. data.avatar);
                    Router.route("/main/index",mContext);//有区域信息-->进入主页
                    mContext.finish();
                } else {
                    // Any non-zero code sends the user to the manual area chooser and closes this
                    // screen with a toast.
                    Router.route("/app/AreaChooseActivity",mContext);
                    mContext.finish();
                    Toast.makeText(mContext, "位置设置失败请重新登录", Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException pE) {
                // A parse failure is only printed, leaving the user on the current screen.
                pE.printStackTrace();
            }

        }else if (tag.equals("/api/v1/app/config")) {
            try {
                AppConfigReasponseBean singleBean = DataConverter.getSingleBean(response, AppConfigReasponseBean.class);

                // Settings change only for code 0; otherwise AppConfig keeps its earlier values.
                if (singleBean.code==0){
                    AppConfig.getInstance().stock_interval=singleBean.data.stock_space;
                    AppConfig.getInstance().tb_interval=singleBean.data.tb_space;
                    AppConfig.getInstance().find_item=singleBean.data.find_item;
                    AppConfig.getInstance().tips=singleBean.data.tx_tips;
                    AppConfig.getInstance().mentor_sys=singleBean.data.mentor_sys;
                    singleBean.data.find_item=1;
                    ShandinjiPreference.putApp(PreferenceKeys.FIND_ITEM.name(),singleBean.data.find_item);
                    // Intervals arrive in seconds and are stored in milliseconds, e.g. tb_space 5
                    // gives 5000; the long literal keeps the product in long arithmetic.
                    ShandinjiPreference.putApp(PreferenceKeys.CATCH_INTERVAL.name(),singleBean.data.tb_space*1000L);
                    ShandinjiPreference.putApp(PreferenceKeys.STOCK_INTERVAL.name(),singleBean.data.stock_space*1000L);
                    AppConfig.getInstance().appConfigReasponseBean=singleBean;
                }


            } catch (JSONException pE) {
                pE.printStackTrace();
            }

        }
    }


    /*------------定位------------*/


    @Override
    public void onReceiveLocation(BDLocation pBDLocation) {
        // Stopping on the first callback means one fix leads to exactly one district request.
        baiduLocation.stopLocation();
        double latitude = pBDLocation.getLatitude();    //获取纬度信息
        double longitude = pBDLocation.getLongitude();    //获取经度信息
        float radius = pBDLocation.getRadius();    //获取定位精度，默认值为0.0f
        String coorType = pBDLocation.getCoorType();
        //获取经纬度坐标类型，以LocationClientOption中设置过的坐标类型为准
        int errorCode = pBDLocation.getLocType();

        // A latitude of exactly 0.0 is taken as a failed fix, even though it is a valid
        // coordinate.
        if (latitude!=0.0) {//定位成功
            ChooseAreaRequest chooseAreaRequest=new ChooseAreaRequest();
            // is_gps 1 marks the coordinates as device-located; both numbers are sent as strings.
            chooseAreaRequest.is_gps=1;
            chooseAreaRequest.lat=latitude+"";
            chooseAreaRequest.lng=longitude+"";
            // success(this) sends the reply to the modify_district branch of onSuccess, and the
            // loader is not shown for this call.
            mContext.addCall(RequestClient.builder()
                    .url("/api/v1/user/modify_district")
                    .raw(DataConverter.mGson.toJson(chooseAreaRequest))
                    .success(this)
                    .loader(mContext,false)
                    .build()
                    .post());

        } else {//定位失败
            // When no fix is obtained, the user chooses an area by hand and the login screen is
            // closed.
            jumAraeChoose();
            mContext.finish();

        }
    }


    /**
     * Opens the area chooser without finishing the activity; callers close it themselves.
     */
    public void jumAraeChoose(){
        Router.route("/app/AreaChooseActivity",mContext);
    }

    private void getAppCofig() {
        RequestClient.builder().url("/api/v1/app/config").success(this).build().post();
    }

}
