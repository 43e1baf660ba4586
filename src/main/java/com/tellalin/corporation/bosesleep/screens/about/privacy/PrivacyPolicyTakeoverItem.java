/*
 * Shows the privacy policy as an HTML takeover and keeps the policy version the user last viewed
 * in SharedPreferences. hasBeenCompleted compares that stored version with the latest version, 7,
 * and stays false until markAsComplete writes 7. launch opens the legal screen through
 * BoseLegalManager with request id 119. It picks a first-view or a repeat configuration depending
 * on whether any version has been stored yet. isSuccessfulResult reads the result that screen
 * returns.
 */
package com.tellalin.corporation.bosesleep.screens.about.privacy;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.screens.boselegal.BoseLegalManager;
import com.tellalin.corporation.bosesleep.screens.boselegal.TakeoverConfig;
import com.tellalin.corporation.bosesleep.takeover.TakeoverItem;

import io.reactivex.Completable;

public class PrivacyPolicyTakeoverItem implements TakeoverItem {
    private static final int PRIVACY_POLICY_REQUEST_ID = 119;
    /**
     * Raising this number makes hasBeenCompleted false for anyone holding an older stored version,
     * so the policy is shown again. For example, a stored value of 6 fails 6 >= 7.
     */
    private static final int PRIVACY_POLICY_LATEST_VERSION = 7;
    private static final String PRIVACY_POLICY_VERSION_KEY = "PPVKEY";

    private final SharedPreferences sharedPreferences;

    public PrivacyPolicyTakeoverItem(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void launch(Activity activity) {
        String title = activity.getString(R.string.app_name);
        int viewedVersion = getLastVersionViewed();
        // A value of 0 is the getInt default, meaning no version was ever stored, so a first-time
        // viewer gets Html and anyone with an older stored version gets RepeatHtml. Both show the
        // same raw resource.
        TakeoverConfig privacyPolicyTakeover = viewedVersion == 0
                ? new TakeoverConfig.Html(R.raw.hypno_eula_kingsley_launch)
                : new TakeoverConfig.RepeatHtml(R.raw.hypno_eula_kingsley_launch);

        BoseLegalManager.INSTANCE.launchTakeoverActivity(title, activity, PRIVACY_POLICY_REQUEST_ID, privacyPolicyTakeover);
    }

    private int getLastVersionViewed() {
        return sharedPreferences.getInt(PRIVACY_POLICY_VERSION_KEY, 0);
    }

    @Override
    public boolean hasBeenCompleted() {
        return getLastVersionViewed() >= PRIVACY_POLICY_LATEST_VERSION;
    }

    @Override
    public void markAsComplete() {
        // Stores the latest version rather than the version that was shown. apply updates the
        // in-memory preferences at once, so hasBeenCompleted returns true straight after this
        // call.
        sharedPreferences.edit().putInt(PRIVACY_POLICY_VERSION_KEY, PRIVACY_POLICY_LATEST_VERSION).apply();
    }

    @Override
    public boolean isSuccessfulResult(int resultCode, Intent data) {
        // A missing Intent counts as failure even when resultCode is RESULT_OK.
        if (data == null) {
            return false;
        }
        boolean accepted = data.getBooleanExtra("TAK", false);
        return resultCode == Activity.RESULT_OK && accepted;
    }

    @Override
    public Completable prepare() {
        return Completable.complete();
    }

    @Override
    public int getId() {
        // This is the same value launch passes as the request code.
        return PRIVACY_POLICY_REQUEST_ID;
    }

    @Override
    public boolean isRequired() {
        return true;
    }
}
