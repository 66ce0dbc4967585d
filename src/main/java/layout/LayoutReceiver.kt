package layout

/** The receiver of the empty blocks DispatchFunction kinds 18 and 20 stand for; nothing reads it. */
interface LayoutReceiver
