package app.request

/** A request whose receipt may be recorded and stored in a file. */
interface Request
