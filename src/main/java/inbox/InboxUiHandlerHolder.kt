package inbox

import app.cards.CardHelperLogSupplier
import com.moengage.inbox.ui.internal.CyvoVioHandlerImpl

/** The inbox-UI module's handler, loaded on first use (null when the module cannot be instantiated). */
object InboxUiHandlerHolder {
    @JvmField
    val handler: Lazy<CyvoVioHandlerImpl?> = lazy { CardHelperLogSupplier(6).invoke() as CyvoVioHandlerImpl? }
}
