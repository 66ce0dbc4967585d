package app.dispatch5

import app.callbacks3.BaseEvent
import app.continuations.EmptyEventM
import app.login.HostLoginSheetCallback
import com.elmerio.bases.BaseFragment
import com.elmerio.features.authentication.hostLogin.HostLoginFragment
import com.elmerio.features.authentication.hostLoginLaverne.HostLoginLaverneFragment
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import loginsheet.LoginSheetLambda

// Names MultiPurposeCallback's login-result kinds (26 and the Laverne host's) read.

/** Whether the login returns to where it was opened from (its is_cancelable argument). */
val HostLoginFragment.returnAfterLogin: Lazy<Any?> get() = lazy(HostLoginSheetCallback(this, 0))

/** Whether the login was opened from the login sheet (its is_from_sheet argument). */
val HostLoginFragment.openedFromSheet: Lazy<Any?> get() = lazy(HostLoginSheetCallback(this, 1))

/** The login sheet the host sits in (null outside a sheet). */
val HostLoginFragment.loginSheet: HostLoginSheetFragment? get() = parentSheet

/** Whether the Laverne login returns to where it was opened from (its is_cancelable argument). */
val HostLoginLaverneFragment.returnAfterLogin: Lazy<Any?> get() = lazy(LoginSheetLambda(this, 0))

/** Whether the Laverne login was opened from the login sheet (its is_from_sheet argument). */
val HostLoginLaverneFragment.openedFromSheet: Lazy<Any?> get() = lazy(LoginSheetLambda(this, 1))

/** The login sheet the Laverne host sits in (null outside a sheet). */
val HostLoginLaverneFragment.loginSheet: HostLoginSheetFragment? get() = parentSheet

/** The field-less event. */
val EmptyEventM.instance: EmptyEventM get() = this

/** Sends [mainAction] up to the parent's fragment manager (not the grandparent's). */
fun BaseFragment<*, *>.sendEvent(mainAction: BaseEvent) = sendEvent(mainAction, false)
