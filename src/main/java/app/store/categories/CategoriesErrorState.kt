package app.store.categories

import app.callbacks3.BaseEvent
import kotlinx.parcelize.Parcelize

/** The categories screen's products could not be loaded. */
@Parcelize
object CategoriesErrorState : BaseEvent()
