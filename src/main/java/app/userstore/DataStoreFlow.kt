package app.userstore

/**
 * A stored value as its readers take it: the stores hand out their data store flows as the mapped
 * flow that DelayedFlow collects (SequenceMappedFlow); its type picks the collector variant that
 * reads the value (see collectors.FlowCollector).
 */
typealias DataStoreFlow = SequenceMappedFlow
