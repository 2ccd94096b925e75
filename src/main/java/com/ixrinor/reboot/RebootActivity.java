/*
 * After the base creation runs, the concrete class is checked for a ToolbarConfiguration, and the
 * up button is turned on only when the framework action bar exists. A press on that button
 * finishes the activity, and every other menu item goes to the superclass. The droid4me hooks are
 * empty here, so a subclass overrides only the steps it needs, as MainActivity does with
 * onFulfillDisplayObjects.
 */
package com.ixrinor.reboot;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.ixrinor.reboot.app.RebootActivityAggregate;
import com.talvovel.droid4me.LifeCycle;
import com.talvovel.droid4me.support.v7.app.SmartAppCompatActivity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The base of the app's screens: empty life-cycle steps, and the action bar that its
 * ToolbarConfiguration asks for.
 */
public abstract class RebootActivity extends SmartAppCompatActivity<RebootActivityAggregate> {

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface ToolbarConfiguration {

        /**
         * Shows an up button in the action bar, which closes the screen.
         */
        boolean hasBackButton() default false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ToolbarConfiguration toolbarConfiguration = getClass().getAnnotation(ToolbarConfiguration.class);
        if (toolbarConfiguration != null && toolbarConfiguration.hasBackButton() && getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the up button reports; returning true stops any further
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onClick(View view) {
    }

    @Override
    public void onRetrieveDisplayObjects() {
    }

    @Override
    public void onRetrieveBusinessObjects() throws LifeCycle.BusinessObjectUnavailableException {
    }

    @Override
    public void onFulfillDisplayObjects() {
    }

    @Override
    public void onSynchronizeDisplayObjects() {
    }
}
