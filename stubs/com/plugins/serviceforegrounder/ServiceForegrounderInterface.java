// Stand-in for the third-party ServiceForegrounder Cordova plugin's JavaScript interface, which no
// registry serves: only the constructor that ObvoMexActivity calls.
package com.plugins.serviceforegrounder;

import android.content.Context;

public class ServiceForegrounderInterface {
    public ServiceForegrounderInterface(Context context) {
    }
}
