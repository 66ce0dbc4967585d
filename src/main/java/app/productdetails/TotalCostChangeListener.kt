package app.productdetails

import android.os.Handler
import android.os.Looper
import com.elmerio.features.store.productOptions.views.OptionsView
import com.elmerio.models.LanguageWords
import app.dispatch2.DispatchRunnable
import app.util4.parsePrice

class TotalCostChangeListener(
    val details: ProductDetailsViewHolder,
    val optionsView: OptionsView,
    val words: LanguageWords,
) : (String, String, String) -> Unit {
    override fun invoke(total: String, totalWithoutDash: String, previousPrice: String) {
        // Only total and previousPrice are forwarded. totalWithoutDash is used just for the
        // installment amount.
        details.onTotalCostChange?.invoke(total, previousPrice)
        val cleanAmount = parsePrice(totalWithoutDash)
        // Spread the new total over each installment plan
        val updatedInstallments = optionsView.settingsManager.installments
            .map { installment ->
                installment.copy().apply {
                    // For example, a total of 300 with 3 installments gives 100 each. A null count
                    // is treated as a single payment.
                    amount = cleanAmount / (installments?.toInt() ?: 1)
                }
            }
        // Runs on the main looper 200 ms later. Every total change posts another runnable, and
        // none are cancelled.
        Handler(Looper.getMainLooper())
            .postDelayed(
                DispatchRunnable(details, updatedInstallments, words, optionsView, 10),
                200L,
            )
    }
}
