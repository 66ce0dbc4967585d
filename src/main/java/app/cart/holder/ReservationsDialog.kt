package app.cart.holder

import android.content.Context
import app.ui.binding.CellSelectedOrderOptionBinding as SelectedOptionBinding
import com.elmerio.models.LanguageWords

/**
 * Expects callers to set binding and languageWords before use; reading either lateinit property
 * earlier throws UninitializedPropertyAccessException.
 */
class ReservationsDialog(context: Context, themeResId: Int) : HiltBaseView(context, themeResId) {
    /** A cell built in code (the order options list), with no component type of its own. */
    constructor(context: Context) : this(context, 0)

    lateinit var binding : SelectedOptionBinding
    lateinit var languageWords: LanguageWords
    /**
     * Null until a caller assigns it; it receives the strings as an ArrayList.
     */
    internal var onShowReservationsClick : ((ArrayList<String>) -> Unit)? = null


}
