package app.payment.orders

import android.app.Activity
import android.view.View
import com.elmerio.R

/** Hides the store's bottom navigation bar (the host store screen's tab bar), as checkout is reached. */
fun Activity.removeBottomNavigationBar() {
    findViewById<View>(R.id.fragment_host_store_13)?.visibility = View.GONE
}
