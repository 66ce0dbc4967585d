/*
 * Bundles a horizontal slide calculator with a companion of static helpers: two hand-written
 * composable bodies, width constraints, tagged logging, task factories, read-only collection
 * copies, a time-zone conversion and view-model lookup. renderLayout emits a layout node whose
 * modifier may be animated when enabled, calls the screenLoader slot, then hands stateRef,
 * onSuccess and dispatchHelper to renderContent with their change bits moved into renderContent's
 * layout. Both composables build a dirty bitmask of per-parameter change bits, skip their body
 * when it shows nothing changed, and store a restart block built from their arguments on the
 * recompose scope. The three log helpers share the mutable logger field and read it at each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import androidx.compose.runtime.updateChangedFlags
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.animation.AnimationHelper
import app.content.ContentSlot
import androidx.lifecycle.ViewModelProvider
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime as LocalDateTimeValue
import kotlinx.datetime.TimeZone
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Density as DensityImpl
import app.display.SessionTerminationMeta
import app.dispatch6.DispatchHelper
import androidx.lifecycle.viewmodel.CreationExtras as CreationExtras2
import app.flows.BindableStatement
import app.flows.ComposeScope
import app.flows.SlotMarkers
import app.inapp.utils.InAppUtils
import app.inapp3.TaskRunnable
import app.inbox.InboxHandler
import app.lambda.DispatchLambda
import app.lambda.SwitchLambda
import app.lambdas2.ComposeLambda
import app.layout.LayoutPolicies
import app.log2.Logger2
import kotlin.math.ceil
import app.models.SdkInstance
import app.modifier.LayoutAlignments
import app.modifier.ModifierDefaults
import app.modifier.ModifierFactory
import app.modifier.ModifierState
import app.state.ContentHolder
import app.state.ContentLambda
import app.state.ContentRenderer
import app.state.RenderBlock
import app.state.StateDefaults
import app.state.StateLoaded
import app.state.StateMapper
import app.state.StateRef
import app.task.TaggedRunnable
import app.tasks4.TaskRunner
import app.updates.Updaters
import app.util.ComposeHelpers
import kotlinx.datetime.DateTimeArithmeticException
import java.text.MessageFormat
import java.time.DateTimeException
import java.time.LocalDateTime
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.jvm.internal.ClassReference
import androidx.lifecycle.HasDefaultViewModelProviderFactory as DefaultCreationExtrasOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import androidx.lifecycle.ViewModelProvider as ViewModelProviderFacade
import kotlinx.datetime.toLocalDateTime as toLocalDateTimeIn
import androidx.lifecycle.ViewModelStoreOwner

public class ComposeUtils : SlideCalculator {

    /**
     * Chooses the branch in calculateX; any value other than 0, 1 or 2 takes the last branch, as 3
     * does.
     */
    @JvmField
    public var mode: Int = 0

    // Horizontal offset selected by [mode]; modes 1 and 3 flip for right-to-left layouts.
    override fun calculateX(view: View, group: ViewGroup): Float {
        // Example with group width 400 and translationX 10: mode 0 gives -390, mode 2 gives 410,
        // and mode 1 gives -390 left-to-right but 410 when layoutDirection is 1.
        return when (mode) {
            0 -> view.translationX - group.width
            1 -> if (group.layoutDirection == 1) view.translationX + group.width else view.translationX - group.width
            2 -> view.translationX + group.width
            else -> if (group.layoutDirection == 1) view.translationX - group.width else view.translationX + group.width
        }
    }

    /**
     * The vertical position is left as it is, so every mode moves the view along the x axis only.
     */
    override fun calculateY(view: View, group: ViewGroup): Float {
        return view.translationY
    }

    public companion object {
        /**
         * The changed flags a restarted composable passes on: the compose runtime's
         * updateChangedFlags.
         */
        public fun changedFlags(flags: Int): Int = updateChangedFlags(flags)


        /**
         * Read by logDebug, logInfo and logError at each call, so reassigning it redirects all
         * later messages; it starts as an InboxHandler.
         */
        @JvmField
        public var logger: Logger2 = InboxHandler()

        @JvmStatic
        public fun renderContent(
            stateRef: StateRef,
            onSuccess: () -> Unit,
            modifier: ModifierState?,
            dispatchHelper: DispatchLambda,
            composer: ComposeScope,
            changed: Int
        ) {
            // The scope must be a BindableStatement; any other ComposeScope makes this cast throw
            // ClassCastException.
            val s = composer as BindableStatement
            s.startSlot(645832757)
            // Each parameter owns a bit group in changed: stateRef bits 1-2, onSuccess 4-5,
            // modifier 7-8 (always forced to 0x180), dispatchHelper 10-11. When the caller left a
            // group at zero, the value is compared here and 4 (different) or 2 (same) is recorded.
            val flags = if ((changed and 6) == 0) (if (s.changed(stateRef)) 4 else 2) or changed else changed
            var dirty = (if ((changed and 0x30) == 0) flags or (if (s.changedInstance(onSuccess)) 32 else 16) else flags) or 0x180
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (s.changedInstance(dispatchHelper)) 2048 else 1024)
            }

            var resultModifier = modifier
            // Example with changed 0 and nothing different: dirty is 2|16|0x180|1024 = 0x592, and
            // 0x592 and 0x493 gives 0x492 (1170), so the second argument is false; if only
            // stateRef differed, its group is 4, the masked value is 0x490 and the second argument
            // is true.
            if (s.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val value = stateRef.ref.value
                // Until the state holds a StateLoaded, this returns early with a ComposeLambda
                // restart block that is built without the modifier, skipping the remembered
                // content entirely.
                if (value !is StateLoaded) {
                    s.recomposeScope()?.block = ComposeLambda(stateRef, onSuccess, dispatchHelper, changed)
                    return
                }
                val valueChanged = s.changed(value)
                var pv = s.rememberedValue()
                // The holder is rebuilt only when the loaded value differs from the stored one or
                // the slot is still empty, so recompositions with the same value reuse it.
                if (valueChanged || pv == SlotMarkers.Empty) {
                    pv = ContentHolder(DispatchHelper.roundFloatPair(value.data))
                    s.updateRememberedValue(pv)
                }
                // Passes on the onSuccess, modifier and dispatchHelper bit groups (mask 0x1ff0)
                // with the stateRef group removed.
                ContentRenderer.render(pv as ContentHolder, onSuccess, dispatchHelper, s, dirty and 0x1ff0)
                // After a full run the modifier becomes ModifierDefaults.defInDp; a skipped run
                // keeps the caller's modifier, and either one goes into the ContentLambda restart
                // block.
                resultModifier = ModifierDefaults.defInDp
            } else {
                s.skipToGroupEnd()
            }

            s.recomposeScope()?.block = ContentLambda(stateRef, onSuccess, resultModifier, dispatchHelper, changed)
        }

        @JvmStatic
        public fun renderLayout(
            stateRef: StateRef,
            onSuccess: () -> Unit, 
            dispatchHelper: DispatchLambda, 
            effectHash: ModifierState?, 
            isEnabled: Boolean, 
            onClick: () -> Unit,
            screenLoader: ContentSlot, 
            composer: ComposeScope, 
            changed: Int
        ) {
            val s = composer as BindableStatement
            s.startSlot(1969259374)
            var flags = if ((changed and 6) == 0) (if (s.changed(stateRef)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                flags = flags or (if (s.changedInstance(onSuccess)) 32 else 16)
            }
            // Same scheme as renderContent with more groups: stateRef bits 1-2, onSuccess 4-5,
            // dispatchHelper 7-8, effectHash forced to 0xc00, isEnabled 13-14 compared with
            // changedFlag, onClick 16-17, screenLoader 19-20.
            var dirty = (if ((changed and 0x180) == 0) flags or (if (s.changedInstance(dispatchHelper)) 256 else 128) else flags) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (s.changedFlag(isEnabled)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (s.changedInstance(onClick)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (s.changedInstance(screenLoader)) 1048576 else 524288)
            }

            // Becomes defInDp after a full run and effectHash when skipped; the skip test mirrors
            // renderContent, with 0x92492 (599186) as the all-unchanged pattern under mask
            // 0x92493.
            val resultModifier: ModifierState?
            if (s.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
                val defInDp = ModifierDefaults.defInDp
                resultModifier = defInDp
                val contentModifier = if (isEnabled) {
                    s.startGroup(1021907653)
                    // The click lambda is rebuilt when stateRef's bits read 4 or onClick's read
                    // 0x20000, that is when either was found different, or when the slot is empty.
                    val rememberChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70000) == 0x20000)
                    var pv = s.rememberedValue()
                    if (rememberChanged || pv == SlotMarkers.Empty) {
                        pv = SwitchLambda(24, onClick, stateRef)
                        s.updateRememberedValue(pv)
                    }
                    // The remembered SwitchLambda is wrapped in a StateMapper and passed, with the
                    // cubic-bezier default spec, to AnimationHelper.animateWithDefault on top of
                    // defInDp.
                    val stateMapper = StateMapper(pv as Function1<*, *>, 0)
                    val animateWithDefault = AnimationHelper.animateWithDefault(
                        defInDp, StateDefaults.defInCubicBezSpec, stateMapper
                    )
                    s.endGroup(false)
                    animateWithDefault
                } else {
                    // The disabled branch opens and closes an empty group under its own key, so
                    // each branch keeps a separate group.
                    s.startGroup(1022064513)
                    s.endGroup(false)
                    defInDp
                }
                // Start alignment with the flag true; the policy, the locals, the materialized
                // modifier and the key hash are then pushed into the node.
                val measurePolicy = LayoutPolicies.measurePolicy(LayoutAlignments.Start, true)
                val keyHash = s.compositeKeyHash.hashCode()
                val localMap = s.slotTable()
                val materialized = ModifierFactory.compose(s, contentModifier)
                val nodeFactory = Updaters.nodeFactory
                // A new node comes from Updaters.nodeFactory only while inserting; otherwise the
                // existing node is reused.
                s.startNode()
                if (s.inserting) {
                    s.createNode(nodeFactory)
                } else {
                    s.useNode()
                }
                app.flows.ComposeUtils.setUpdate(s, measurePolicy, Updaters.measurePolicyUpdater)
                app.flows.ComposeUtils.setUpdate(s, localMap, Updaters.localsUpdater)
                val keyHashUpdater = Updaters.keyHashUpdater
                // The key hash is written only on insertion or when it differs from the remembered
                // value, so an unchanged hash costs no update.
                if (s.inserting || s.rememberedValue() != keyHash) {
                    ComposeHelpers.setCompositeKeyHash(keyHash, s, keyHash, keyHashUpdater)
                }
                app.flows.ComposeUtils.setUpdate(s, materialized, Updaters.modifierUpdater)
                // Shifting right by 18 moves screenLoader's bits 19-20 down to bits 1-2: 1048576
                // becomes 4 and 524288 becomes 2.
                screenLoader.invoke(s, (dirty shr 18) and 0xe)
                // Keeps the stateRef and onSuccess groups in place (mask 0x7e) and shifts
                // dispatchHelper's bits 7-8 left by 3 into 10-11, so 128 becomes 1024 and 256
                // becomes 2048, matching renderContent's own values; the modifier is passed as
                // null.
                renderContent(stateRef, onSuccess, null, dispatchHelper, composer, ((dirty shl 3) and 0x1c00) or (dirty and 0x7e))
                s.endGroup(true)
            } else {
                s.skipToGroupEnd()
                resultModifier = effectHash
            }

            // The restart block gets the original changed value and whichever modifier this pass
            // settled on.
            s.recomposeScope()?.block = RenderBlock(stateRef, onSuccess, dispatchHelper, resultModifier, isEnabled, onClick, screenLoader, changed)
        }

        /**
         * creates a [DensityImpl] from the [android.content.Context].
         */
        @JvmStatic
        public fun createDensity(context: Context): DensityImpl {
            // The display density and font scale, with the font-scale converter for that scale
            // (or one built from the raw scale when none is ready-made).
            return Density(context)
        }

        @JvmStatic
        public fun checkManufacturer() {
            val manufacturer: String = Build.MANUFACTURER
        }

        /**
         * Builds constraints whose width is the intrinsic width clamped between the minimum width
         * and a maximum that only applies when wrapping is on or [mode] is 2, 4 or 5.
         */
        @JvmStatic
        public fun resolveConstraints(constraints: Constraints, wrap: Boolean, mode: Int, intrinsicWidth: Float): Constraints {
            // Example: minWidth 0, bounded maxWidth 300, wrap true and intrinsicWidth 450.2 give
            // ceil 451 clamped to 300; with wrap false and mode 1 the cap is Int.MAX_VALUE and the
            // width stays 451.
            val maxWidth = if ((wrap || mode == 2 || mode == 4 || mode == 5) && constraints.hasBoundedWidth) {
                constraints.maxWidth
            } else {
                Int.MAX_VALUE
            }
            // Equal min and max mean a fixed width, used directly; the result always has zero
            // minimum width and height and keeps the incoming maxHeight.
            val width = if (constraints.minWidth != maxWidth) {
                ceil(intrinsicWidth).toInt().coerceIn(constraints.minWidth, maxWidth)
            } else {
                maxWidth
            }
            return Constraints(0, width, 0, constraints.maxHeight)
        }

        @JvmStatic
        public fun logDebug(str1: String, str2: String, vararg varAr: Any?) {
            // The logger tag gets the buildTag prefix, while formatMessage receives the raw str1
            // for its own error log; logInfo and logError differ only in the logger method called.
            logger.debug(buildTag(str1), formatMessage(str1, str2, *varAr))
        }

        @JvmStatic
        public fun logInfo(str1: String, str2: String, vararg varAr: Any?) {
            logger.info(buildTag(str1), formatMessage(str1, str2, *varAr))
        }

        @JvmStatic
        public fun logError(str1: String, str2: String, vararg varAr: Any?) {
            logger.error(buildTag(str1), formatMessage(str1, str2, *varAr))
        }

        @JvmStatic
        public fun formatMessage(tag: String, str1: String, vararg varAr: Any?): String {
            // Fallback text returned whenever formatting fails.
            var str2 = "return default"
            try {
                // str1 is a MessageFormat pattern: "Loaded {0} items" with argument 3 yields
                // "Loaded 3 items"; a malformed pattern such as an unclosed brace throws, and
                // every Throwable is caught.
                return MessageFormat.format(str1, *varAr)
            } catch (th: Throwable) {
                // The failure goes straight to android.util.Log, not to logger, under the
                // unprefixed tag.
                Log.e(tag, "log error : ${th.message}")
            }
            return str2
        }

        @JvmStatic
        public fun buildTag(str: String) : String{
            // Example: "Inbox" becomes "UCS-Inbox".
            return "UCS-${str}"
        }

        @JvmStatic
        public fun createInAppEventSyncTask(context: Context, sdkInstance: SdkInstance) : TaggedRunnable {
            // The two task factories differ in tag, boolean flag and wrapped runnable: a
            // TaskRunner with 2 here, a TaskRunnable carrying the session meta and 1 below.
            return TaggedRunnable("TEST_IN_APP_EVENT_SYNC_TASK", false, TaskRunner(sdkInstance, context, 2))
        }

        @JvmStatic
        public fun createSessionTerminationTask(
            context: Context,
            sdkInstance: SdkInstance,
            sessionTerminationMeta: SessionTerminationMeta
        ) : TaggedRunnable {
return TaggedRunnable("TEST_IN_APP_SESSION_TERMINATION_TASK", true, TaskRunnable(sdkInstance, context, sessionTerminationMeta, 1))
        }

/**
 * Returns a read-only copy of the given [list].
 *
 * Empty and single-element lists are returned in their shared or singleton forms;
 * larger lists are copied before being wrapped.
 */
@JvmStatic
public fun <T> copyListImmutable(list: List<T>): List<T> {
    return when (list.size) {
        0 -> emptyList()
        1 -> listOf(list[0])
        else -> {
            // Copying into a new ArrayList keeps later changes to the argument out of the result;
            // mutating the wrapper throws UnsupportedOperationException.
            val copiedList = ArrayList(list)
            java.util.Collections.unmodifiableList(copiedList)
        }
    }
}

/**
 * Returns a read-only copy of the given [map].
 *
 * Empty and single-entry maps are returned in their shared or singleton forms;
 * larger maps are copied, keeping their order, before being wrapped.
 */
@JvmStatic
public fun <K: Any?, V: Any?> copyMapImmutable(map: Map<K, V>): Map<K, V> {
    return when (map.size) {
        0 -> emptyMap()
        // singletonMap accepts a null key or value, so one-entry maps holding nulls are copied as
        // they are.
        1 -> map.entries.first().let { java.util.Collections.singletonMap(it.key, it.value) }
        else -> {
            // LinkedHashMap keeps the source's iteration order and detaches the result from later
            // changes to the argument.
            val copiedMap = LinkedHashMap(map)
            java.util.Collections.unmodifiableMap(copiedMap)
        }
    }
}

   @JvmStatic
   public     fun Instant.toLocalDateTime(timeZone: TimeZone): LocalDateTimeValue {
            // Delegates to kotlinx-datetime; an Instant outside the LocalDateTime range makes the
            // conversion throw DateTimeArithmeticException.
            return this.toLocalDateTimeIn(timeZone)
        }

        @JvmStatic
        public     fun getViewModel(
            `class`: ClassReference,
            viewModelStoreOwner: ViewModelStoreOwner ,
            key: String?,
            factory: ViewModelFactory?,
            extras: CreationExtras2,
            composer: ComposeScope,

        ) : ViewModel {

            // An explicit factory is used with the given extras; otherwise an owner offering a
            // default factory supplies it, still with the extras; any other owner gets
            // InAppUtils.createViewModelProvider, which is not handed the extras.
            val provider = if(factory != null) {
                 ViewModelProviderFacade(viewModelStoreOwner.viewModelStore, factory, extras)
            } else {
                if(viewModelStoreOwner is DefaultCreationExtrasOwner) {
                     ViewModelProviderFacade(viewModelStoreOwner.viewModelStore,viewModelStoreOwner.defaultViewModelProviderFactory, extras)
                } else {
                     InAppUtils.createViewModelProvider(viewModelStoreOwner)
                }
            }

            // A non-null key stores the instance under that key, so several instances of one class
            // can share a store; without one, ViewModelProvider derives the key from the class.
            // Either way an existing instance for the key is returned, else the factory creates
            // one.
            return if(key != null) {
                provider.get(key, `class`.jClass as Class<ViewModel>)
            } else {
                provider[`class`.jClass as Class<ViewModel>]
            }

        }

    }

}
