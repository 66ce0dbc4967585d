/*
 * Wraps a non-null list of Branch entries in a field named addresses.
 */
package com.elmerio.models

data class OnDeleteModel(
    val addresses: ArrayList<Branch>
) {
}
