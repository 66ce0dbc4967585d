package app.callbacks

import app.continuations.EmptyEventE
import app.continuations.EmptyEventF
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.models.SelectedOption

/** The cart options' check failed: one of the continuations' field-less events. */
typealias InAppConfigChangeHandler = EmptyEventE

/** The cart options passed their check: one of the continuations' field-less events. */
typealias CampaignTask = EmptyEventF

/**
 * Checks one cart item's option choices: a required option left without a value adds an error
 * naming it. Several items are checked at once, so the list is written under its own lock.
 */
internal fun validateDateValue(
    entry: Map.Entry<*, List<SelectedOption>>,
    errors: MutableList<ApplicationError>
) {
    entry.value.filter { it.required && (it.value == null || it.value.toString().isBlank()) }.forEach {
        synchronized(errors) { errors.add(ApplicationError(errorMessage = it.displayName ?: it.name)) }
    }
}
