package nd

/** A minified type nobody identified: the target the merged gesture block (b0.g_2) is made with. */
interface b_2
