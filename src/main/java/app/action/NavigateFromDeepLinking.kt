/*
 * Parcelable action that carries a DeepLinking model to navigate from.
 */
package app.action

import app.callbacks.Action
import com.elmerio.models.DeepLinking
import kotlinx.parcelize.Parcelize

@Parcelize
data class NavigateFromDeepLinking(
    val deepLinking: DeepLinking
) : Action()
