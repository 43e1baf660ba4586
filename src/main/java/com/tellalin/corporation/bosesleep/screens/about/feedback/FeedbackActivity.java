/*
 * Runs the feedback flow: it opens on the intro, happy or sad fragment named by an Intent extra,
 * and moves forward when a fragment calls nextFragment, which slides the next screen in on the
 * back stack. Two exits leave the app. One is a rating page in the store. The other is an email
 * chooser whose body the presenter builds from device data and which carries a zipped log file.
 * When either returns, onActivityResult calls closeImageClick, which hands
 * RESULT_FEEDBACK_CLOSE_BUTTON to the caller and finishes with a slide-down transition. Extras
 * read in onCreate also decide the toolbar and whether leaving the intro by back resets the
 * six-month feedback timer.
 */
package com.tellalin.corporation.bosesleep.screens.about.feedback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.tellalin.corporation.bosesleep.ApplicationComponent;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseFragment;
import com.tellalin.corporation.bosesleep.base.BaseMvp;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.preference.FeedbackPreferenceManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.ToolbarParams;
import com.tellalin.corporation.bosesleep.util.TransitionUtils;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;

import java.io.File;

import javax.inject.Inject;

import net.lingala.zip4j.core.ZipFile;

import timber.log.Timber;

public class FeedbackActivity extends BaseToolbarActivity implements FeedbackMVP.View {

    /**
     * Result code set by closeImageClick, which runs for the close button and after the store or
     * email activity returns.
     */
    public static final int RESULT_FEEDBACK_CLOSE_BUTTON = 324;
    /**
     * Intent extra holding a FRAGMENT number from getValue; FeedbackDialogFragment sets it to
     * choose the first screen.
     */
    public static final String LAUNCH_FRAGMENT = "feedback.launch.fragment";
    /**
     * Boolean extra; when true, getToolbarParams clears the first ToolbarParams flag.
     */
    public static final String HIDE_BACK_BUTTON = "feedback.hide.back.button";
    /**
     * Boolean extra copied into isLaunchedFromPopUp; it is false when the extra is absent.
     */
    public static final String IS_LAUNCHED_FROM_SETTINGS = "feedback.launched.from.settings";
    private static final String APP_PACKAGE_NAME = "com.tellalin.corporation.bosesleep";
    private static final String SCREEN_NAME = "Feedback";
    private static final String APP_STORE_URI_DETAILS = "https://play.google.com/store/apps/details?id=";
    private static final String APP_STORE_URI = "market://details?id=";
    /**
     * Request codes let onActivityResult pick out returns from the store and the email chooser;
     * both lead to closing.
     */
    private static final int APP_STORE_REQUEST = 3742;
    private static final int EMAIL_REQUEST = 3743;

    /**
     * Set in onCreate and read only by onBackPressed, to decide whether leaving the intro resets
     * the six-month timer.
     */
    private boolean isLaunchedFromPopUp;

    /**
     * Screens that can be shown first, each with a stable int so the choice can travel as an
     * Intent extra.
     */
    public enum FRAGMENT {
        INTRO(0),
        HAPPY(1),
        SAD(2);

        private int value;
        /**
         * Reverse lookup from int to constant, filled by the static block once every constant
         * exists.
         */
        private static SparseArray<FRAGMENT> map = new SparseArray<>();

        FRAGMENT(int value) {
            this.value = value;
        }

        static {
            for (FRAGMENT type : FRAGMENT.values()) {
                map.put(type.value, type);
            }
        }

        /**
         * Overloads the String-based valueOf. SparseArray.get returns null for a number with no
         * constant, so valueOf(1) gives HAPPY and valueOf(5) gives null.
         */
        public static FRAGMENT valueOf(int pageType) {
            return (FRAGMENT) map.get(pageType);
        }

        public int getValue() {
            return value;
        }
    }

    @Inject
    FeedbackMVP.Presenter presenter;

    @Inject
    LeftRightPair<HypnoBleManager> bleManagers;

    @Inject
    FeedbackPreferenceManager feedbackManager;

    /**
     * Last fragment passed to transactFragment; onBackPressed checks whether it is the intro
     * screen.
     */
    private BaseFragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        ButterKnife.bind(this);
        presenter.setView(this);
        // The presenter must have its view before any fragment can trigger presenter work.
        launchStartingFragment();
        initializeNavigationState();
    }

    private void initializeNavigationState() {
        isLaunchedFromPopUp = false;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isLaunchedFromPopUp = bundle.getBoolean(IS_LAUNCHED_FROM_SETTINGS, false);
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void launchStartingFragment() {
        FRAGMENT fragmentToLaunch = FRAGMENT.INTRO;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt falls back to INTRO's value 0 when the key is absent.
            fragmentToLaunch = FRAGMENT.valueOf(extras.getInt(LAUNCH_FRAGMENT, FRAGMENT.INTRO.getValue()));
        }

        BaseFragment firstFragment;
        switch (fragmentToLaunch) {
            case INTRO:
                firstFragment = FeedbackIntroFragment.newInstance();
                break;
            case HAPPY:
                firstFragment = FeedbackHappyPathFragment.newInstance();
                break;
            case SAD:
                firstFragment = FeedbackSadPathFragment.newInstance();
                break;
            default:
                firstFragment = FeedbackIntroFragment.newInstance();
                break;
        }
        // The first screen is neither animated nor put on the back stack, so the back stack never
        // leads to an empty container.
        transactFragment(firstFragment, false, false);
    }

    /**
     * Replaces whatever is in the container and registers this activity as the fragment's
     * navigation listener, which is how the fragment reaches nextFragment. It also records the
     * fragment as currentFragment.
     */
    private void transactFragment(BaseFragment fragment, boolean shouldAnimate, boolean shouldAddToBackStack) {
        fragment.setChildNavigationListener(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (shouldAnimate) {
            // Enter and exit animations for moving forward; the last two play when the back stack
            // is popped.
            transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_left_fast, R.anim.slide_in_from_left, R.anim.slide_out_right);
        }

        if (shouldAddToBackStack) {
            transaction.addToBackStack(null);
        }

        transaction.replace(R.id.activity_fragment_container_content, fragment)
                .commit();
        currentFragment = fragment;
    }

    @Override
    protected boolean overrideBackButtonBehavior() {
        return true;
    }

    @Override
    protected boolean shouldTrackTouch() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation.
        analyticsManager.trackScreenPresented(SCREEN_NAME);
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    public ToolbarParams getToolbarParams() {
        // The default keeps the first flag true; a true HIDE_BACK_BUTTON extra swaps in params
        // with that flag false and the same title and colour.
        ToolbarParams params = new ToolbarParams(true, true, R.string.feedback, R.color.feedback_background);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            boolean shouldHideBackButton = bundle.getBoolean(HIDE_BACK_BUTTON, false);
            if (shouldHideBackButton) {
                params = new ToolbarParams(false, true, R.string.feedback, R.color.feedback_background);
            }
        }
        return params;
    }

    @Override
    protected BaseMvp.Presenter getPresenter() {
        return presenter;
    }

    /**
     * Tries the market: scheme first. If no installed app handles it, ActivityNotFoundException
     * triggers the web page for the same package. Both use APP_STORE_REQUEST, so returning closes
     * the feedback screen.
     */
    public void launchRateIntent() {
        try {
            startActivityForResult(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(APP_STORE_URI + APP_PACKAGE_NAME)), APP_STORE_REQUEST);
        } catch (ActivityNotFoundException ex) {
            startActivityForResult(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(APP_STORE_URI_DETAILS + APP_PACKAGE_NAME)), APP_STORE_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including cancel, ends the feedback flow as if the close button were
        // pressed.
        if (requestCode == APP_STORE_REQUEST || requestCode == EMAIL_REQUEST) {
            closeImageClick();
        }
    }

    /**
     * Instance entry point that passes the inherited fileLogger and appConfig to the static
     * builder.
     */
    public void sendEmailShareIntent() {
        sendEmailShareIntent(this, presenter, bleManagers, getHypnoApp().getPackageName(), fileLogger, appConfig);
    }

    /**
     * Static, so other screens can send the same email by passing their own collaborators. The
     * chooser is built and started on a new thread named Email Thread, so getZippedLogs and
     * getExtraData run there rather than on the caller's thread.
     */
    public static void sendEmailShareIntent(Activity activity, FeedbackMVP.Presenter presenter, LeftRightPair<HypnoBleManager> bleManagers, String packageName, FileLogger logger, Config config) {
        Thread emailThread = new Thread(() -> {
            Timber.d("sendEmailShareIntent() thread start");
            // FLAG_GRANT_READ_URI_PERMISSION lets the chosen mail app read the FileProvider URI of
            // the log attachment. When activity is a FeedbackActivity, the return reaches its
            // onActivityResult with EMAIL_REQUEST.
            activity.startActivityForResult(ShareCompat.IntentBuilder.from(activity)
                    .setChooserTitle(R.string.email_bose_sleep)
                    .setType("text/plain")
                    .addEmailTo(config.getFeedbackEmailAddress())
                    .addStream(getZippedLogs(activity, packageName, logger))
                    .setSubject(activity.getString(R.string.bose_feedback))
                    .setText(getExtraData(activity, presenter, config, bleManagers))
                    .createChooserIntent()
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), EMAIL_REQUEST);
            Timber.d("sendEmailShareIntent() thread finish");
        }, "Email Thread");
        emailThread.start();
    }

    @SuppressWarnings("ConstantConditions")
    private static Uri getZippedLogs(Activity activity, String packageName, FileLogger logger) {
        // The authority must match the FileProvider declared for the app, for example
        // "com.tellalin.corporation.bosesleep.fileprovider".
        String authority = packageName + ".fileprovider";
        ZipFile zipFile = logger.getZipFile();
        // A null zip or file gives a null stream, so the email goes without the log attachment.
        File logsFile = zipFile == null ? null : zipFile.getFile();
        return logsFile == null ? null : FileProvider.getUriForFile(activity, authority, logsFile);
    }

    /**
     * Gathers what the presenter needs for the email body: the template chosen by
     * config.showEmailTemplate(), the disclaimer, each side's firmware version and serial number,
     * and whether any device is connected.
     */
    private static String getExtraData(Activity activity, FeedbackMVP.Presenter presenter, Config config, LeftRightPair<HypnoBleManager> bleManagers) {
        String template = activity.getString(config.showEmailTemplate() ? R.string.feedback_template_v2 : R.string.feedback_intro_template);
        String disclaimer = activity.getString(R.string.feedback_disclaimer);
        LeftRightPair<String> leftRightPairs = bleManagers.map(HypnoBleManager::getFirmwareVersion);

        // True when either side's manager reports connection status 2.
        boolean isConnected = bleManagers.checkEither((bleManager) ->
                bleManager.getConnectionStatus() == 2);

        return presenter.getExtraData(
                isConnected,
                leftRightPairs,
                bleManagers.map(HypnoBleManager::getDeviceSerialNumber),
                template,
                disclaimer);
    }

    /**
     * Fragments call this to move forward. A null fragment is ignored; any other slides in and
     * goes on the back stack, so back returns to the previous screen.
     */
    @Override
    public void nextFragment(BaseFragment viewerFragment, @Nullable BaseFragment fragment) {
        if (fragment == null) {
            return;
        }
        transactFragment(fragment, true, true);
    }

    @Override
    public void finish() {
        super.finish();
        // Every way out, including closeImageClick and onActivityResult, passes through here and
        // gets the slide-down exit transition.
        TransitionUtils.slideDownExitTransition(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The timer resets only when leaving from the intro screen with the
        // IS_LAUNCHED_FROM_SETTINGS extra true; back presses on other screens leave it untouched.
        if (currentFragment instanceof FeedbackIntroFragment && isLaunchedFromPopUp) {
            feedbackManager.resetSixMonthTimer();
        }
    }

    @Override
    public void closeImageClick() {
        // The caller receives 324 (RESULT_FEEDBACK_CLOSE_BUTTON) before the activity finishes.
        setResult(RESULT_FEEDBACK_CLOSE_BUTTON);
        finish();
    }
}
