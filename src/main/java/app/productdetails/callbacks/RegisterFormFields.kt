package app.productdetails.callbacks

import android.util.Patterns
import com.elmerio.models.AuthModel
import com.elmerio.views.PhoneNumberView
import com.elmerio.views.widgets.ElmerioEditText

/** The register form's e-mail field holds an e-mail address (empty text is not one). */
internal fun ElmerioEditText.isEmailValid(): Boolean {
    val email = text?.toString().orEmpty()
    return email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

/** The register form's e-mail as an e-mail sign-in's model. */
internal val ElmerioEditText.data: AuthModel
    get() = AuthModel(type = AuthModel.TabType.Email, email = text?.toString().orEmpty())

/** The register form's phone number, country and its key (the view's own getData). */
internal val PhoneNumberView.data: AuthModel
    get() = getData()
