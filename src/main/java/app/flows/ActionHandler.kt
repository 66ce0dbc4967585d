package app.flows

import androidx.compose.runtime.MutableState

/** A remembered snapshot state under the name the compiled bodies give it ([ComposeUtils.createState]). */
interface ActionHandler<T> : MutableState<T>
