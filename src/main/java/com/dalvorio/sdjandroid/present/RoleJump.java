/*
 * Asks GetInfo for the user's role code and opens the matching screen through Router, with this
 * object receiving the result as GetInfo's callback.
 */
package com.dalvorio.sdjandroid.present;

import android.content.Context;

import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.model.responbean.RoleCodeResponseBean;

import java.util.ArrayList;

import retrofit2.Call;

public class RoleJump implements GetInfo.IGetetInfoData {
    public ArrayList<Call> calls = null;
    Context mContext;
    GetInfo getInfo;
    BaseActivity mBaseActivity;

    public RoleJump(Context context) {
        mContext = context;
        getInfo = new GetInfo(this,mContext);
    }
    public RoleJump(Context context, BaseActivity baseActivity ) {
        mBaseActivity=baseActivity;
        mContext = context;
        getInfo = new GetInfo(this,mContext);
    }

    public void jump(){
        // Needs the two-argument constructor; without a BaseActivity nothing happens. The pending
        // /api/v2/mentor/roleCode request is cancelled before the new call is registered, so
        // repeated taps do not stack requests.
        if(mBaseActivity==null){
            return;
        }
        mBaseActivity.canselRequest("/api/v2/mentor/roleCode");
        mBaseActivity.addCall(getInfo.loadData());
    }

    public void jumpNoBase(){
        // The call is not registered with any activity, so it cannot be cancelled through
        // canselRequest.
        getInfo.loadData();
    }



    @Override
    public void getinfo(RoleCodeResponseBean mRoleCodeResponseBean) {
        // Roles 3, 4 and 5 share one screen; any other value opens nothing.
        switch (mRoleCodeResponseBean.data.role){
            case 0:
                Router.route("/app/TeacherPupilMain",mContext);
                break;
            case 1:
                Router.route("/app/EditeMasterCodeActivity",mContext);
                break;
            case 2:
                Router.route("/app/ShituDetailsActivity",mContext);
                break;
            case 3:
                Router.route("/app/ExceedShifuActivity",mContext);
                break;
            case 4:
                Router.route("/app/ExceedShifuActivity",mContext);
                break;
            case 5:
                Router.route("/app/ExceedShifuActivity",mContext);
                break;
        }
    }

}
