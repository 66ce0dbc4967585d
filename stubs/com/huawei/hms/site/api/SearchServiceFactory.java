// Stand-in for Huawei HMS site kit (com.huawei.hms:site), not served by Maven Central: only the members the app calls.
package com.huawei.hms.site.api;

import android.content.Context;

public final class SearchServiceFactory {
    private SearchServiceFactory() {}

    public static SearchService create(Context context, String apiKey) {
        return new SearchService();
    }
}
