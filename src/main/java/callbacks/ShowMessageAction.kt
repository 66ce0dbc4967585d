package callbacks

/** A message for the screen to show (the server's answer to an action). */
typealias ShowMessageAction = app.callbacks3.ShowSuccessMessageEvent
