package app.splitting

import com.google.common.base.CharMatcher

/** Where a string is cut: at each character [separator] matches. */
class SplitStrategy(val separator: CharMatcher, val kind: Int)
