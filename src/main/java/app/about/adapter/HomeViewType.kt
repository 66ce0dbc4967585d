package app.about.adapter

/**
 * Row kinds of the settings (More) list; HomeAdapter uses their ordinals as view types.
 */
enum class HomeViewType {
    Normal,
    UnAuthorized,
    DiscoverHeader,
    UserCard,
    UserMenu,
    Custom,
    OrdersTabs,
    Contact,
    Footer,
}
