package app.trigger

/**
 * The handler of the optional AlteDor module; it is created reflectively and stays null when the
 * module is not integrated.
 */
interface AlteDorHandler
