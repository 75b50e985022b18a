package com.dalvorio.sdjandroid.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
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
    public void textSetThroughSetVariableShowsAfterExecutePendingBindings() {
        FragmentConsignmentBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.fragment_consignment, null, false);
        assertTrue(binding.setVariable(62 /* rightTv */, "1024.00"));
        binding.executePendingBindings();
        assertEquals("1024.00", binding.amountTxt.getText().toString());
        // The tagged views gave up their lookup tags; the views found by id are those of the layout.
        assertNull(binding.getRoot().findViewWithTag("binding_1"));
        assertNotNull(binding.richNumberTxt);
        assertSame(binding.getRoot().findViewById(R.id.rich_number_txt), binding.richNumberTxt);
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
