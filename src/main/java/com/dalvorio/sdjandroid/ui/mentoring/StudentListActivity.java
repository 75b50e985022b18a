/*
 * Shows a two-tab pager of student lists, with both tabs built from the same list fragment and
 * differing only in the "level" argument. The adapter creates each fragment lazily and keeps it in
 * a field, so a page is made at most once while the activity lives. After the adapter is set, the
 * tab layout is bound to the pager and the tab named by the intent's "level" extra is selected.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.V4FragmentManager;
import com.dalvorio.sdjandroid.constants.FragConstants;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.ActivityStudentListBinding;
import com.dalvorio.sdjandroid.ui.mentoring.fragment.StudentListFragment;

@Route(path = "/app/StudentListActivity")
public class StudentListActivity extends BaseActivity<ActivityStudentListBinding> {


    /**
     * Cached fragment for tab 0; it stays null until the pager first asks for position 0.
     */
    StudentListFragment tudiFragment;
    /**
     * Cached fragment for tab 1; it stays null until the pager first asks for position 1.
     */
    StudentListFragment tusunFragment;
    /**
     * The tab to open, counted from 1; it defaults to 1 when the intent has no "level" extra.
     */
    int level;


    /**
     * The tab labels, indexed by pager position, so there must be one per page counted by
     * getCount.
     */
    String[] titles = {"徒弟","徒孙"};
    @Override
    public Object getLayout() {
        return R.layout.activity_student_list;
    }
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = viewDataBinding.statusView;
        level=getIntent().getIntExtra("level",1);
        FragmentManager fragmentManager = getSupportFragmentManager(); //v4.fragment
        viewDataBinding.viewpager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            // This is shared by every getItem call and overwritten on each one, so it only holds
            // the fragment for the current call.
            Fragment f = null;

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        // The null check reuses the stored fragment, so a second request for
                        // position 0 returns the same instance and does not build a new one.
                        if (tudiFragment == null) {
                            Bundle bundle=new Bundle();
                            bundle.putInt("level",1);
                            // Both tabs come from the same id FRAG_STUDENT_LIST and differ only by the "level"
                            // argument, 1 for the first tab and 2 for the second.
                            tudiFragment = (StudentListFragment) V4FragmentManager.getInstance(FragConstants.FRAG_STUDENT_LIST,bundle);
                        }
                        f = tudiFragment;
                        break;
                    case 1:
                        if (tusunFragment == null) {
                            Bundle bundle=new Bundle();
                            bundle.putInt("level",2);
                            tusunFragment = (StudentListFragment) V4FragmentManager.getInstance(FragConstants.FRAG_STUDENT_LIST,bundle);
                        }
                        f = tusunFragment;
                        break;
                    // Positions above 1 are never requested, because getCount reports two pages.
                    default:
                        f = null;
                        break;

                }

                return f;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public int getCount() {
                // This count must match the length of titles, because getPageTitle indexes that
                // array directly.
                return 2;
            }
        });
        viewDataBinding.tablayout.setupWithViewPager(viewDataBinding.viewpager);
        // The tab index is the level minus one. Level 1 selects the first tab and level 2 selects
        // the second.
        viewDataBinding.tablayout.getTabAt(level-1).select();

    }
}
