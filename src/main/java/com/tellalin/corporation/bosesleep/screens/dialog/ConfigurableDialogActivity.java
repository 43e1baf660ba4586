package com.tellalin.corporation.bosesleep.screens.dialog;

/**
 * A dialog screen whose DialogConfig is fixed by the subclass instead of read from the starting
 * intent, so it can be started with a plain Intent of its class.
 */
public abstract class ConfigurableDialogActivity extends DefaultHypnoDialogActivity {

    @Override
    protected abstract DialogConfig getConfig();
}
