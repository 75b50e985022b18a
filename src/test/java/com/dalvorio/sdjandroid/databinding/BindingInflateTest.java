package com.dalvorio.sdjandroid.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.dalvorio.sdjandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The given Binding classes read their layouts as the data binding compiler leaves them: tags and ids must match.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingInflateTest {
    @Test
    public void inflateFindsTheTaggedAndTheIdViewsOfTheLayout() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        FragmentCategoryfoodsBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_categoryfoods, null, false);
        assertNotNull(binding.tabs);
        assertSame(binding.getRoot().findViewById(R.id.tabs), binding.tabs);
        assertSame(binding.getRoot().findViewById(R.id.recyclerView), binding.recyclerView);
        // Tag binding_1 found its view and was cleared, as the root's layout tag was.
        assertNull(binding.getRoot().findViewWithTag("binding_1"));
        assertNull(binding.getRoot().getTag());
        binding.executePendingBindings();
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }

    @Test
    public void setContentViewBindsTheScreenLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        ActivityExpeditionBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_expedition);
        assertNotNull(binding.bar);
        assertSame(activity.findViewById(R.id.bar), binding.bar);
        assertSame(activity.findViewById(R.id.store_expedition_re), binding.storeExpeditionRe);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
}
