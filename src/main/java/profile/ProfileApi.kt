package profile

/** The component a [ProfileImpl] is built on, taken from the module's component container. */
interface ProfileApi

/** A component built by a component factory over its [api]. */
class ProfileImpl(val api: ProfileApi)
