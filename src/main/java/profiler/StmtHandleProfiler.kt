package profiler

/** The first part of [app.controller.MultiTypeHolder]'s default kind; [kind] is the form it is made in. */
class StmtHandleProfiler(@JvmField val kind: Int)
