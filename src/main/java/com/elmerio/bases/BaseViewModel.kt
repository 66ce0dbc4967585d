package com.elmerio.bases

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks3.SingleLiveEvent
import app.callbacks3.BaseEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {
    private val _state = SingleLiveEvent<BaseEvent>()
    val state = _state

    private val _event = SingleLiveEvent<BaseEvent>()
    val event = _event

    private val _message = SingleLiveEvent<BaseEvent>()
    val message = _message

    private val _dialog = SingleLiveEvent<Boolean>()


    /**
     * Because catch comes before onEach, it does not handle exceptions thrown by onSuccess. flowOn
     * moves only the upstream to IO.
     */
    fun <T> Flow<T>.collectFlowWithHandler(
        onSuccess: (T?) -> Unit,
        onError: (suspend (String?) -> Unit)? = { _dialog.value = false }
    ): Job = this
        .flowOn(Dispatchers.IO)
        .catch { e -> onError?.invoke(e.toString()) }
        .onEach { onSuccess.invoke(it) }
        .launchIn(viewModelScope)

    fun <T> Flow<T>.collectFlowInScope(
        scope: CoroutineScope = viewModelScope,
        dispatcher: (() -> Unit)? = {
            _dialog.value = true
        },
        onSuccess: (T?) -> Unit,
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
            .catch { e -> onError?.invoke(e.toString()) }
            .onEach { onSuccess.invoke(it) }
            .onCompletion { onComplete?.invoke() }
            .launchIn(scope)

    }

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
}
