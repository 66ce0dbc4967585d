package flows

/** The first value of a flow, in the form state machines call with their own continuation (app.flow.FlowUtils). */
typealias FlowOps = app.flow.FlowUtils
