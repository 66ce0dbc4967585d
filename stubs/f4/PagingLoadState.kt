// Stands in for a minified paging type (not identified; paging-compose, which holds the list it feeds,
// is not served): the load state that ValueCollector kind 15 hands to a paged list's holder.
package f4

/** A paged list's load state, as kind 15 passes it on. */
interface n_2
