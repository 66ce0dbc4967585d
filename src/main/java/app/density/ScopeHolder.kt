/*
 * Holds the nullable callback that DensityScope.createScope fills in.
 */
package app.density

class ScopeHolder {
    var function: ((Any?) -> Unit)? = null
}
