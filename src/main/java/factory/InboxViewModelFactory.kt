/*
 * Builds the category view model over the given repository when the requested class accepts it;
 * any other class fails with IllegalArgumentException.
 */
package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.moengage.cards.ui.CategoryViewModel
import storage.CardsRepository

/** Makes a category screen's view model over the instance's cards [repository]. */
class InboxViewModelFactory(val repository: CardsRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A supertype of the model, such as ViewModel itself, also matches here.
        if (modelClass.isAssignableFrom(CategoryViewModel::class.java)) {
            return CategoryViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
