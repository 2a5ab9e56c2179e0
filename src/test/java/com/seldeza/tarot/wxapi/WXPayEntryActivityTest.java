/*
 * Checks that WXPayEntryActivity, launched with a pay result whose errCode is 0, finishes itself
 * during create and answers RESULT_CANCELED.
 */
package com.seldeza.tarot.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @Test
    public void payResultIsAnsweredUnpaid() {
        Intent payResult = new Intent().putExtra("errCode", 0);
        // create() alone is enough, since both checks hold right after onCreate.
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, payResult).create().get();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
