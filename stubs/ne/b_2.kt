// Stands in for a minified type of the engagement SDK's inbox UI (not served, not identified): the row's
// view holder as ClickDispatchListener reads it (its root view).
package ne

import android.view.View

interface b_2 {
    val d: View
}
