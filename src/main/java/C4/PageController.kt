@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package C4

import androidx.paging.FlattenedPageController

/** Paging's controller of a cached page-event flow (SwitchLambda kind 5 reads its events). */
typealias N_2 = FlattenedPageController<Any?>
