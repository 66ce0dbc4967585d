@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d0

import androidx.compose.foundation.gestures.ScrollingLogic

/** A minified type nobody identified: a holder of the scrolling logic whose scroll the laverne refresh's kind 4 performs. */
internal interface I0_2 {
    val a: ScrollingLogic
}
