// Stands in for the engagement SDK debugger's view-model factory (the SDK is not served): SwitchLambda
// kind 24 only checks its type before giving the factory's log line.
package jf

/** The debugger screen's view-model factory. */
interface DebuggerViewModelFactory
