// Stand-in for the engagement SDK's public integration-partner enum, which no registry serves;
// only the values the app's files name.
package com.moengage.core.model

enum class IntegrationPartner {
    SEGMENT,
    M_PARTICLE,
}
