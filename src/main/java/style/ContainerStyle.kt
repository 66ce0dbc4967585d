package style

/** A native in-app container's style: the animation it enters and leaves with. */
open class ContainerStyle(@JvmField val animation: Animation?)
