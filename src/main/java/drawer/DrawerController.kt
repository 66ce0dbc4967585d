package drawer

import androidx.compose.ui.Modifier

/**
 * The modal drawer's node: on its own coroutine scope it snaps the drawer to the anchor it rests at (the
 * suspend block app.compose.items.MultiStepSuspendLambda runs as kind 9).
 */
abstract class DrawerController : Modifier.Node() {
    /** The state the node moves. */
    abstract val drawerState: DrawerState

    /** Whether a snap to the open anchor waits (set before the block runs). */
    abstract val pendingSnap: Boolean
}
