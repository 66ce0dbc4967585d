package app.flows

/** The composer of compiled composable bodies, under the name those bodies use. */
typealias ComposeScopeImpl = BindableStatement

/** A state whose value is read each time, under the name the compiled bodies use. */
typealias ValueState<T> = androidx.compose.runtime.State<T>
