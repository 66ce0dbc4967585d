// Stand-in for the engagement SDK's enum telling where an initialisation config came from, which no
// registry serves; only the values the app's files name.
package com.moengage.core.internal.model.initialisation

enum class InitialisationConfigSource {
    SOURCE_CODE,
    FILE,
}
