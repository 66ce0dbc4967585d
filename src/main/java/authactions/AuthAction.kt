package authactions

import app.callbacks3.BaseEvent

/** An event a login screen posts to its host under "action" (BaseFragment.dispatchActionUp). */
typealias AuthAction = BaseEvent
