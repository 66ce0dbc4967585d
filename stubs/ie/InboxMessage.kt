// Stands in for a minified type of the engagement SDK's inbox (not served): SwitchLambda kind 7 puts the
// clicked message into the inbox processor's log line.
package ie

/** The inbox message a click is tracked for; its text form goes into the log line. */
interface b_2
