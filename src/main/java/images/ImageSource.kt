package images

/**
 * The image an entry's content shows (ProductOptionCallback kind 4); nothing is called on it.
 */
interface ImageSource
