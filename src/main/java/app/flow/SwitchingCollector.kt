/*
 * A single FlowCollector serves many unrelated flows: the integer kind picks one branch in emit,
 * which casts receiver and extra to whatever that branch expects. Kinds 0 to 14 each have their
 * own branch, and any other value falls through to the ripple-node branch. Some branches hand each
 * value to another object: a WorkManager constraints listener, a fragment showing ads, paging
 * objects, an animation, or a ripple. Others decode a stored JSON string into a model, use a
 * fallback when the string is empty, and re-emit the result to the downstream collector held in
 * receiver. The collector keeps no state of its own; any state lives in the receiver and extra
 * objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import android.os.Build
import android.util.Log
import androidx.compose.material.ripple.RippleNode
import androidx.compose.material.ripple.StateLayer
import androidx.compose.ui.node.invalidateDraw
import app.action.ShowAds
import androidx.work.impl.model.WorkSpec as NodeLogLambda
import androidx.work.impl.constraints.OnConstraintsStateChangedListener as ConstraintsListener
import androidx.work.impl.constraints.ConstraintsState as ArrangeTabBindingBase
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.paging.GenerationalViewportHint
import androidx.paging.LoadType
import androidx.paging.PageEvent
import androidx.paging.PageFetcherSnapshot
import androidx.paging.PagingAccess
import androidx.paging.PagingData
import androidx.paging.PagingDataPresenter
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.ui.geometry.Offset
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import app.productdetails.callbacks.ShowAdsAction
import app.userstore.AdCloseInRepository as AdsRepository
import app.userstore.CartRepository
import app.userstore.ConfigFlowProvider
import app.userstore.LanguageRepository
import app.userstore.SchemaRepository
import app.userstore.SettingsRepository
import app.util4.MockDataLoader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elmerio.bases.BaseFragment
import com.elmerio.models.AdModel
import com.elmerio.models.Branch
import com.elmerio.models.GenerateCart
import com.elmerio.models.LanguageWords
import com.elmerio.models.ResponseModel
import com.elmerio.models.SettingsModel
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Single collector type shared by several flows; [kind] selects which
 * collection behaviour runs for each emitted value.
 */
class SwitchingCollector(
    val kind: Int,
    val receiver: Any?,
    val extra: Any?,
) : FlowCollector<Any?> {

    /**
     * Each call re-reads kind and does unchecked casts on receiver, extra and value, so a
     * collector built with the wrong argument types fails with ClassCastException only when the
     * first value arrives.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {

            // Kind 0 passes every emitted ConstraintsState to the listener together with the same
            // WorkSpec taken from extra.
            0 -> {
                val spec = extra as NodeLogLambda
                (receiver as ConstraintsListener)
                    .onConstraintsStateChanged(spec, value as ArrangeTabBindingBase)
            }

            1 -> {
                val adType = receiver as String
                val owner = extra as BaseFragment<*, *>
                val ads = value as ArrayList<AdModel>
                ads.forEach {
                    // An ad is shown when its pages list holds "all" or the current adType, and
                    // its closeIn list does not hold adType. For example, pages ["all"] and
                    // closeIn ["home"] show it for adType "cart" but skip it for "home". A null
                    // pages list fails both checks, so that ad is skipped.
                    if (
                        (it.pages?.contains("all") == true ||
                            it.pages?.contains(adType) == true) &&
                        !it.closeIn.contains(adType)
                    ) {
                        // currentPage is set before dispatching, so both handlers below receive
                        // the ad already tagged with this page.
                        it.currentPage = adType
                        // Every matching ad is sent up the action chain and then to the fragment's
                        // own onAction, one ad after another in list order.
                        owner.dispatchActionUp(ShowAds(it), false)
                        owner.onAction(ShowAdsAction(it))
                    }
                }
            }

            2 -> {
                // liveState holds the Focus interactions that have not been matched yet. An
                // Unfocus removes the Focus it refers to, so two focuses followed by one unfocus
                // leave one entry.
                val liveState = receiver as ArrayList<Any>
                val action = extra as MutableState<Boolean>
                when (val change = value as Interaction) {
                    is FocusInteraction.Focus -> liveState.add(change)
                    is FocusInteraction.Unfocus -> liveState.remove(change.focus)
                }
                // The flag is recomputed after every interaction, including ones that are neither
                // Focus nor Unfocus. It is true while at least one Focus remains unmatched.
                action.value = liveState.isNotEmpty()
            }

            3 -> {
                // Kind 3 turns each viewport hint into a load of the LoadType fixed in extra,
                // performed on the fetcher snapshot held in receiver.
                val event = value as GenerationalViewportHint
                (receiver as PageFetcherSnapshot<Any, Any>).doLoad(extra as LoadType, event)
            }

            4 -> {
                val snapshot = value as PageEvent<Any?>
                // The event is logged only when verbose logging is enabled for the "Paging" tag.
                if (Build.ID != null && Log.isLoggable("Paging", Log.VERBOSE)) {
                    Log.v("Paging", "Collected $snapshot", null)
                }
                val differ = receiver as PagingDataPresenter<Any?>
                // Presenting switches to the presenter's mainContext and suspends emit until the
                // block built from this event, the presenter and the PagingData in extra has
                // finished.
                withContext(
                    differ.mainContext,
                    PagingAccess.presentEventBlock(snapshot, differ, extra as PagingData<Any?>) as suspend CoroutineScope.() -> Any?
                )
            }

            5 -> {
                val collector = receiver as FlowCollector<Any?>
                // Kind 5 maps each PageEvent with the suspending transform held in extra and
                // passes the mapped event downstream, so the transform runs once per event.
                val transformed = (value as PageEvent<Any?>).map(extra as suspend (Any?) -> Any)
                collector.emit(transformed)
            }

            6 -> {
                value as String
                // An empty stored string becomes an empty list rather than null, so downstream
                // collectors of kind 6 always receive a list.
                val jsonDataString = if (value.isEmpty()) {
                    ArrayList<AdModel>()
                } else {
                    (extra as AdsRepository)
                        .gson
                        .fromJson(value, Array<AdModel>::class.java)
                        .toCollection(ArrayList())
                }

                (receiver as FlowCollector<Any>).emit(jsonDataString)
            }

            7 -> {
                value as String
                // Kind 7 emits null when nothing is stored; otherwise it decodes a single Branch
                // with the provider's Gson.
                val jsonDataString = if (value.isEmpty()) {
                    null
                } else {
                    (extra as ConfigFlowProvider)
                        .gson
                        .fromJson(value, Branch::class.java)
                }

                (receiver as FlowCollector<Any?>)
                    .emit(jsonDataString)
            }

            8 -> {
                value as String
                // Kind 8 follows the same rule for GenerateCart: an empty string gives null, and
                // any other string is decoded with the cart repository's Gson.
                val jsonDataString = if (value.isEmpty()) {
                    null
                } else {
                    (extra as CartRepository)
                        .gson
                        .fromJson(value, GenerateCart::class.java)
                }

                (receiver as FlowCollector<Any?>)
                    .emit(jsonDataString)
            }

            9 -> {
                value as String
                (receiver as FlowCollector<Any?>).emit(
                    if (value.length > 0) {
                        // A stored value is decoded with a new Gson instance. When the fallback is
                        // needed, first() suspends until the app data emits once. If that data has
                        // no defaultLanguage, a fixed Supported value with rtl true and code "ar"
                        // is emitted.
                        Gson().fromJson(
                            value,
                            SchemaModel.Supported::class.java
                        )
                    } else {
                        // Nothing stored: fall back to the app data's default language
                        (extra as SchemaRepository)
                            .schemaDataStore
                            .observeAppData()
                            .first()
                            .defaultLanguage
                            ?: SchemaModel.Supported(
                                rtl = true,
                                code = "ar"
                            )
                    }
                )
            }

            10 -> {
                val repository = extra as LanguageRepository
                value as String
                (receiver as FlowCollector<Any?>).emit(
                    if (value.length > 0) {
                        // A stored string is decoded with the repository's Gson. An empty one is
                        // replaced by the bundled "translation_file" asset, read through the
                        // repository's context.
                        repository.gson.fromJson(value, LanguageWords::class.java)
                    } else {
                        Gson().fromJson(
                            MockDataLoader.readAssetFile(repository.context, "translation_file").toString(),
                            LanguageWords::class.java
                        )
                    }
                )
            }

            11 -> {
                val repository = extra as SettingsRepository
                value as String
                (receiver as FlowCollector<Any?>).emit(
                    if (value.isEmpty()) {
                        // When nothing is stored, the "app_settings" asset is parsed instead, and
                        // "{}" is used if the asset read returns null. That content is read as a
                        // ResponseModel wrapper, and a missing data field gives a default
                        // SettingsModel(). For example, a null asset becomes "{}", which has no
                        // data, so SettingsModel() is emitted.
                        val json = JSONObject(
                            MockDataLoader.readAssetFile(repository.context, "app_settings") ?: "{}"
                        )
                        val type = object : TypeToken<ResponseModel<SettingsModel>>() {}.type
                        Gson().fromJson<ResponseModel<SettingsModel>>(json.toString(), type).data
                            ?: SettingsModel()
                    } else {
                        // Stored settings are decoded directly as SettingsModel, without the
                        // ResponseModel wrapper that the asset fallback uses.
                        repository.gson.fromJson(value, SettingsModel::class.java)
                    }
                )
            }

            12 -> {
                val targetOffset = value as Offset
                val target = targetOffset.packedValue
                val update = receiver as Animatable<Offset, AnimationVector2D>
                // The spring animation is launched in the scope held in extra, so emit returns
                // without waiting for it. That happens only when both offsets pass the marker
                // check and their low 32-bit halves decode to different floats.
                val current = update.value

                // 9205357640488583168 marks an unspecified packed value
                if (
                    (current.packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (target and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits((current.packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    (extra as CoroutineScope).launch(
                        block = { update.animateTo(targetOffset, MagnifierSpringSpec) }
                    )
                } else {
                    // In every other case the value jumps straight to the target, and emit
                    // suspends until the snap is done.
                    update.snapTo(targetOffset)
                }
            }

            13 -> {
                // The extra value is not read here
                val feature = ((value as WindowLayoutInfo).displayFeatures as Iterable<*>)
                    .firstOrNull { it is FoldingFeature } as? FoldingFeature
                // Only the first FoldingFeature in the layout is forwarded; a layout that has none
                // emits nothing.
                if (feature != null) {
                    (receiver as FlowCollector<Any>).emit(feature)
                }
            }

            14 -> {
                // extra is cast to CoroutineScope only in the press and state-layer branches, so a
                // Release or Cancel never reads it.
                val change = value as Interaction
                val holder = receiver as AndroidRippleIndicationInstance
                // A press adds a ripple on the instance's host view; its release or cancel
                // removes it; any other interaction goes to the state layer.
                when (change) {
                    is PressInteraction.Press -> holder.addRipple(change, extra as CoroutineScope)
                    is PressInteraction.Release -> holder.removeRipple(change.press)
                    is PressInteraction.Cancel -> holder.removeRipple(change.press)
                    else -> holder.updateStateLayer(change, extra as CoroutineScope)
                }
            }

            else -> {
                // This branch handles every kind outside 0 to 14, including negative values.
                val change = value as Interaction
                val node = receiver as RippleNode
                if (change is PressInteraction) {
                    // The flag node.hasValidSize decides whether this change is handled on the node
                    // now or kept in node.pendingInteractions.
                    if (node.hasValidSize) {
                        node.handlePressInteraction(change)
                    } else {
                        // Presses that arrive before the node has a valid size are queued in
                        // arrival order; interactions that are not presses are never queued.
                        node.pendingInteractions.add(change)
                    }
                } else {
                    val scope = extra as CoroutineScope
                    // The layer is created lazily once. The node's draw is invalidated only when it
                    // is first created.
                    val layer = node.stateLayer ?: StateLayer(node.bounded, node.rippleAlpha).also {
                        node.invalidateDraw()
                        node.stateLayer = it
                    }
                    // Once the layer exists, every later interaction that is not a press goes to
                    // that same layer along with the scope held in extra.
                    layer.handleInteraction(change, scope)
                }
            }
        }
    }
}
