package app.common

import androidx.lifecycle.MutableLiveData
import com.elmerio.bases.BaseViewModel

/**
 * The closing step of a view model's request, which kind selects: kind 19 (a home section's
 * products) clears the view model's loading flag, as the request's default closing step does.
 */
class HideLoading(private val target: Any?, private val kind: Int) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            19 -> ((target as BaseViewModel).dialog as MutableLiveData<Boolean>).value = false
        }
    }
}
