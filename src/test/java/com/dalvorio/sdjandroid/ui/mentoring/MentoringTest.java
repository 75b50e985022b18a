/*
 * Robolectric tests that open the mentoring screens through the app's own entry points: a route
 * URL, an opened push notification, a router path with a bundle, and the fragment factory. One
 * local server is started once for the class, answers the screens' API calls and records them, and
 * routes are registered before each test. Each test waits with waitFor for the asynchronous loads
 * to land. It then checks both what the screen shows and which requests reached the server, picked
 * out by path and by form field.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import static com.dalvorio.sdjandroid.ScreenRun.awaitStarted;
import static com.dalvorio.sdjandroid.ScreenRun.open;
import static com.dalvorio.sdjandroid.ScreenRun.server;
import static com.dalvorio.sdjandroid.ScreenRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ScreenRun;
import com.dalvorio.sdjandroid.stub.StandInServer;
import com.dalvorio.sdjandroid.databinding.FragmentListBinding;
import com.dalvorio.sdjandroid.databinding.FragmentStudentListBinding;
import com.dalvorio.sdjandroid.jpush.JpushReciver;
import com.dalvorio.sdjandroid.common.V4FragmentManager;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.ui.mentoring.fragment.ListFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

/**
 * The mentoring screens, each entered the way the app enters it.
 */
@RunWith(RobolectricTestRunner.class)
public class MentoringTest {

    /**
     * All tests share one server, so it starts once before the first test and stops after the
     * last.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        ScreenRun.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        ScreenRun.stopServer();
    }

    /**
     * Every test reaches its screen by route or router path, so the routes must be in place before
     * each one.
     */
    @Before
    public void registerRoutes() {
        ScreenRun.routes();
    }

    @Test
    public void aMentorsRoleOpensTheMentorHomeWithPrivilegesAndRanking() {
        // The reply gives role 0, which this test expects to lead to the mentor home rather than
        // another role's screen.
        server.answer("/api/v2/mentor/roleCode", "{\"code\":0,\"msg\":\"\",\"data\":{\"role\":0}}");
        // Enters the way an app link would, through the router with the application context, not
        // by starting the activity directly.
        Router.routeService("sdj://app.example/route?type=shitu", RuntimeEnvironment.getApplication());
        TeacherPupilMain home = awaitStarted();
        // Both lists fill in asynchronously, so the test waits for two privilege rows and one list
        // row before reading them.
        waitFor(() -> home.askList.size() == 2 && home.list.size() == 1);
        assertEquals("师傅特权", home.askList.get(0).subject);
        // The ranking list at the top loads on its own, so it gets a separate wait.
        waitFor(() -> home.viewDataBinding.topRecyclerview.getAdapter().getItemCount() >= 1);
    }

    @Test
    public void theIncomePushOpensTheEstimatedIncomeAndItsExplanation() {
        // Stands for the user tapping an income notification; the receiver is called directly with
        // the type 61 extra the app reads.
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        push.putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":61}");
        new JpushReciver().onReceive(RuntimeEnvironment.getApplication(), push);
        TeacherEstimateIncomeActivity income = ScreenRun.started();
        waitFor(() -> "8.20".equals(income.viewDataBinding.incomeTxt.getText().toString()) && income.list.size() == 1);
        // The screen asks for profit details of type 0; exactly one such request shows it loaded
        // that list once.
        assertEquals(1, server.requests("/api/v2/mentor/profitDetails").stream().filter(r -> "0".equals(r.field("type"))).count());
        // Tapping the hint opens a dialog, read back as the latest dialog shown.
        income.viewDataBinding.hint0.performClick();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.content_txt);
        assertEquals("分成在订单确认收货后到账\n\n每月25日结算上月收益\n\n", content.getText().toString());
    }

    @Test
    public void theSecondLevelMenteeListSwitchesToUnfinished() {
        Bundle args = new Bundle();
        // Level 2 should open the second page: the pager's current item becomes index 1.
        args.putInt("level", 2);
        StudentListActivity lists = open("/app/StudentListActivity", args);
        assertEquals(1, lists.viewDataBinding.viewpager.getCurrentItem());
        FragmentStudentListBinding binding = lists.tusunFragment.viewDataBinding;
        // The finished tab's label carries the count, so the label starting with one finished
        // mentee shows the first load landed.
        waitFor(() -> binding.yichushiTxt.getText().toString().startsWith("已出师( 1"));
        // The first level-2 request asks for finished mentees, is_finish 1.
        assertEquals("1", last("/api/v2/mentor/menteeList", "2").field("is_finish"));
        // Switching to the unfinished tab must send a new level-2 request with is_finish 0, which
        // becomes the latest one.
        binding.weichushiTxt.performClick();
        waitFor(() -> "0".equals(last("/api/v2/mentor/menteeList", "2").field("is_finish")));
    }

    @Test
    public void theProfileCentreCopiesTheWeChatIdAndOpensMyMentor() {
        TudiInfoCenterActivity centre = open("/app/TudiInfoCenterActivity", null);
        // The copy and mentor rows depend on loaded data, so nothing is tapped until the mentor is
        // set.
        waitFor(() -> centre.mentor != null);
        ScreenRun.tap(centre.viewDataBinding.copyTxt);
        ClipboardManager clipboard = (ClipboardManager) centre.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(centre.viewDataBinding.weixinVeluaTxt.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        ScreenRun.nextStarted();
        ScreenRun.tap(centre.viewDataBinding.myshifuRe);
        TeacherInfoActivity mentor = ScreenRun.started();
        assertEquals("王老师", mentor.viewDataBinding.nicknameTxt.getText().toString());
        assertEquals("wanglaoshi", mentor.viewDataBinding.meWxTxt.getText().toString());
    }

    @Test
    public void theIncomeListFragmentLoadsRowsOfItsType() {
        Bundle args = new Bundle();
        args.putInt("type", 1);
        // 1011 is the id the factory maps to this fragment; type 1 in the arguments picks which
        // income rows it requests.
        ListFragment fragment = (ListFragment) V4FragmentManager.getInstance(1011, args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its binding exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FragmentListBinding binding = fragment.viewDataBinding;
        // The adapter can still be null before the first load, hence the null check ahead of the
        // count.
        waitFor(() -> binding.recyclerview.getAdapter() != null && binding.recyclerview.getAdapter().getItemCount() >= 1);
        assertEquals(1, server.requests("/api/v2/mentor/profitDetails").stream().filter(r -> "1".equals(r.field("type"))).count());
    }

    /**
     * Scans every request to the path and keeps overwriting, so the latest one for the level wins,
     * or null if none matched; for level 2 requests with is_finish 1 then 0, it returns the 0 one.
     */
    private static StandInServer.Request last(String path, String level) {
        StandInServer.Request found = null;
        for (StandInServer.Request request : server.requests(path)) {
            if (level.equals(request.field("relation_level"))) {
                found = request;
            }
        }
        return found;
    }
}
