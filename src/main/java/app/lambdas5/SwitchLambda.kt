@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.lambdas5

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.ui.lambda.SheetCoroutine
import app.ui.lambda.SheetState
import app.ui.lambda.SheetValue
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import com.elmerio.features.authentication.login.LoginFragment
import com.elmerio.features.authentication.loginBySocial.LoginBySocialFragment
import com.elmerio.features.authentication.loginLaverne.LoginLaverneFragment
import com.elmerio.features.authentication.logoutDialog.LogoutConfirmationBottomSheetFragment
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserFragment
import com.elmerio.features.authentication.registrationWebView.RegistrationWebViewFragment
import com.elmerio.features.authentication.singupSuccessDialog.SignupSuccessBottomSheetFragment
import com.elmerio.features.store.blogsByTag.BlogsByTagFragment
import com.elmerio.features.store.brandDetails.BrandDetailsFragment
import com.elmerio.features.store.brands.BrandsFragment
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.features.store.productDetails.ProductDetailsDigitalCardsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.CustomViewFromWebViewSheetFragment
import com.elmerio.features.store.productDetails.subControllers.DigitalProductDetailsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.Image3dBottomSheetFragment
import com.elmerio.features.store.productDetails.subControllers.InstallmentsBottomSheetFragment
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.ProductDetailsOffersSheetFragment
import com.elmerio.features.store.productDetails.subControllers.ProductGroupSheetFragment
import com.elmerio.features.store.productDetails.subControllers.ProductTagsBottomSheetFragment
import com.elmerio.features.store.productDetails.subControllers.QuickOrderSheetFragment
import com.elmerio.features.store.walletDetails.WalletDetailsFragment
import com.elmerio.features.store.wishList.WishListFragment
import coroutines.CoroutineLauncher
import coroutines.CoroutineScope
import geometry.ContentSnapshot
import geometry.OffsetValue
import intunit.SizeValue
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import androidx.lifecycle.HasDefaultViewModelProviderFactory as DefaultCreationExtrasOwner
import androidx.lifecycle.ViewModelStoreOwner
import node.ScreenHost
import platform.ActivityHost
import selection.TextFieldState
import shapes.RectFactory
import sizes.SizeConversions
import state.MutableValue
import text.AnnotatedText
import text.ClickableLinkAnnotation
import text.EventWrapper
import androidx.compose.ui.text.LinkAnnotation
import text.OffsetUtils
import text.UrlLinkAnnotation
import textfield.HandleKind
import textfield.LayoutBuilder
import textfield.StyledTextScope
import textinput.PositionValue

// Runs one of several small lambdas, chosen by kind.
class SwitchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The scope argument is dropped: this constructor always builds kind 3, with the event as
     * first and the host as second.
     */
    constructor(scope: StyledTextScope?, event: EventWrapper, host: ActivityHost) : this(3, event, host)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Every kind reads first and second with unchecked casts, so a caller must pair each kind
        // with the exact types its branch expects, or a ClassCastException is thrown here. Any
        // kind not listed below, including negative values, falls into the sheet branch at the
        // end.
        return when (kind) {
            // second must be a Lazy whose value is a ViewModelStoreOwner, and reading it here
            // forces the Lazy on first call.
            0 -> {
                // the owner's default factory when it has one, else the fragment's
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? DefaultCreationExtrasOwner)?.defaultViewModelProviderFactory
                    ?: (first as WalletDetailsFragment).defaultViewModelProviderFactory
            }
            1 -> {
                val newValue = first as PositionValue
                val state = second as MutableValue
                // Only selection and composition are compared. A newValue that differs only in its
                // other fields is not written back.
                if (!OffsetUtils.rangesEqual(newValue.selection, (state.value as PositionValue).selection) ||
                    newValue.composition != (state.value as PositionValue).composition
                ) {
                    state.value = newValue
                }
                Unit
            }
            2 -> {
                val scope = first as StyledTextScope?
                if (scope != null) {
                    val transforms = scope.transforms
                    val text: AnnotatedText?
                    if (transforms.isEmpty()) {
                        text = scope.text
                    } else {
                        val builder = LayoutBuilder(scope.text)
                        val size = transforms.size()
                        for (index in 0 until size) {
                            (transforms.get(index) as Function1<LayoutBuilder, Any?>).invoke(builder)
                        }
                        text = builder.text
                    }
                    // The result is stored back into scope.text, so the next call seeds its
                    // builder from this text rather than from the untransformed one.
                    scope.text = text
                    if (text != null) {
                        return text
                    }
                }
                // Used when there is no scope or the computed text is null.
                second as AnnotatedText?
            }
            3 -> {
                val annotation = (first as EventWrapper).item as LinkAnnotation
                val host = second as ActivityHost
                // Only URL annotations start an activity. A missing handler is rethrown as
                // IllegalArgumentException, and the outer catch swallows that along with any other
                // IllegalArgumentException from parsing or starting, so a failed open returns Unit
                // quietly.
                if (annotation is UrlLinkAnnotation) {
                    try {
                        val url = annotation.url
                        try {
                            host.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            throw IllegalArgumentException("Can't open $url.", e)
                        }
                    } catch (e: IllegalArgumentException) {
                        // links that cannot be opened are ignored
                    }
                } else if (annotation is ClickableLinkAnnotation) {
                    val listener = annotation.listener
                    // A clickable annotation with no listener does nothing. Annotation types other
                    // than these two are ignored.
                    listener?.onClick(annotation)
                }
                Unit
            }
            // This branch, and every later kind that returns a factory, follows the same rule as
            // kind 0. Only the fragment type used as the fallback differs.
            4 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? DefaultCreationExtrasOwner)?.defaultViewModelProviderFactory
                    ?: (first as HostLoginSheetFragment).defaultViewModelProviderFactory
            }
            5 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? DefaultCreationExtrasOwner)?.defaultViewModelProviderFactory
                    ?: (first as PaymentSheetFragment).defaultViewModelProviderFactory
            }
            6 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? DefaultCreationExtrasOwner)?.defaultViewModelProviderFactory
                    ?: (first as WishListFragment).defaultViewModelProviderFactory
            }
            7 -> {
                // Bounds from the provider win when it exists and returns non-null.
                val boundsProvider = first as Function0<*>?
                if (boundsProvider != null) {
                    val bounds = boundsProvider.invoke() as ContentSnapshot?
                    if (bounds != null) {
                        return bounds
                    }
                }
                val host = second as ScreenHost
                // Without an attached tail node there are no usable bounds and null is returned.
                // When attached, the rectangle starts at offset 0L, which is (0, 0), and spans the
                // measured size.
                if (host.tailNode().isAttached) {
                    RectFactory.fromOffsetAndSize(0L, SizeConversions.toSize(host.measuredSize))
                } else {
                    null
                }
            }
            8 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? DefaultCreationExtrasOwner)?.defaultViewModelProviderFactory
                    ?: (first as LoginFragment).defaultViewModelProviderFactory
            }
            9 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? DefaultCreationExtrasOwner)?.defaultViewModelProviderFactory
                    ?: (first as ProductDetailsDigitalCardsSheetFragment).defaultViewModelProviderFactory
            }
            10 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? DefaultCreationExtrasOwner)?.defaultViewModelProviderFactory
                    ?: (first as LoginBySocialFragment).defaultViewModelProviderFactory
            }
            11 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? DefaultCreationExtrasOwner)?.defaultViewModelProviderFactory
                    ?: (first as BlogsByTagFragment).defaultViewModelProviderFactory
            }
            12 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? DefaultCreationExtrasOwner)?.defaultViewModelProviderFactory
                    ?: (first as LoginLaverneFragment).defaultViewModelProviderFactory
            }
            13 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? DefaultCreationExtrasOwner)?.defaultViewModelProviderFactory
                    ?: (first as BrandDetailsFragment).defaultViewModelProviderFactory
            }
            14 -> {
                val manager = first as TextFieldState
                val magnifierSize = ((second as MutableValue).value as SizeValue).packedValue
                val dragPosition = manager.currentDragPosition()
                val center: Long = run {
                    if (dragPosition != null) {
                        val position = dragPosition.packedValue
                        var text: AnnotatedText? = null
                        val fieldState = manager.state
                        if (fieldState != null) {
                            text = fieldState.textHolder.text
                        }
                        // With no field state, empty text or no dragging handle, the branch falls
                        // through to the unspecified result below.
                        if (text != null && text.text.length != 0) {
                            val handle = manager.draggingHandle.value as HandleKind?
                            if (handle != null) {
                                val offset = when (handle) {
                                    HandleKind.Cursor, HandleKind.SelectionStart ->
                                        manager.currentValue().selection shr 32
                                    HandleKind.SelectionEnd ->
                                        manager.currentValue().selection and 0xffffffffL
                                }.toInt()
                                val proxy = manager.state?.layoutProxy()
                                if (proxy != null) {
                                    val layoutState = manager.state
                                    if (layoutState != null) {
                                        val currentText = layoutState.textHolder.text
                                        if (currentText != null) {
                                            // The mapped offset is clamped to [0, length] so that
                                            // lineForOffset never sees an index past the text,
                                            // even if the mapping goes beyond it.
                                            val transformed = manager.offsetMapping.originalToTransformed(offset)
                                                .coerceIn(0, currentText.text.length)
                                            val dragX = Float.fromBits((proxy.toInnerPosition(position) shr 32).toInt())
                                            val layout = proxy.layout
                                            val paragraphs = layout.paragraphs
                                            val line = paragraphs.lineForOffset(transformed)
                                            val left = layout.lineLeft(line)
                                            val right = layout.lineRight(line)
                                            // The bounds are ordered with minOf and maxOf because
                                            // lineLeft is not assumed to be the smaller of the
                                            // two, and coerceIn would throw if min exceeded max.
                                            val x = dragX.coerceIn(minOf(left, right), maxOf(left, right))
                                            // hidden once the drag point is more than half the magnifier width away
                                            if (SizeValue.isEqual(magnifierSize, 0L) ||
                                                !(abs(dragX - x) > (magnifierSize shr 32).toInt() / 2)
                                            ) {
                                                val top = paragraphs.lineTop(line)
                                                // This is the vertical middle of the line: a top of
                                                // 10 and a bottom of 30 give 20.
                                                val y = (paragraphs.lineBottom(line) - top) / 2 + top
                                                // x is packed as raw float bits in the upper half
                                                // and y in the lower half, the same layout the drag
                                                // position is read from above.
                                                return@run (x.toRawBits().toLong() shl 32) or
                                                    (y.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // unspecified position
                    9205357640488583168L
                }
                OffsetValue(center)
            }
            15 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? DefaultCreationExtrasOwner)?.defaultViewModelProviderFactory
                    ?: (first as LogoutConfirmationBottomSheetFragment).defaultViewModelProviderFactory
            }
            16 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? DefaultCreationExtrasOwner)?.defaultViewModelProviderFactory
                    ?: (first as RegisterNewUserFragment).defaultViewModelProviderFactory
            }
            17 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? DefaultCreationExtrasOwner)?.defaultViewModelProviderFactory
                    ?: (first as RegistrationWebViewFragment).defaultViewModelProviderFactory
            }
            18 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? DefaultCreationExtrasOwner)?.defaultViewModelProviderFactory
                    ?: (first as BrandsFragment).defaultViewModelProviderFactory
            }
            19 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? DefaultCreationExtrasOwner)?.defaultViewModelProviderFactory
                    ?: (first as SignupSuccessBottomSheetFragment).defaultViewModelProviderFactory
            }
            20 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? DefaultCreationExtrasOwner)?.defaultViewModelProviderFactory
                    ?: (first as CustomViewFromWebViewSheetFragment).defaultViewModelProviderFactory
            }
            21 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? DefaultCreationExtrasOwner)?.defaultViewModelProviderFactory
                    ?: (first as DigitalProductDetailsSheetFragment).defaultViewModelProviderFactory
            }
            22 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? DefaultCreationExtrasOwner)?.defaultViewModelProviderFactory
                    ?: (first as Image3dBottomSheetFragment).defaultViewModelProviderFactory
            }
            23 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? DefaultCreationExtrasOwner)?.defaultViewModelProviderFactory
                    ?: (first as InstallmentsBottomSheetFragment).defaultViewModelProviderFactory
            }
            24 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? DefaultCreationExtrasOwner)?.defaultViewModelProviderFactory
                    ?: (first as MoreProductDetailsSheetFragment).defaultViewModelProviderFactory
            }
            25 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? DefaultCreationExtrasOwner)?.defaultViewModelProviderFactory
                    ?: (first as ProductDetailsOffersSheetFragment).defaultViewModelProviderFactory
            }
            26 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? DefaultCreationExtrasOwner)?.defaultViewModelProviderFactory
                    ?: (first as ProductGroupSheetFragment).defaultViewModelProviderFactory
            }
            27 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? DefaultCreationExtrasOwner)?.defaultViewModelProviderFactory
                    ?: (first as ProductTagsBottomSheetFragment).defaultViewModelProviderFactory
            }
            28 -> {
                val owner = (second as Lazy<*>).value as ViewModelStoreOwner
                (owner as? DefaultCreationExtrasOwner)?.defaultViewModelProviderFactory
                    ?: (first as QuickOrderSheetFragment).defaultViewModelProviderFactory
            }
            else -> {
                val sheetState = first as SheetState
                // The sheet's confirmValueChange decides whether PartiallyExpanded is allowed, and
                // the coroutine is launched only on true. This branch returns true either way.
                if ((sheetState.draggable.confirmValueChange as Function1<Any?, Any?>)
                        .invoke(SheetValue.PartiallyExpanded) as Boolean
                ) {
                    CoroutineLauncher.launch(second as CoroutineScope, null, null, SheetCoroutine(sheetState, null, 5), 3)
                }
                true
            }
        }
    }
}
