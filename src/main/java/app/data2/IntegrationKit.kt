package app.data2

/**
 * The partner an SDK instance is integrated through (the "integration partner" of its init config), which
 * decides whose kit class must be present: Segment's destination or mParticle's kit.
 */
enum class IntegrationKit {
    SEGMENT,
    M_PARTICLE,
}
