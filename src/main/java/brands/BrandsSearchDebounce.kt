package brands

import android.text.Editable
import com.elmerio.features.store.brands.BrandsFragment
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun BrandsSearchDebounce(
    fragment: BrandsFragment,
    text: Editable?,
    resetFlag: Ref.BooleanRef
) {
    // Cancelling the coroutine during the 600 ms wait skips both the page reset and the search.
    delay(600)
    fragment.viewModel.pagination.currentPage = 1
    fragment.viewModel.search(text.toString())
    // Toggled, not set, so each completed search flips the flag once.
    resetFlag.element = !resetFlag.element
}

/** The debounce as the brand search launches it: the block that runs it (the continuation is the launch's). */
fun BrandsSearchDebounce(
    fragment: BrandsFragment,
    text: Editable?,
    resetFlag: Ref.BooleanRef,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { BrandsSearchDebounce(fragment, text, resetFlag) }
