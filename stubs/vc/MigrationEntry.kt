// Stands in for a minified type of the engagement SDK's inbox (not served): SwitchLambda kind 14 puts the
// entry the inbox database migration inserts into its log line.
package vc

/** The entry the inbox migration inserts; its text form goes into the log line. */
interface e_2
