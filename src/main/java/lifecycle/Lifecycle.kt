package lifecycle

/** Marks a part that the merged stack classes hand a lifecycle to; it declares no member of its own. */
interface Lifecycle
