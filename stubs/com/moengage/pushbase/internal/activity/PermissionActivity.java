// Stand-in for the engagement SDK's notification-permission screen
// (com.moengage.pushbase.internal.activity.PermissionActivity), which no registry serves: only the two
// fields the app's log-message supplier reads, under their minified names (z the screen's log tag, B a
// static int the supplier only touches).
package com.moengage.pushbase.internal.activity;

import android.app.Activity;

public class PermissionActivity extends Activity {
    public static int B;

    public final String z = "PushBase_9.2.1_PermissionActivity";
}
