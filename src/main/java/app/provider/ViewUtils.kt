/*
 * Gathers static helpers for views and certificates. They build an issuer record from an X.509
 * certificate, add or remove view-tree listeners without letting a dead observer throw, copy a
 * view tree into Sentry replay hierarchy nodes, tint drawables, and set TextView text only when
 * its content differs. The helpers are independent of each other, and the two abstract members are
 * left to subclasses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.provider

import app.certificate.IssuerInformation as MultiTypeHolder
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.ColorInt
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import android.view.ViewTreeObserver.OnPreDrawListener as y_2
import io.sentry.android.replay.viewhierarchy.ComposeViewHierarchyNode
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode as f_2
import java.security.MessageDigest
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayList

abstract class ViewUtils {
    abstract fun handleNodes(nodes: ArrayList<Any?>)

    abstract fun logMessage(message: String)

    companion object {
        @JvmStatic
        fun buildCertificateInfo(
            certificate: X509Certificate,
            preCertificate: Certificate,
        ): MultiTypeHolder {
            val parsedCertificate = app.certificate.Certificate.fromBytes(certificate.encoded)
            return MultiTypeHolder(
                parsedCertificate.body().toSequence(),
                MessageDigest.getInstance("SHA-256")
                    .digest(preCertificate.publicKey.encoded),
                parsedCertificate.body().extensions.value
                    ?.items?.value?.firstOrNull { extension ->
                        extension.objectId.value == "2.5.29.35"
                    },
                true,
            )
        }

        /**
         * Safely adds the OnDrawListener to the ViewTreeObserver w/o risking
         * exception
         */
        @JvmStatic
        fun addDrawListener(
            view: View?,
            listener: ViewTreeObserver.OnDrawListener
        ) {
            val viewTreeObserver = view?.viewTreeObserver
            // isAlive is checked first because a dead observer throws IllegalStateException, and
            // the catch also swallows any such exception from the add call itself.
            if (viewTreeObserver != null && viewTreeObserver.isAlive) {
                try {
                    viewTreeObserver.addOnDrawListener(listener)
                } catch (ignored: IllegalStateException) {
                }
            }
        }

        /**
         * Safely removes the OnPreDrawListener from the ViewTreeObserver w/o risking
         * exception
         */
        @JvmStatic
        fun removeDrawListener(
            view: View?,
            listener: y_2
        ) {
            val viewTreeObserver = view?.viewTreeObserver
            // Same guard as addDrawListener, but this one removes the listener through
            // removeOnPreDrawListener.
            if (viewTreeObserver != null && viewTreeObserver.isAlive) {
                try {
                    viewTreeObserver.removeOnPreDrawListener(listener)
                } catch (ignored: IllegalStateException) {
                }
            }
        }

        @JvmStatic
        fun traverseViewHierarchy(
            node: View,
            parentNode: f_2,
            options: SentryOptions
        ) {
            // Only a ViewGroup is walked, and any other view leaves the children of parentNode
            // untouched.
            if (node is ViewGroup) {
                if (node.javaClass.name.contains("AndroidComposeView")) {
                    try {
                        // If the Compose path reports that it handled the view, the walk ends
                        // here. If it returns false or throws, the view is walked below as an
                        // ordinary ViewGroup.
                        if (ComposeViewHierarchyNode.fromView(node, parentNode, options.sessionReplay, options.logger)) {
                            return
                        }
                    } catch (noClassDefFoundError: Throwable) {
                        options.logger.log(
                            SentryLevel.ERROR,
                            noClassDefFoundError,
                            "Error traversing Compose tree. Most likely you're using an unsupported version of\nandroidx.compose.ui:ui. The minimum supported version is 1.5.0. If it's a newer\nversion, please open a github issue with the version you're using, so we can add\nsupport for it."
                        )
                    }
                }

                // Returning here leaves parentNode.children as it was, rather than setting an
                // empty list.
                if (node.childCount == 0) {
                    return
                }

                // Retrieve all child views of the current view and collect them into a list,
                // then append them to the viewChildren of the current node for processing.
                val viewChildren: MutableList<f_2> =
                    (0 until node.childCount)
                        .mapNotNull { i ->
                            val childView: View =
                                node.getChildAt(i) ?: return@mapNotNull null

                            // Each child node is built before the recursive call, so that call
                            // fills in the node's own children. The index comes from indexOfChild,
                            // not from the loop counter.
                            val childNode =
                                f_2.fromView(
                                    childView,
                                    parentNode,
                                    node.indexOfChild(childView),
                                    options.sessionReplay
                                )

                            // Recursively traverse child views and append their nodes as children of the current childNode.
                            traverseViewHierarchy(
                                childView,
                                childNode,
                                options
                            )

                            childNode
                        }.toMutableList()

                parentNode.children = viewChildren
            }
        }

        @JvmStatic
        fun setTintColor(
            drawable: Drawable,
            @ColorInt nextColor: Int
        ) {
            drawable.setTint(nextColor)
        }

        @JvmStatic
        fun setTextIfChanged(
            view: TextView,
            newText: CharSequence?
        ) {
            val oldText = view.text
            // The same object, or null set over empty text, needs no update.
            if (newText === oldText ||
                newText == null && oldText.length == 0
            ) {
                return
            }
            if (newText is Spanned) {
                if (newText == oldText) {
                    return  // No change in the spans, so don't set anything.
                }
            } else {
                // The length is compared first, which keeps the index loop in range. For example,
                // old "abc" and a StringBuilder holding "abc" match on length and on every
                // character, so nothing is set. A null set over "abc" fails the length check, so
                // the null is set.
                @Suppress("KotlinConstantConditions")
                if (newText == null != (oldText == null) ||
                    newText?.length != oldText.length ||
                    (newText?.indices?.any { i -> newText[i] != oldText[i] }) == true
                ) {
                    // Text content has changed.
                } else {
                    return
                }
            }
            view.text = newText
        }
        const val VALUE_C = 0
        const val VALUE_A = 0
        const val VALUE_B = 0
    }
}
