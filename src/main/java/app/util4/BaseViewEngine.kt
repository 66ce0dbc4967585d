package app.util4

import dagger.hilt.internal.GeneratedComponent

/**
 * The singleton component's type: what the application's component manager returns.
 */
interface BaseViewEngine : GeneratedComponent
