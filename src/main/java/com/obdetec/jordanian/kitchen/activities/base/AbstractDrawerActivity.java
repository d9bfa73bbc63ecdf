/*
 * Subclasses give only a layout id. onCreate sets it straight after super.onCreate, so a
 * subclass's views exist once its own call to super.onCreate returns.
 */
package com.obdetec.jordanian.kitchen.activities.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

/**
 * Base of the pages: sets the content view from {@link #getLayoutId()} before a page looks up its
 * views, and answers the action bar's Up arrow by finishing the page.
 */
public abstract class AbstractDrawerActivity extends Activity {

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Items other than Up go to Activity, whose handler normally returns false for them.
        return super.onOptionsItemSelected(item);
    }
}
