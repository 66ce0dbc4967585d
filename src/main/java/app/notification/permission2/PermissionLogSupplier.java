/*
 * Produces a log message on demand for a PermissionActivity, joining the activity's z string with
 * a fixed suffix picked by the type code. Being a Function0, the message is only built when invoke
 * is called, so a caller that never invokes it pays nothing for the string. Each call starts a
 * fresh StringBuilder, so repeated calls share no buffer.
 */
package app.notification.permission2;

import app.text.TextBuilders;

import com.moengage.pushbase.internal.activity.PermissionActivity;

import kotlin.jvm.functions.Function0;

/**
 * Builds the log message for {@link PermissionActivity} that is selected by {@link #type}.
 */
public final class PermissionLogSupplier implements Function0 {
    /**
     * Codes 0 to 9 select a specific suffix, and any other value, including negatives, gets the
     * generic " () : " suffix.
     */
    public final int type;
    public final PermissionActivity activity;

    /**
     * The type code is kept unchecked; out-of-range codes are handled by the default case in
     * invoke.
     */
    public PermissionLogSupplier(PermissionActivity permissionActivity, int i) {
        this.type = i;
        this.activity = permissionActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        StringBuilder sb;
        String str;
        int i = this.type;
        PermissionActivity permissionActivity = this.activity;
        // Cases 0 and 3 to 6 tag the onCreate, onResume, onStart, onStop and onPause callbacks,
        // cases 1 and 2 the permission request, and cases 7 to 9 the launcher's granted, denied
        // and finishing outcomes.
        switch (i) {
            case 0: {
                int ignored = PermissionActivity.B;
                sb = new StringBuilder();
                str = permissionActivity.z;
                // TextBuilders.concat receives the new builder, the activity's z string and the
                // suffix, and its result is returned as the message.
                return TextBuilders.concat(sb, str, " onCreate() : ");
            }
            case 1: {
                int ignored = PermissionActivity.B;
                sb = new StringBuilder();
                str = permissionActivity.z;
                // Unlike case 2, this suffix carries its own text after the colon.
                return TextBuilders.concat(sb, str, " requestNotificationPermission() : Requesting permission");
            }
            case 2: {
                int ignored = PermissionActivity.B;
                sb = new StringBuilder();
                str = permissionActivity.z;
                return TextBuilders.concat(sb, str, " requestNotificationPermission() : ");
            }
            case 3: {
                int ignored = PermissionActivity.B;
                sb = new StringBuilder();
                str = permissionActivity.z;
                return TextBuilders.concat(sb, str, " onResume() : ");
            }
            case 4: {
                int ignored = PermissionActivity.B;
                sb = new StringBuilder();
                str = permissionActivity.z;
                return TextBuilders.concat(sb, str, " onStart() : ");
            }
            case 5: {
                int ignored = PermissionActivity.B;
                sb = new StringBuilder();
                str = permissionActivity.z;
                return TextBuilders.concat(sb, str, " onStop() : ");
            }
            case 6: {
                int ignored = PermissionActivity.B;
                sb = new StringBuilder();
                str = permissionActivity.z;
                return TextBuilders.concat(sb, str, " onPause() : ");
            }
            case 7: {
                int ignored = PermissionActivity.B;
                sb = new StringBuilder();
                str = permissionActivity.z;
                return TextBuilders.concat(sb, str, " requestNotificationPermissionLauncher : Permission Granted.");
            }
            case 8: {
                int ignored = PermissionActivity.B;
                sb = new StringBuilder();
                str = permissionActivity.z;
                return TextBuilders.concat(sb, str, " requestNotificationPermissionLauncher : Permission Denied.");
            }
            case 9: {
                int ignored = PermissionActivity.B;
                sb = new StringBuilder();
                str = permissionActivity.z;
                return TextBuilders.concat(sb, str, " requestNotificationPermissionLauncher : Finishing activity.");
            }
            // Reached for every code outside 0 to 9, so a wrong code still gives a message
            // prefixed with z.
            default: {
                int ignored = PermissionActivity.B;
                sb = new StringBuilder();
                str = permissionActivity.z;
                return TextBuilders.concat(sb, str, " () : ");
            }
        }
    }
}
