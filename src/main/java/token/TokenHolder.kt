package token

/** The token state kinds 8 and 22 of [app.controller.MultiTypeHolder] are built with; they read nothing of it yet. */
class TokenHolder
