/*
 * RoleJump subclass that forwards role code results to a data callback supplied at construction.
 */
package com.dalvorio.sdjandroid.present;

import android.content.Context;

import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.model.responbean.RoleCodeResponseBean;

public class TudiRoleJump extends RoleJump {
    GetInfo.IGetetInfoData iGetetInfoData;
    public TudiRoleJump( GetInfo.IGetetInfoData iGetetInfoData,Context context, BaseActivity r){
        super(context,r);
        this.iGetetInfoData=iGetetInfoData;
    }
    public TudiRoleJump(Context context, BaseActivity r) {
        super(context,r);
    }

    public TudiRoleJump(Context context) {
        super(context);
    }


    @Override
    public void getinfo(RoleCodeResponseBean bean) {
        // Needs the callback, which only the three-argument constructor sets.
        iGetetInfoData.getinfo(bean);
    }
}
