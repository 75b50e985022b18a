package com.dalvorio.sdjandroid.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.MainActivity;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ScreenRun;
import com.dalvorio.sdjandroid.ui.fragment.BuyFragment1;
import com.dalvorio.sdjandroid.ui.fragment.HotFragment;
import com.gallavik.btmandroid.core.storage.PreferenceKeys;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The categories tab, the main screen's first: one tab per category from the backend, the picks first, each page
 * asking for the goods of its category.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTabTest extends OrdersRun {

    @Test
    public void categoriesBecomeTabsWhosePagesLoadTheirGoods() {
        ShandinjiPreference.putUser(PreferenceKeys.TOKEN.name(), "token-buy");
        MainActivity main = ScreenRun.open("/main/index", null);
        BuyFragment1 buy = (BuyFragment1) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BuyFragment1).findFirst().get();
        TabLayout tabs = buy.getView().findViewById(R.id.tablayout);
        waitFor("the categories", () -> tabs.getTabCount() == 3);
        assertEquals("精选", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.name_txt)).getText().toString());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HotFragment));
        waitFor("the picks", () -> requested("/api/v2/index/hotCoupon", "cat_id", "0"));
        // The pager keeps two pages aside, so every category's page asks for its goods.
        waitFor("the goods of the last category", () -> requested("/api/v2/index/hotCoupon", "cat_id", "50"));
    }
}
