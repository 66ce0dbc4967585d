package app.lazy

import android.view.View

/**
 * Holds the view whose context supplies the input method manager, which FragmentProviderLambda
 * (mode 13) looks up lazily.
 */
class LazyProvider(val hostView: View)
