/*
 * Walks the app's first screens by dispatching touch events to each window's root view and
 * checking each screen's layout before touching it. The BLE service host waits for and starts each
 * next screen, and AppStart hands the takeover's result back to the splash. touch asserts that a
 * control is placed on screen, then that the touch reaches it; checkControls lays out the whole
 * tree again and checks each clickable control not inside a scrolling container, both through
 * checkPlace.
 */
package com.tellalin.corporation.bosesleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tellalin.corporation.bosesleep.ble.service.BleServiceHost;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewActivity;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.HtmlTakeoverActivity;
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity;
import com.tellalin.corporation.bosesleep.screens.search.SearchingActivity;
import com.tellalin.corporation.bosesleep.screens.setting.ProductSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The way in from the launcher on a phone of 360 by 740 dp, by touch: the privacy takeover, the
 * search, connecting, then the dashboard's buttons and tabs. On each screen every control shown
 * has a size and lies on the screen, and each touch lands on the control it is aimed at.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "mcc999-w360dp-h740dp")
public class ScreenWalkTest {

    @Test
    public void theWayInIsOnTheScreenAndTakesTouches() {
        BleServiceHost host = new BleServiceHost();
        Activity splash = AppStart.start(AppStart.launcherIntent());

        Intent privacy = host.nextStartedActivity(HtmlTakeoverActivity.class, 6);
        Activity takeover = host.start(HtmlTakeoverActivity.class, privacy).get();
        checkControls(takeover);
        touch(takeover, R.id.takeoverCheckbox);
        touch(takeover, R.id.agreeButton);
        assertTrue(takeover.isFinishing());
        // Hands the finished takeover's result to the splash under the intent that opened the
        // takeover.
        AppStart.returnResult(takeover, splash, privacy);

        Activity search = host.start(SearchingActivity.class, host.nextStartedActivity(SearchingActivity.class, 6)).get();
        checkControls(search);
        touch(search, R.id.carousel_action_button);

        Activity connecting = host.start(ConnectingActivity.class, host.nextStartedActivity(ConnectingActivity.class, 6)).get();
        checkControls(connecting);
        DashBoardActivity home = host.start(DashBoardActivity.class, host.nextStartedActivity(DashBoardActivity.class, 60)).get();
        // Reading and discarding this intent leaves the screen the settings touch opens as the
        // next one read.
        AppStart.nextStartedActivity(); // the first-time rename screen
        checkControls(home);
        touch(home, R.id.settings_btn);
        assertEquals(ProductSettingsActivity.class.getName(), AppStart.nextStartedActivity().getComponent().getClassName());
        touch(home, R.id.alarm_button);
        assertEquals(AlarmViewActivity.class.getName(), AppStart.nextStartedActivity().getComponent().getClassName());

        // After each tab switch the host settles the screen before its controls are checked again.
        for (int tab : new int[]{R.id.playerFragment, R.id.soundLibraryFragment, R.id.dashboardFragment}) {
            touch(home, tab);
            host.settle();
            checkControls(home);
        }
    }

    /** Touches the centre of a control as a finger would; the touch must reach that control. */
    static void touch(Activity activity, int id) {
        View control = activity.findViewById(id);
        // The resource name is the failure message when the id is not on this screen.
        assertNotNull(activity.getResources().getResourceEntryName(id), control);
        View root = activity.getWindow().getDecorView();
        // The control is checked to be on screen first, so the touch point computed below lies
        // inside the window.
        checkPlace(root, control);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // Window coordinates match the root's, as the decor view is the window's top view: a
        // control at 40,600 of 200 by 96 px is touched at 140,648.
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The events go to the root, not the control, so normal hit testing decides who gets them;
        // a view lying on top would take the touch and the assertion below fails.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        MotionEvent reached = Shadows.shadowOf(control).getLastTouchEvent();
        // Only an UP reaching the control proves the whole tap arrived there.
        assertTrue(name(control) + " is not reached by a touch", reached != null && reached.getAction() == MotionEvent.ACTION_UP);
        // A view posts its click on UP, so idling runs the click handler.
        ShadowLooper.idleMainLooper();
    }

    /** Every control shown on the screen has a size and lies on the screen, unless it scrolls. */
    static void checkControls(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Measures and lays out the tree again at the current window size so positions reflect the
        // screen's latest state.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        checkTree(root, root);
    }

    static void checkTree(View root, View view) {
        // Invisible or gone views are skipped with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.isClickable() && view.hasOnClickListeners()) {
            checkPlace(root, view);
        }
        // Children of scrolling containers are not checked, as they may rightly lie outside the
        // window until scrolled to.
        if (view instanceof ViewGroup && !scrolls(view)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                checkTree(root, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    static boolean scrolls(View view) {
        return view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView
                || view instanceof RecyclerView || view instanceof ViewPager || view instanceof AdapterView;
    }

    static void checkPlace(View root, View control) {
        assertTrue(name(control) + " is not shown", control.isShown());
        assertTrue(name(control) + " has no size", control.getWidth() > 0 && control.getHeight() > 0);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // A control 100 px wide at x 1000 fails in a root 1080 px wide, since 1100 exceeds it.
        assertTrue(name(control) + " is off the screen at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0
                && at[0] + control.getWidth() <= root.getWidth() && at[1] + control.getHeight() <= root.getHeight());
    }

    static String name(View view) {
        // Views without an id carry View.NO_ID, which is negative, so they are named by their
        // class.
        return view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName();
    }
}
