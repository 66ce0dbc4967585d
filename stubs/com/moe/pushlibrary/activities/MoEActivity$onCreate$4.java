// Stands in for a log message of the engagement SDK's rich-landing activity (its push library is not
// served): the line the activity logs with the url it opens.
package com.moe.pushlibrary.activities;

public final class MoEActivity$onCreate$4 {
    private MoEActivity$onCreate$4() {
    }

    public static String b(MoEActivity activity, String url) {
        return "PushBase_MoEActivity onCreate() : url = " + url;
    }
}
