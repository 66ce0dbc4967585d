package app.wrapper

/** An owner the adapter's kind 0 holds only weakly, so the adapter does not keep it alive. */
interface ReferenceTarget
