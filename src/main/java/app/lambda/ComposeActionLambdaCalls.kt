package app.lambda

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

// The members ComposeActionLambda's bodies read, under the names they use.

/** The style of a button's label (the type scale's large label). */
internal val Typography.content: TextStyle get() = labelLarge
