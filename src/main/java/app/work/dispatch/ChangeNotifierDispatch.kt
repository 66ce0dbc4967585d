package app.work.dispatch

/** Reports the invalidated scopes through [ChangeNotifier.onChangedExecutor] (DispatchTask kind 0). */
fun ChangeNotifier.Companion.dispatch(notifier: ChangeNotifier) {
    notifier.onChangedExecutor(DispatchTask(notifier, 0))
}
