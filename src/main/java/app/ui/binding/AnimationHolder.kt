package app.ui.binding

import com.airbnb.lottie.LottieAnimationView

/** An option row's loader animation, as AnimatedOptionClickListener plays and cancels it. */
class AnimationHolder(@JvmField val animationView: LottieAnimationView)
