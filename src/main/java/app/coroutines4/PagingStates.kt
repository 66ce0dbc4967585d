package app.coroutines4

import app.flows.ComposeEffects
import app.flows.ComposeEmpty
import app.flows.ComposeScope
import coroutines.CoroutineLauncher
import coroutines.CoroutineScope
import paging.CommentList
import paging.EmptyState
import paging.LoadState
import paging.LoadingState
import streams.Flow
import streams.FlowOps
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Both trailing states share one instance.
val defaultConfig: LoadState = EmptyState(false).let { notLoading ->
    LoadState(
        LoadingState.loading,
        notLoading,
        notLoading
    )
}

fun Flow<CommentList>.rememberPager(
    composer: ComposeScope,
): FlowPager {
    // Every startGroup here has a matching endGroup, and the final endGroup closes this outer
    // group.
    composer.startGroup(388053246)

    val coroutineScope: CoroutineContext = EmptyCoroutineContext

    composer.startGroup(1046463091)
    // A different flow instance, or the first composition, builds a fresh FlowPager; otherwise the
    // remembered pager survives recomposition.
    val flowChanged = composer.changed(this)
    var rememberedPager = composer.rememberedValue()
    if (flowChanged || rememberedPager === ComposeEmpty.value) {
        rememberedPager = FlowPager(this)
        composer.updateRememberedValue(rememberedPager)
    }
    val post = rememberedPager as FlowPager
    composer.endGroup(false)

    composer.startGroup(1046463169)
    // Both effects are keyed on the pager, so a new pager rebuilds them. coroutineScope is always
    // EmptyCoroutineContext here, so only their first branch runs.
    val dataKeysChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(post)
    var dataEffect = composer.rememberedValue()
    if (dataKeysChanged || dataEffect === ComposeEmpty.value) {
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
    composer.endGroup(false)
    // This effect pushes each flow item into the pager. The one below mirrors pager state into
    // retryState, and both are launched with the pager as key.
    ComposeEffects.launch(composer, post, dataEffect as suspend CoroutineScope.() -> Unit)

    composer.startGroup(1046463438)
    val stateKeysChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(post)
    var stateEffect = composer.rememberedValue()
    if (stateKeysChanged || stateEffect === ComposeEmpty.value) {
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
    composer.endGroup(false)
    ComposeEffects.launch(composer, post, stateEffect as suspend CoroutineScope.() -> Unit)

    composer.endGroup(false)
    return post
}
