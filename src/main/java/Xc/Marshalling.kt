package Xc

/** The cards module's cursor marshalling, as SwitchLambda kind 15 names it. */
typealias MarshallingHelper = marshalling.MarshallingHelper
