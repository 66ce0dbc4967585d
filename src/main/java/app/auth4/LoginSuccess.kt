/*
 * Parcelable page-info result wrapping the LoginModel returned by a successful login.
 */
package app.auth4

import pageinfo.PageInfoBase
import com.elmerio.models.LoginModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginSuccess(val loginModel: LoginModel) : PageInfoBase()
