/*
 * Starts the Cordova app at its launch URL, exposes a ServiceForegrounderInterface bound to this
 * activity to page scripts as serviceForegrounder, and locks the screen to portrait.
 */
package com.obvomex.ObvoMex;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebView;

import com.plugins.serviceforegrounder.ServiceForegrounderInterface;

import org.apache.cordova.CordovaActivity;

public class ObvoMexActivity extends CordovaActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        keepRunning = true;
        loadUrl(launchUrl);

	    // Must come after loadUrl, which creates appView if it does not exist yet.
	    WebView webView = (WebView) appView.getEngine().getView();
	    webView.addJavascriptInterface(new ServiceForegrounderInterface(this), "serviceForegrounder");

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
