package app.text

import android.view.View

/**
 * Holds the view that the text input's BaseInputConnection is built on (FragmentProviderLambda,
 * mode 14).
 */
class FontUtils(val view: View)
