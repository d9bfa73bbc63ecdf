/*
 * Static helper for a page's action bar. The page's theme must provide one, since getActionBar
 * returns null otherwise and setup uses the result at once.
 */
package com.obdetec.jordanian.kitchen.activities.base;

import android.app.ActionBar;
import android.app.Activity;

/** Sets up a page's action bar. */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    /** Shows the Up arrow, and sets the title when one is given; null keeps the app's label. */
    public static void setup(Activity activity, CharSequence title) {
        ActionBar actionBar = activity.getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        if (title != null) {
            actionBar.setTitle(title);
        }
    }
}
