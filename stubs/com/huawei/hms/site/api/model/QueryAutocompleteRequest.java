// Stand-in for Huawei HMS site kit (com.huawei.hms:site), not served by Maven Central: only the members the app calls.
package com.huawei.hms.site.api.model;

public class QueryAutocompleteRequest {
    private String query;
    private String language;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
