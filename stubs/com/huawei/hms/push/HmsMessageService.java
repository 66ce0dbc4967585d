/*
 * Stand-in for Huawei Mobile Services push (com.huawei.hms:push), which Maven Central does not
 * serve. It holds only the members this app and OneSignal's HMS bridge call; no HMS core runs
 * behind it, so no message or token ever arrives.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onNewToken(String token, Bundle extras) {
    }
}
