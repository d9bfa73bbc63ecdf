/*
 * Checks that the manifest's launcher entry resolves to page_section_8_5, the page Launch opens
 * when no -Dpage is given.
 */
package com.obdetec.jordanian.kitchen.activities;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchIntentOpensTheFirstPage() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(page_section_8_5.class.getName(), intent.getComponent().getClassName());
    }
}
