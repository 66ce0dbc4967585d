/*
 * Remembers a FlowPager for a flow of paging data inside a composition, and supplies the default
 * load states used before real ones arrive. rememberPager keeps one pager per flow instance. It
 * then launches two effects keyed on that pager: one feeds each emitted PagingData into the
 * pager's presenter, and the other copies the presenter's load states into retryState.
 */
package app.coroutines4

import app.flows.ComposeEffects
import app.flows.ComposeScope
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import androidx.paging.LoadState
import androidx.paging.LoadStates
import kotlinx.coroutines.flow.Flow
import app.flows.FlowOps
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Both trailing states share one instance.
val defaultConfig: LoadStates = LoadState.NotLoading(false).let { notLoading ->
    LoadStates(
        LoadState.Loading,
        notLoading,
        notLoading
    )
}

fun Flow<CommentList>.rememberPager(
    composer: ComposeScope,
): FlowPager {
    // Every startReplaceGroup here has a matching endReplaceGroup, and the final one closes this outer
    // group.
    composer.startReplaceGroup(388053246)

    // This is always empty here, so each effect takes its first branch and collects in the
    // effect's own scope.
    val coroutineScope: CoroutineContext = EmptyCoroutineContext

    composer.startReplaceGroup(1046463091)
    // changed compares this flow with the one from the last composition. A different flow or an
    // empty slot creates a fresh FlowPager in place of the remembered one.
    val flowChanged = composer.changed(this)
    var rememberedPager = composer.rememberedValue()
    if (flowChanged || rememberedPager === ComposeScope.Empty) {
        rememberedPager = FlowPager(this)
        composer.updateRememberedValue(rememberedPager)
    }
    val post = rememberedPager as FlowPager
    composer.endReplaceGroup()

    composer.startReplaceGroup(1046463169)
    // The block is rebuilt whenever the pager instance changes, so it always captures the current
    // pager. collectIn passes each PagingData to the presenter's collectFrom.
    val dataKeysChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(post)
    var dataEffect = composer.rememberedValue()
    if (dataKeysChanged || dataEffect === ComposeScope.Empty) {
        val block: suspend CoroutineScope.() -> Unit = {
            if (coroutineScope == EmptyCoroutineContext) {
                FlowOps.collectIn(post.flow) { data -> post.collector.collectFrom(data) }
            } else {
                CoroutineLauncher.withContextBlock(coroutineScope) {
                    FlowOps.collectIn(post.flow) { data -> post.collector.collectFrom(data) }
                }
            }
        }
        dataEffect = block
        composer.updateRememberedValue(dataEffect)
    }
    composer.endReplaceGroup()
    ComposeEffects.launch(composer, post, dataEffect as suspend CoroutineScope.() -> Unit)

    composer.startReplaceGroup(1046463438)
    // This second effect keeps retryState in step with the presenter's non-null load states for as
    // long as it runs.
    val stateKeysChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(post)
    var stateEffect = composer.rememberedValue()
    if (stateKeysChanged || stateEffect === ComposeScope.Empty) {
        val block: suspend CoroutineScope.() -> Unit = {
            if (coroutineScope == EmptyCoroutineContext) {
                post.collectFlow()
            } else {
                CoroutineLauncher.withContextBlock(coroutineScope) {
                    post.collectFlow()
                }
            }
        }
        stateEffect = block
        composer.updateRememberedValue(stateEffect)
    }
    composer.endReplaceGroup()
    ComposeEffects.launch(composer, post, stateEffect as suspend CoroutineScope.() -> Unit)

    composer.endReplaceGroup()
    return post
}
