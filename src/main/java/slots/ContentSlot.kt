package slots

/**
 * The slot an entry's content is drawn in (ProductOptionCallback kind 4, SliderRecomposer); nothing
 * is called on it.
 */
interface ContentSlot
