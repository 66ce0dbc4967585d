package drawer

import androidx.compose.ui.Modifier

/**
 * The modal drawer's node: on its own coroutine scope it snaps the drawer to the anchor it rests at (the
 * suspend block app.compose.items.MultiStepSuspendLambda runs as kind 9).
 */
abstract class DrawerController : Modifier.Node()
