// Stand-in for Huawei HMS site kit (com.huawei.hms:site), not served by Maven Central: only the members the app calls.
package com.huawei.hms.site.api;

import com.huawei.hms.site.api.model.SearchStatus;

public interface SearchResultListener<T> {
    void onSearchResult(T result);

    void onSearchError(SearchStatus status);
}
