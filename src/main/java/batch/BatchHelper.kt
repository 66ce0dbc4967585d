package batch

/** Batch helper of a flow; [holder] is the flow holder it works for. */
class BatchHelper(@JvmField val holder: Any?)
