package app.lambdas

/** A producer lambda (SwitchLambda kind 0 invokes it for a view-model store owner). */
typealias ProducerLambda = () -> Any?
