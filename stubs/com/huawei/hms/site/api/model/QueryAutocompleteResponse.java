// Stand-in for Huawei HMS site kit (com.huawei.hms:site), not served by Maven Central: only the members the app calls.
package com.huawei.hms.site.api.model;

import java.util.List;

public class QueryAutocompleteResponse {
    private final List<Site> sites;

    public QueryAutocompleteResponse(List<Site> sites) {
        this.sites = sites;
    }

    public List<Site> getSites() {
        return sites;
    }
}
