package style

/** An in-app widget's style: the in-app style every widget style extends. */
typealias WidgetStyle = app.inapp.InAppStyle
