// Accessor for package-private members of com.hbb20 (the country code picker) that the app's merged code reads.
package com.hbb20;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Reads and writes the country list adapter's search state; the adapter class is package-private.
 */
public final class CcpAccess {
    private CcpAccess() {}

    /** The search bar's clear icon. */
    public static View clearQueryButton(RecyclerView.Adapter<?> adapter) {
        return ((CountryCodeAdapter) adapter).imgClearQuery;
    }

    /** The "no result" text under the search bar. */
    public static TextView noResultView(RecyclerView.Adapter<?> adapter) {
        return ((CountryCodeAdapter) adapter).textView_noResult;
    }

    /** The countries the list shows now. */
    public static List<CCPCountry> filteredCountries(RecyclerView.Adapter<?> adapter) {
        return ((CountryCodeAdapter) adapter).filteredCountries;
    }

    public static void setFilteredCountries(RecyclerView.Adapter<?> adapter, List<CCPCountry> countries) {
        ((CountryCodeAdapter) adapter).filteredCountries = countries;
    }

    /** The countries that match the query (the adapter's private getFilteredCountries, by reflection). */
    @SuppressWarnings("unchecked")
    public static List<CCPCountry> filterCountries(RecyclerView.Adapter<?> adapter, String query) {
        try {
            Method method = CountryCodeAdapter.class.getDeclaredMethod("getFilteredCountries", String.class);
            method.setAccessible(true);
            return (List<CCPCountry>) method.invoke(adapter, query);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
