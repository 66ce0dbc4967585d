// Stand-in for Huawei HMS site kit (com.huawei.hms:site), not served by Maven Central: only the members the app calls.
// Without Huawei's site service there are no suggestions: each query is answered with an error.
package com.huawei.hms.site.api;

import com.huawei.hms.site.api.model.QueryAutocompleteRequest;
import com.huawei.hms.site.api.model.QueryAutocompleteResponse;
import com.huawei.hms.site.api.model.SearchStatus;

public class SearchService {
    SearchService() {}

    public void queryAutocomplete(QueryAutocompleteRequest request, SearchResultListener<QueryAutocompleteResponse> listener) {
        listener.onSearchError(new SearchStatus("010001", "site service unavailable"));
    }
}
