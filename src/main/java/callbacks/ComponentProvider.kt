package callbacks

/** The entry point through which a search view reaches the app component that gives it its words and design. */
interface ComponentProvider
