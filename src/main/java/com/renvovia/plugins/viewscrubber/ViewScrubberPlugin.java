/*
 * Cordova plugin whose "scrub" action clears the web view's cache and history on the UI thread and
 * then reports success to the JavaScript caller. execute answers at once with a kept-open
 * NO_RESULT so the later success call still reaches that callback; any other action returns false.
 */
package com.renvovia.plugins.viewscrubber;

import android.util.Log;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;

public class ViewScrubberPlugin extends CordovaPlugin {

	static final String TAG = ViewScrubberPlugin.class.getSimpleName();

	public CallbackContext callbackId;

	private static final String SCRUB = "scrub";

	@Override
	public boolean execute (String action, JSONArray data, CallbackContext callbackContext) {
		// Overwritten on every call, so getCallbackId returns only the most recent context.
		callbackId = callbackContext;
		if(action.equals(SCRUB)){
			scrubChildViews(callbackContext);

			PluginResult r = new PluginResult(PluginResult.Status.NO_RESULT);
			r.setKeepCallback(true);
			callbackContext.sendPluginResult(r);
			return true;
		}
		return false;
	}

	public synchronized void scrubChildViews(final CallbackContext callbackContext) {
		final Runnable r = new Runnable() {
			@Override
			public void run() {
				/* Clear the WebView's cache and history */
				Log.d(TAG, "Scrubbing child views from the webView");
				webView.clearCache();
				webView.clearHistory();

				callbackContext.success();
			}
		};

		/* Wrap with RunOnUiThread so that we are guaranteed to make the call on the UI thread */
		cordova.getActivity().runOnUiThread(r);
	}

	public CallbackContext getCallbackId() {
		return callbackId;
	}

}
