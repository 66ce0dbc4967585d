package app.util4

import android.view.View
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * The app component seen from a view marked @AndroidEntryPoint that has no Hilt base of its own:
 * its view component is built as Hilt's ViewComponentManager builds it (from the view's activity),
 * and the view's init assigns its @Inject fields from it.
 */
fun View.viewAppComponent(): AppComponentImpl =
    (ViewComponentManager(this, false).generatedComponent() as ViewComponentImpl).appComponent
