package app.continuations

/** The screens a menu-theme host opens itself. */
enum class MenuNavigation {
    LOGIN,
}
