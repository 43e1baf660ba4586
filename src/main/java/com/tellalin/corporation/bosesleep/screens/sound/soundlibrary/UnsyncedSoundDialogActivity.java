/*
 * Back presses close the dialog with its own config and do not run the default back handling.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary;

import com.tellalin.corporation.bosesleep.screens.dialog.DefaultHypnoDialogActivity;

public class UnsyncedSoundDialogActivity extends DefaultHypnoDialogActivity {
    @Override
    public void onBackPressed() {
        close(getConfig());
    }
}
