package app.ui.binding

/** The splash screen's binding under the name the permission result reads it by. */
typealias SplashBinding = FragmentSplashBinding
