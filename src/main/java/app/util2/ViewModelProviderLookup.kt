package app.util2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/** The provider's view model of [modelClass] under [key], in the class-then-key order the helpers call it. */
internal fun <T : ViewModel> ViewModelProvider.getViewModel(modelClass: KClass<T>, key: String): T = get(key, modelClass.java)
