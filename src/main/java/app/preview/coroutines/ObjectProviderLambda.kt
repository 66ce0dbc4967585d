/*
 * Packs many zero-argument providers into one class: the index given at construction picks the
 * branch that invoke runs, and source is cast to the type that branch needs. A branch returns
 * source itself, forwards to a wrapped function or another ObjectProviderLambda, builds a message
 * string, or runs a side effect and yields Unit. The file-level suppression lets the code reach
 * declarations that are not normally visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.preview.coroutines

import app.common.ResourceHolder
import cart.CartRepository
import cart.ClearableReference
import com.moengage.inbox.ui.view.InboxActivity
import com.elmerio.features.authentication.createAccountLaverne.CreateAccountLaverneFragment
import com.elmerio.features.authentication.hostLogin.HostLoginFragment
import com.elmerio.features.authentication.hostLoginLaverne.HostLoginLaverneFragment
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import com.elmerio.features.store.blogs.BlogsFragment
import com.elmerio.features.store.pageInfo.PageInfoFragment
import com.elmerio.features.store.wallet.WalletFragment
import com.elmerio.features.store.wallet.subControllers.GiftCardRedeemSuccessSheetFragment
import com.elmerio.features.store.wallet.subControllers.WalletGiftCardBottomSheet
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.cancel
import parsing.StreamTokenReader
import parsing.StringTokenReader
import snapshot.ContentSnapshot

// Several provider lambdas in one class: index selects which one runs
class ObjectProviderLambda(val source: Any, val index: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * source must have the type the chosen index expects, or the cast throws ClassCastException;
     * any index outside 0 to 28, negatives included, reaches the else branch.
     */
    override fun invoke(): Any? = when (index) {
        0 -> (source as Function0<*>).invoke()
        1 -> (source as Function0<*>).invoke()
        // Returns the fragment itself; the cast only checks its type.
        2 -> source as ReportCommentSheetFragment
        // Indices 3, 5, 10, 12, 18, 20, 22, 25, 27 and the else branch forward to a nested
        // provider, so the result comes from that inner lambda's own index.
        3 -> (source as ObjectProviderLambda).invoke()
        4 -> source as WalletFragment
        5 -> (source as ObjectProviderLambda).invoke()
        6 -> source as ContentSnapshot
        // Cancels the repository's scope without a cause; this branch yields Unit.
        7 -> (source as CartRepository).scope.cancel(null)
        8 -> {
            (source as ClearableReference).value = null
            Unit
        }
        9 -> source as CreateAccountLaverneFragment
        10 -> (source as ObjectProviderLambda).invoke()
        11 -> source as BlogArticleFragment
        12 -> (source as ObjectProviderLambda).invoke()
        13 -> "Unexpected end of input: yet to parse " + (source as StreamTokenReader).remainingInput()
        // Quotes the whole source string, while index 13 appends only the reader's remaining
        // input.
        14 -> "Unexpected end of input: yet to parse '${(source as StringTokenReader).source}'"
        15 -> (source as ResourceHolder).resolve()
        16 -> "CyvoVio_4.1.0_InboxViewModelFactory create() : "
        17 -> source as HostLoginFragment
        18 -> (source as ObjectProviderLambda).invoke()
        19 -> source as GiftCardRedeemSuccessSheetFragment
        20 -> (source as ObjectProviderLambda).invoke()
        21 -> source as WalletGiftCardBottomSheet
        22 -> (source as ObjectProviderLambda).invoke()
        23 -> (source as InboxActivity).z + " loadInboxMessageFragment(): "
        24 -> source as HostLoginLaverneFragment
        25 -> (source as ObjectProviderLambda).invoke()
        26 -> source as BlogsFragment
        27 -> (source as ObjectProviderLambda).invoke()
        28 -> source as PageInfoFragment
        else -> (source as ObjectProviderLambda).invoke()
    }
}
