package countrypicker

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hbb20.CCPCountry
import com.hbb20.CcpAccess

/**
 * The country code picker's country list adapter (package-private in its library): its search
 * state is read through the library package's accessor.
 */
typealias CountryAdapter = RecyclerView.Adapter<*>

val CountryAdapter.clearQueryButton: View
    get() = CcpAccess.clearQueryButton(this)

val CountryAdapter.noResultView: TextView
    get() = CcpAccess.noResultView(this)

var CountryAdapter.filteredCountries: List<CCPCountry>
    get() = CcpAccess.filteredCountries(this)
    set(value) = CcpAccess.setFilteredCountries(this, value)

fun CountryAdapter.filterCountries(query: String): List<CCPCountry> = CcpAccess.filterCountries(this, query)
