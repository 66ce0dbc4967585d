/*
 * Shows a product's installment payment options as rows, each with a payment image and a label
 * built from language words. setData copies the list, words, currency and payment keys, then
 * redraws every row; onBindViewHolder reads those fields to find a matching payment key and fill
 * in the label. The layout for all rows is chosen once from the default locale's direction, and
 * both layouts are filled by the same binding steps. A tap on a row hands its installment to
 * onInstallmentClick.
 */
package app.product.adapters

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.InstallmentLegacyBinding
import app.ui.binding.InstallmentNewBinding
import app.util4.applyIconFont
import app.util4.loadImageAuto
import com.elmerio.models.LanguageWords
import com.elmerio.models.SettingsModel.Store.Settings.Installment
import androidx.databinding.ViewDataBinding
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class InstallmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own copy of the caller's list: setData clears and refills it, so later changes
     * to the passed list do not reach the rows.
     */
    private val installments = ArrayList<Installment>()
    /**
     * Keys searched by name in onBindViewHolder; when this is null, no row finds a key and every
     * image is cleared.
     */
    private var paymentMethodKeys: ArrayList<String>? = null
    var languageWords: LanguageWords = LanguageWords()
    var currencySymbol: String = ""

    var onInstallmentClick: ((Installment) -> Unit)? = null
    /** Called after setData has taken a new list of installments. */
    var onLoaded: (() -> Unit)? = null

    // نقرر مرة واحدة عند أول استخدام
    // RTL → التصميم الجديد، LTR → التصميم القديم
    private val useNewLayout by lazy {
        // Read once per adapter, so a locale change after first use keeps the earlier layout for
        // every row.
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
    }

    // ========================================
    // Public API
    // ========================================

    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        installments: ArrayList<Installment>,
        languageWords: LanguageWords,
        paymentMethodKeys: ArrayList<String>?,
        currencySymbol: String
    ) {
        this.installments.clear()
        this.installments.addAll(installments)
        this.languageWords = languageWords
        this.paymentMethodKeys = paymentMethodKeys
        this.currencySymbol = currencySymbol
        // Every row is redrawn because the whole list is replaced; onLoaded runs right after this
        // call, before the rows are bound again.
        notifyDataSetChanged()
        onLoaded?.invoke()
    }

    // ========================================
    // ItemViewType — 0 = legacy, 1 = new
    // ========================================

    override fun getItemViewType(position: Int) = if (useNewLayout) 1 else 0

    /**
     * Ids are row positions, so they follow the slot rather than the installment shown in it.
     */
    override fun getItemId(position: Int) = position.toLong()
    override fun getItemCount() = installments.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // getItemViewType returns only 0 or 1, so the throwing branch is not reached from this
        // adapter.
        val binding: ViewDataBinding = when (viewType) {
            0 -> InstallmentLegacyBinding.inflate(inflater, parent, false)
            1 -> InstallmentNewBinding.inflate(inflater, parent, false)
            else -> throw IllegalStateException("Unknown view type")
        }
        return InstallmentViewHolder(this, binding)
    }

    // ========================================
    // onBindViewHolder — كود واحد لكلا الـ layouts
    // الفرق فقط في الـ binding object
    // ========================================

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as InstallmentViewHolder

        val installment = installments[position]
        val binding = holder.binding
        val context = binding.root.context

        // Set on every bind so a recycled row reports the installment it now shows, not one it
        // showed earlier.
        binding.root.setOnClickListener {
            holder.adapter.onInstallmentClick?.invoke(installment)
        }

        // A row whose installment has no name matches no payment key, so its image is cleared and
        // it takes the generic label.
        val name = installment?.name

        // Picks the first payment key that contains the name, case-sensitive: name "pay" matches
        // key "pay_plus". With no match, the image is cleared.
        val key = name?.let { n -> paymentMethodKeys?.firstOrNull { it.contains(n, false) } }

        when (binding) {
            is InstallmentLegacyBinding -> {
                // Cleared when there is no key so a recycled row does not keep the previous row's
                // image.
                if (key == null) binding.imageView.setImageDrawable(null)
                key?.let {
                    binding.imageView.loadImageAuto("https://cdn.storefront.example/images/payment/${it}_mini.png")
                }
                binding.tvText.text = installment.getPaymentLabel()
                binding.tvText.applyIconFont(context)
            }

            is InstallmentNewBinding -> {
                if (key == null) binding.imageView.setImageDrawable(null)
                key?.let {
                    binding.imageView.loadImageAuto("https://cdn.storefront.example/images/payment/${it}_mini.png")
                }
                binding.tvText.text = installment.getPaymentLabel()
                binding.tvText.applyIconFont(context)
            }
        }
    }

    // ========================================
    // Helpers
    // ========================================

    private fun Installment.getPaymentLabel(): String {
        // Two names get their own word keys; any other name, null included, uses the generic
        // installments text.
        return when (name) {
            "madfu" -> buildLabel("installments_madfu") ?: ""
            "emkan" -> buildLabel("installments_emkan") ?: ""
            else    -> buildLabel("installments") ?: ""
        }
    }

    private fun Installment.buildLabel(key: String): String? {
        // A missing word gives null, which getPaymentLabel turns into an empty label. Placeholders
        // are replaced in order: :installments by the count text or empty, :amount by the amount
        // rounded to two places half-up plus a space and the currency symbol (99.5 gives 99.50 and
        // the symbol; a null amount leaves only the space and symbol), and :payment by the name.
        return (languageWords[key] as String?)
            ?.replace(":installments", installments ?: "")
            ?.replace(":amount", "${amount?.toDouble()?.let { BigDecimal(it) }?.setScale(2, RoundingMode.HALF_UP) ?: ""} $currencySymbol")
            ?.replace(":payment", name ?: "")
    }
}
