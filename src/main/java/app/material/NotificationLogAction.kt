package app.material

typealias NotificationLogAction = com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
