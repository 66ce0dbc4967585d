/*
 * Click listener whose behaviour is fixed by mode at construction. The no-argument constructor
 * gives mode 0, the adapter constructor always gives mode 2, and the RecyclerView constructor
 * takes the mode passed in. On click, mode 0 opens a store listing through ProductUtils.openUrl
 * using the clicked view's context.
 */
package app.lambdas

import android.view.View
import app.util4.ProductUtils
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter2
import app.util4.openUrl

class StoreLinkClickListener : View.OnClickListener {
    val mode: Int

    constructor() {
        mode = 0
    }

    constructor(adapter: MultiTypeAdapter2, variant: Int) {
        mode = 2
    }

    constructor(source: RecyclerView, target: Any?, mode: Int) {
        this.mode = mode
    }

    private fun onFirstClick(view: View) {
    }

    private fun onSecondClick(view: View) {
    }

    private fun onThirdClick(view: View) {
    }

    private fun onFourthClick(view: View) {
    }

    override fun onClick(v: View) {
        when (mode) {
            // Only mode 0 opens the store listing; every other mode does nothing
            0 -> {
                val ctx = v.context
                val url = "https://play.google.com/store/apps/details?id=com.example.store"
                ProductUtils.openUrl(ctx, url)
            }
        }
    }
}
