@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.ui.lambda

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.AnalogTimePickerState

/** material3's analog time picker state (its clock hand's angle animations are SpringAnimationLambda). */
typealias ClockDialState = AnalogTimePickerState

/** The clock hand's angle animation (material3 keeps it private). */
@Suppress("UNCHECKED_CAST")
val AnalogTimePickerState.angle: Animatable<Float, AnimationVector1D>
    get() = AnalogTimePickerState::class.java.getDeclaredField("anim").apply { isAccessible = true }.get(this)
        as Animatable<Float, AnimationVector1D>
