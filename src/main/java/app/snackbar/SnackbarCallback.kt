package app.snackbar

/** The snackbar manager's handle on one shown bar: [owner] is the bar its messages go to. */
class SnackbarCallback(@JvmField val owner: Any)
