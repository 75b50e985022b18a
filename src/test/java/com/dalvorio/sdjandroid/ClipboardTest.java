/*
 * Checks the clipboard helper under Robolectric: it reads an empty string before any copy, reads
 * back copied text unchanged, and reads empty again after clear.
 */
package com.dalvorio.sdjandroid;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dalvorio.sdjandroid.constants.ClipboardUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClipboardTest {
    @Test
    public void copiedTextIsReadBackAndClearedToEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        // Nothing has been copied yet in this test.
        assertEquals("", ClipboardUtil.getContent(context));
        ClipboardUtil.copy(context, "store-address-1");
        assertEquals("store-address-1", ClipboardUtil.getContent(context));
        ClipboardUtil.clear(context);
        assertEquals("", ClipboardUtil.getContent(context));
    }
}
