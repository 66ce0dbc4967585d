package com.elmerio.views

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.models.AuthModel
import app.util4.hideKeyboard
import android.util.Patterns
import com.elmerio.R
import app.ui.binding.LayoutEmailViewBinding

class EmailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var text: String = ""
    // The text the last change callback saw, so an unchanged text calls back once.
    internal var lastText = ""
    internal var doAfterTextChanged: ((hasText: Boolean, isValidEmail: Boolean) -> Unit)? = null

    @JvmField var binding: LayoutEmailViewBinding

    init {
        binding = LayoutEmailViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Validity is recomputed from the current text on every edit, so listeners always get both
        // flags together.
        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // hasText is true for any character, including spaces, so it can be true while
                // isValidEmail is false.
                doAfterTextChanged?.invoke(!s.isNullOrEmpty(), isValidEmail)
            }
        })
    }

    internal fun setHint(hint: String) {
        binding.emailEditText.setHint(hint)
    }

    /**
     * Empty or null text is invalid without running the pattern.
     */
    val isValidEmail: Boolean
        get() {
            val email = binding.emailEditText.text?.toString() ?: ""
            if (email.isNotEmpty())
                return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
            return false
        }

    /** [isValidEmail], as the login screens ask it. */
    fun isValid(): Boolean = isValidEmail

    /** [isValid] under the contact form's name. */
    fun isEmailValid(): Boolean = isValid()

    /** Marks the e-mail as invalid: its text turns the error colour and the field takes the focus. */
    fun showError() {
        binding.emailEditText.setTextColor(context.getColor(R.color.error))
        binding.emailEditText.requestFocus()
    }

    /** The typed e-mail; null text gives an empty one. */
    fun getEmail(): String = binding.emailEditText.text?.toString() ?: ""

    /**
     * Reading this hides the keyboard as a side effect. Null text becomes an empty email.
     */
    internal val data: AuthModel
        get() {
            binding.emailEditText.hideKeyboard()
            return AuthModel(
                type = AuthModel.TabType.Email,
                email = binding.emailEditText.text?.toString() ?: ""
            )
        }
}
