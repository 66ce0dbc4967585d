/*
 * Parcelable page-info result that carries the message of a failed login.
 */
package app.auth4

import pageinfo.PageInfoBase
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginFailure(val message: String) : PageInfoBase()
