package app.util4

import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import inject.Provider2
import javax.inject.Provider

/**
 * A component that reaches the singleton graph: the singleton component itself and the view
 * components built under it.
 */
interface AppComponent {
    val singletonComponent: AppComponentImpl

    /** FontsWorker's assisted factory, keyed by the worker's class name in the worker factory. */
    val fontsWorkerFactory: Provider<WorkerAssistedFactory<out ListenableWorker>>

    val settingsManagerProvider: Provider2<StoreSettingsReader>
}
