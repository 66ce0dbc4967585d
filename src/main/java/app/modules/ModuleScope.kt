package app.modules

/** The scope a module's component is created in. */
interface ModuleScope
