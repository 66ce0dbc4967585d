package handlers

import androidx.lifecycle.viewModelScope
import app.continuations.DispatchingSuspendLambda
import com.elmerio.features.menuTheme.menu.MenuViewModel
import kotlinx.coroutines.launch

/**
 * The menu screen's success handler for a request of [model]: kind 1 takes the categories'
 * answer, which DispatchingSuspendLambda body 14 saves and posts as GetCategoriesSuccess.
 */
class MenuSuccessCallback(private val model: MenuViewModel, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(response: Any?): Any? = model.viewModelScope.launch {
        (DispatchingSuspendLambda(model, response, null, 14) as suspend (Any?) -> Any?).invoke(null)
    }
}
