package app.options

/** Receives the option picks of the product page's details sections. */
interface OptionsHandler
