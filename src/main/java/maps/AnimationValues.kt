package maps

import app.listeners.ListenerEntry

/** Listener entries by key; kinds 21 and 25 of app.tasks.DispatchRunnable notify each value. */
class AnimationValues : HashMap<Any, ListenerEntry>()
