package com.elmerio.bases

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks3.SingleLiveEvent
import app.callbacks3.BaseEvent
import app.callbacks3.ShowErrorMessageEvent
import navigation.OpenBackEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.domain.responseHandler.ErrorType
import java.net.UnknownHostException
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
abstract class BaseViewModel : ViewModel() {
    // SingleLiveEvent type 1 delivers each value once (the flag set by setValue is taken by the
    // first observer); the streams are read as the types the fragments observe.
    private val _state = SingleLiveEvent<Any?>(1)
    val state = _state as LiveData<BaseEvent>

    private val _event = SingleLiveEvent<Any?>(1)
    val event = _event as LiveData<BaseEvent>

    private val _message = SingleLiveEvent<Any?>(1)
    val message = _message as LiveData<BaseEvent>

    private val _dialog = SingleLiveEvent<Any?>(1)
    val dialog = _dialog as LiveData<Boolean>

    /**
     * Because catch comes before onEach, it does not handle exceptions thrown by onSuccess. flowOn
     * moves only the upstream to IO.
     */
    fun <T> Flow<T>.collectFlowWithHandler(
        onSuccess: suspend (T?) -> Unit,
        onError: (suspend (String?) -> Unit)? = { _dialog.value = false }
    ): Job = this
        .flowOn(Dispatchers.IO)
        .catch { e -> onError?.invoke((e as? ApplicationError)?.errorMessage ?: e.toString()) }
        .onEach { onSuccess.invoke(it) }
        .launchIn(viewModelScope)

    fun <T> Flow<T>.collectFlowInScope(
        scope: CoroutineScope = viewModelScope,
        dispatcher: (() -> Unit)? = {
            _dialog.value = true
        },
        onSuccess: suspend (T?) -> Unit,
        onError: (suspend (String?) -> Unit)? = {
            _dialog.value = false
        },
        onComplete: (() -> Unit)? = {
            _dialog.value = false
        }
    ) {

        // onCompletion also runs after a handled error or a cancellation, so by default the dialog
        // flag is cleared on every ending. The caller gets no Job to cancel.
        this
            .flowOn(Dispatchers.IO)
            .onStart { dispatcher?.invoke() }
            .catch { e -> onError?.invoke((e as? ApplicationError)?.errorMessage ?: e.toString()) }
            .onEach { onSuccess.invoke(it) }
            .onCompletion { onComplete?.invoke() }
            .launchIn(scope)

    }

    // Erases to the same JVM signature as the extension above, so it gets a name of its own there.
    @JvmName("collectFlowInScopeOf")
    fun <T> collectFlowInScope(
        flow: Flow<T>,
        scope: CoroutineScope? = null,
        dispatcher: (() -> Unit)? = {
            _dialog.value = true
        },
        onSuccess: suspend (T?) -> Unit,
        onError: (suspend (String?) -> Unit)? = {
            _dialog.value = false
        },
        onComplete: (() -> Unit)? = {
            _dialog.value = false
        }
    ) = flow.collectFlowInScope(scope ?: viewModelScope, dispatcher, onSuccess, onError, onComplete)

    /**
     * The form whose [errorHandler] takes the ApplicationError itself, so its status branches (a 409
     * already done, a 303 or 401 for the activity) see the code; the other forms hand on its text.
     */
    @JvmName("collectFlowInScopeWithHandler")
    fun <T> collectFlowInScope(
        flow: Flow<T>,
        scope: CoroutineScope? = null,
        dispatcher: (() -> Unit)? = {
            _dialog.value = true
        },
        onSuccess: suspend (T?) -> Unit,
        errorHandler: suspend (ApplicationError) -> Unit,
        onComplete: (() -> Unit)? = {
            _dialog.value = false
        }
    ) {
        flow
            .flowOn(Dispatchers.IO)
            .onStart { dispatcher?.invoke() }
            .catch { e -> errorHandler(e as? ApplicationError ?: ApplicationError(errorMessage = e.toString())) }
            .onEach { onSuccess.invoke(it) }
            .onCompletion { onComplete?.invoke() }
            .launchIn(scope ?: viewModelScope)
    }

    fun <T> launchRequest(
        flow: Flow<T>,
        scope: CoroutineScope? = null,
        dispatcher: (() -> Unit)? = {
            _dialog.value = true
        },
        onSuccess: suspend (T?) -> Unit,
        onError: (suspend (String?) -> Unit)? = {
            _dialog.value = false
        },
        onComplete: (() -> Unit)? = {
            _dialog.value = false
        }
    ) = collectFlowInScope(flow, scope, dispatcher, onSuccess, onError, onComplete)

    fun <T> collectFlow(
        flow: Flow<T>,
        action: (T) -> Unit,
        onError: (suspend (String?) -> Unit)? = { _dialog.value = false }
    ): Job = flow.collectFlowWithHandler({ action(it as T) }, onError)

    fun <T> collectFlow(flow: Flow<T>, handleResult: (T) -> Unit, handleError: (Throwable) -> Unit): Job =
        flow.flowOn(Dispatchers.IO).catch { handleError(it) }.onEach { handleResult(it) }.launchIn(viewModelScope)

    /** The shared result handler: a result that is an event goes to the screen. */
    fun handleResult(result: Any?) {
        if (result is BaseEvent) launchAction(result)
    }

    /** The shared failure handler: the error goes to the activity as ShowErrorMessageEvent. */
    fun handleErrorException(e: Throwable) {
        launchAction(ShowErrorMessageEvent(e as? ApplicationError ?: ApplicationError(errorMessage = e.localizedMessage)))
    }

    /**
     * onSuccessTask runs after onSuccess, for each value that arrives.
     */
    fun <T> collectInScope(
        flow: Flow<T>,
        onSuccess: suspend (T?) -> Unit,
        onSuccessTask: (suspend () -> Unit)? = null
    ) {
        flow
            .flowOn(Dispatchers.IO)
            .onStart { _dialog.value = true }
            .catch {
                _dialog.value = false
                // A failed request (a refused coupon) goes to the shared failure handler.
                handleErrorException(it)
            }
            .onEach {
                onSuccess.invoke(it)
                onSuccessTask?.invoke()
            }
            .onCompletion { _dialog.value = false }
            .launchIn(viewModelScope)
    }

    /**
     * Collects in the caller's coroutine. A missing connection goes to onNetworkFailed, any other
     * failure to onError (with no retry click); cancellation is passed on.
     */
    suspend fun <T> Flow<T>.useLegacySuspend(
        onStart: suspend () -> Unit,
        onComplete: suspend (T) -> Unit,
        onNetworkFailed: suspend () -> Unit,
        onError: suspend (Throwable, (() -> Unit)?) -> Unit
    ) {
        onStart()
        try {
            collect { onComplete(it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (e is UnknownHostException ||
                (e is ApplicationError && e.errorType == ErrorType.Network.ClientSide.NoInternetConnection)
            ) onNetworkFailed()
            else onError(e, null)
        }
    }

    /**
     * Collects a repository call with the loader shown. A failure goes to onError, or, without one,
     * to the activity as ShowErrorMessageEvent (which handles 303, 401 and 403).
     */
    fun <T> request(
        flow: Flow<T>,
        onSuccess: ((T) -> Any?)? = null,
        onError: (suspend (ApplicationError) -> Unit)? = null
    ): Job = flow
        .flowOn(Dispatchers.IO)
        .onStart { _dialog.value = true }
        .catch { e ->
            _dialog.value = false
            val error = e as? ApplicationError ?: ApplicationError(errorMessage = e.localizedMessage)
            if (onError != null) onError(error) else _event.value = ShowErrorMessageEvent(error)
        }
        .onEach {
            _dialog.value = false
            onSuccess?.invoke(it)
        }
        .onCompletion { _dialog.value = false }
        .launchIn(viewModelScope)

    /**
     * The form whose failure handler is a suspend lambda object (value, continuation): the error
     * is handed to it as a suspend call.
     */
    @JvmName("requestWithFailure")
    fun <T> request(
        flow: Flow<T>,
        onSuccess: ((T) -> Any?)? = null,
        onFailure: (ApplicationError, Continuation<Any?>) -> Any?
    ): Job = request(flow, onSuccess) { error ->
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> onFailure(error, continuation) }
    }

    /** [request] on the flow it is called on (the helpers' receiver form). */
    @JvmName("requestOn")
    fun <T> Flow<T>.request(
        onSuccess: ((T) -> Any?)? = null,
        onError: (suspend (ApplicationError) -> Unit)? = null
    ): Job = request(this, onSuccess, onError)

    /** The receiver form whose failure handler is a suspend lambda object (value, continuation). */
    @JvmName("requestOnWithFailure")
    fun <T> Flow<T>.request(
        onSuccess: ((T) -> Any?)? = null,
        onFailure: (ApplicationError, Continuation<Any?>) -> Any?
    ): Job = request(this, onSuccess, onFailure)

    /**
     * Page tracking hook for the screens that call BaseFragment.trackPage.
     */
    open suspend fun trackPage(pageName: String) {}

    fun launchDelegate(delegate: BaseEvent) {
        // Launching in viewModelScope sets the value on the main dispatcher and drops it once the
        // ViewModel is cleared.
        viewModelScope.launch { _event.value = delegate }
    }

    fun launchAction(action: BaseEvent) {
        viewModelScope.launch { _event.value = action }
    }

    fun launchCommand(delegate: BaseEvent) {
        viewModelScope.launch { _message.value = delegate }
    }

    fun postState(state: BaseEvent) {
        viewModelScope.launch { _state.value = state }
    }

    fun postEvent(event: BaseEvent) = launchAction(event)

    fun sendAction(action: BaseEvent) = launchAction(action)

    fun sendEvent(event: BaseEvent) = launchAction(event)

    fun dispatchAction(action: BaseEvent) = launchAction(action)

    /**
     * Asks the host to go back from the current screen.
     */
    fun navigateUp() = launchAction(OpenBackEvent())

    /** Where a comment post stands: idle, or done for [commentId] (-1 for a new top-level comment). */
    sealed class CommentsOperationState {
        object Idle : CommentsOperationState()

        data class Success(val commentId: Long?, val isReply: Boolean) : CommentsOperationState()
    }
}
