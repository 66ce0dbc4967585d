package R4

/** A minified type nobody identified: the element type of the combined flows' array (the laverne accessor's kind 24). */
interface c_2
