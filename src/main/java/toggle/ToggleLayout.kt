package toggle

import androidx.compose.runtime.Composable

/** Shows [content] while [checked] is true. */
@Composable
fun ToggleLayout(checked: Boolean, content: @Composable () -> Unit) {
    if (checked) content()
}
