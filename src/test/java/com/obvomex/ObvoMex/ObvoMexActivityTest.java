/*
 * Robolectric tests that create ObvoMexActivity, take its SystemWebView and check it through the
 * web view shadow. JUnit builds a new instance for each test, so each test gets a freshly set up
 * activity. One test checks the start-up state and pausing. The other drives the ViewScrubber
 * plugin from a background thread and checks that the web view was cleared.
 */
package com.obvomex.ObvoMex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.renvovia.plugins.viewscrubber.ViewScrubberPlugin;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.apache.cordova.engine.SystemWebView;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ObvoMexActivityTest {
    ActivityController<ObvoMexActivity> app = Robolectric.buildActivity(ObvoMexActivity.class).setup();
    /**
     * The activity must give its web view the id 100, or this lookup returns null.
     */
    SystemWebView webView = app.get().findViewById(100);
    ShadowWebView page = shadowOf(webView);

    @Test
    public void starts() {
        assertEquals("file:///android_asset/www/index.html", page.getLastLoadedUrl());
        assertNotNull(page.getJavascriptInterface("serviceForegrounder"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, app.get().getRequestedOrientation());
        app.pause();
        assertFalse(page.wasOnPauseCalled());
    }

    @Test
    public void scrubs() throws Exception {
        // Single-element arrays let the anonymous callback and the lambda store results, since
        // captured locals must be effectively final.
        PluginResult[] last = new PluginResult[1];
        CallbackContext callback = new CallbackContext("1", webView.getCordovaWebView()) {
            public void sendPluginResult(PluginResult result) { last[0] = result; }
        };
        ViewScrubberPlugin plugin = (ViewScrubberPlugin) webView.getCordovaWebView().getPluginManager().getPlugin("ViewScrubber");
        boolean[] handled = new boolean[1];
        // as on Cordova's bridge thread
        Thread bridge = new Thread(() -> handled[0] = plugin.execute("scrub", new JSONArray(), callback));
        bridge.start();
        bridge.join();
        // Runs tasks queued on the main looper, such as any posted from the bridge thread, before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(handled[0] && page.wasClearCacheCalled() && page.wasClearHistoryCalled());
        // getStatus returns the status as an int, so it is compared with the ordinal.
        assertEquals(PluginResult.Status.OK.ordinal(), last[0].getStatus());
        // An unrecognised action must return false.
        assertFalse(plugin.execute("other", new JSONArray(), callback));
    }
}
