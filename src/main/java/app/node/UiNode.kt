package app.node

import app.updates.Updaters

/** The layout node's factory and setters, under the names the compiled bodies use. */
class UiNode {
    companion object {
        @JvmField val constructor = Updaters.nodeFactory
        @JvmField val setMeasurePolicy = Updaters.measurePolicyUpdater
        @JvmField val setLocals = Updaters.localsUpdater
        @JvmField val setKeyHash = Updaters.keyHashUpdater
        @JvmField val setModifier = Updaters.modifierUpdater
    }
}
