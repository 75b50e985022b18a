/*
 * Shows the monthly task detail: a list loaded through BaseLoadMoreLogic, a progress bar, and a
 * task summary bound from the same response. The adapter is built first because the load-more
 * logic takes it as input. The logic then loads the first page, handles scroll-to-load-more and
 * the empty-state view, and hands each raw response to a callback. That callback fills the header
 * views and ends pull-to-refresh.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.databinding.ActivityTaskBinding;
import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.TaskResponseBean;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 任务
 */
@Route(path = "/app/TaskActivity")
public class TaskActivity extends BaseActivity<ActivityTaskBinding> {
    /**
     * Passed to the list adapter as its type argument.
     */
    public static String type = "每日任务";
    /**
     * Backing list shared with the adapter; the load-more logic fills it through that adapter.
     */
    List<TaskResponseBean.DataBean> list = new ArrayList<>();

    @Override
    public Object getLayout() {
        return R.layout.activity_task;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.statusView;
        // Order matters: intBaseLoadMoreLogic reads mListAdapter, so the adapter must exist first.
        initBaseBindingListAdapter();
        intBaseLoadMoreLogic();
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (mLoadLogic == null) {
                return;
            }
            // A refresh restarts with a new, default request bean.
            mLoadLogic.onRefresh(new BaseListRequestBean());
        });
    }

    private BaseBindingListAdapter<TaskResponseBean.DataBean.ListData> mListAdapter;

    public void initBaseBindingListAdapter() {
        mListAdapter = new BaseBindingListAdapter<>
                (activityContext, R.layout.item_task, list, type);
    }

    private BaseLoadMoreLogic mLoadLogic;
    String strAll = "";

    public void intBaseLoadMoreLogic() {
        // Requests the monthly detail URL and turns each page into ListData items. nullLin is
        // shown when there is nothing to display.
        mLoadLogic = new BaseLoadMoreLogic<TaskResponseBean.DataBean.ListData>(
                activityContext,
                viewDataBinding.taskLogRecyclerview,//recyclerView
                mListAdapter,//mListAdapter
                TaskResponseBean.DataBean.ListData.class//列表项
        )
                .loadData("/api/v2/task/monthlyDetail", new BaseListRequestBean())
                .setStatusView(viewDataBinding.nullLin);
        // Pages load when the outer scroll view reaches the bottom, rather than only by the
        // RecyclerView's own scrolling.
        mLoadLogic.setScrollviewLoadMore(viewDataBinding.scrollview);
        mLoadLogic.getDataBean((data) -> {
            viewDataBinding.refreshLayout.finishRefresh();
            try {
                TaskResponseBean responseBean = DataConverter.getSingleBean(data, TaskResponseBean.class);
                // The progress arrives as a string and is parsed to an int before it is set, so
                // "40" sets the bar to 40.
                viewDataBinding.progressbar.setProgress(Integer.parseInt(responseBean.data.task.progress));
                viewDataBinding.setItem(responseBean.data.task);
                // Reset before rebuilding, so each response replaces the text instead of appending
                // to the old one.
                strAll = "";
                for (String str : responseBean.data.task_way) {
                    // Each entry is followed by a blank line; for example, ["a","b"] gives
                    // "a\n\nb\n\n".
                    strAll += str + "\n\n";
                }
            } catch (JSONException e) {
                Log.e("ljwx", e.toString());
            }
        });
    }
}
