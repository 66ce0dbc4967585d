@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package f4

import androidx.paging.FlattenedPageEventStorage
import androidx.paging.LoadType
import androidx.paging.MulticastedPagingData
import androidx.paging.PageEvent
import androidx.paging.PagingDataPresenter

/** Paging data shared by cachedIn, with its accumulated page-event flow. */
typealias K_2 = MulticastedPagingData<Any>

/** The flattened page events a cached flow keeps. */
typealias s_2 = FlattenedPageEventStorage<Any>

/** A paging event. */
typealias T_2 = PageEvent<Any>

/** A paging insert event. */
typealias O_2 = PageEvent.Insert<Any>

/** The kind of a paging load. */
typealias J = LoadType

/** The presenter of paging data, with its pages-updated flow. */
typealias d_2 = PagingDataPresenter<Any>
