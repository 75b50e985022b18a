/*
 * Shows a mentor's details by binding a Mentor object that arrives as the serializable "shifu"
 * intent extra. It makes no network request.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.ActivityTeacherinfoBinding;
import com.dalvorio.sdjandroid.model.responbean.TudiCenterResponseBean;

/**
 * 导师信息
 */
@Route(path = "/app/TeacherInfoActivity")
public class TeacherInfoActivity extends BaseActivity<ActivityTeacherinfoBinding> {

    TudiCenterResponseBean.DataBean.Mentor mentor;

    @Override
    public Object getLayout() {
        return R.layout.activity_teacherinfo;
    }
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.statusView;
        // TudiInfoCenterActivity sends this under the same "shifu" key.
        mentor=(TudiCenterResponseBean.DataBean.Mentor) getIntent().getSerializableExtra("shifu");
        // With no extra, the binding keeps no mentor, and the layout shows its unbound defaults.
        if (mentor!=null){
            viewDataBinding.setMentor(mentor);
        }



    }
}
