package search

import androidx.core.os.bundleOf
import com.elmerio.features.store.search.SearchFragment
import kotlinx.coroutines.CoroutineScope

internal class SearchQrTitleCoroutine(
    val fragment: SearchFragment,
) : suspend (CoroutineScope) -> Unit {
  /** The form the permission callback builds it in; the continuation argument is not kept. */
  constructor(fragment: SearchFragment, continuation: Any?) : this(fragment)

  override suspend fun invoke(p1: CoroutineScope) {
    // A missing title_qr_code key passes a null title; a strings map that isn't a HashMap throws
    // ClassCastException.
    val hashMap = fragment.languageWords.mobileApp.strings as HashMap<*, *>
    val title = hashMap["title_qr_code"]
    fragment.navigate(2131427513, bundleOf("arg_title" to title), 2131428884)
  }
}
