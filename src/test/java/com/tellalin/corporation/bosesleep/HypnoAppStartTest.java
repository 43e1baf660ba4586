/*
 * Starts the app in Robolectric and checks the state its startup leaves, then follows a local
 * broadcast to the page it opens. The foreground flag is read before any screen, after the page is
 * set up, and after it is paused and stopped, so the test traces the lifecycle callback through
 * one screen.
 */
package com.tellalin.corporation.bosesleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tellalin.corporation.bosesleep.screens.MoreInfoActivity;
import com.urbanairship.UAirship;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app starts (Hilt graph, loggers, bus, lifecycle, remote notifications) and opens the more-info
 * page for an "actionMoreInfo" broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class HypnoAppStartTest {

    @Test
    public void startsAndOpensMoreInfoPages() {
        HypnoApp app = (HypnoApp) RuntimeEnvironment.getApplication();
        // Startup must have stored this same instance in the static context field.
        assertSame(app, HypnoApp.context);
        assertFalse(app.isAppInForeground());
        assertTrue("the buds' settings loggers listen on the bus", EventBus.getDefault().isRegistered(Graph.get("namedSettingsLogger"))
                && EventBus.getDefault().isRegistered(Graph.get("namedSettingsLogger2")));
        assertTrue("remote notifications took off", UAirship.isFlying());

        String url = "http://localhost:8080/help/product-support.html";
        // LocalBroadcastManager delivers on the main looper, so the receiver runs only when the
        // looper is idled below.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("actionMoreInfo")
                .putExtra("title", R.string.supportPageTitle)
                .putExtra("url", url));
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(MoreInfoActivity.class.getName(), started.getComponent().getClassName());
        // No activity exists yet, so the app opens the page from a non-activity context, which
        // requires FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // setup() creates, starts and resumes the page, which is what turns the foreground flag
        // on.
        ActivityController<MoreInfoActivity> page = Robolectric.buildActivity(MoreInfoActivity.class, started).setup();
        assertTrue("the lifecycle callback saw the first screen start", app.isAppInForeground());
        WebView webView = findWebView(page.get().getWindow().getDecorView());
        assertEquals(url, Shadows.shadowOf(webView).getLastLoadedUrl());

        page.pause().stop();
        assertFalse(app.isAppInForeground());
    }

    /**
     * Depth-first search of the view tree for the first WebView; null when there is none.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
