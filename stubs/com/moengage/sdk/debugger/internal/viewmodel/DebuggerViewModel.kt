// Stand-in for the engagement SDK's debugger view model
// (com.moengage.sdk.debugger.internal.viewmodel.DebuggerViewModel), which no registry serves. It holds
// only what the project's debugger/* click listener reads: the SDK instance and the instance's
// debugger repository (the project's own app.debugger.DebuggerRepository).
package com.moengage.sdk.debugger.internal.viewmodel

import androidx.lifecycle.ViewModel
import app.debugger.DebuggerRepository
import app.models.SdkInstance

class DebuggerViewModel(val sdkInstance: SdkInstance, val storageProvider: DebuggerRepository) : ViewModel()
