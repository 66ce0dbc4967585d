package app.text

import app.shared.MultiTypeHolder
import app.splitting.SplitStrategy
import com.google.common.base.CharMatcher
import com.google.common.base.Splitter

/** The parts of [input] cut by [strategy], each trimmed by the holder's matcher (`primary`). */
class SplitIterator(strategy: SplitStrategy, holder: MultiTypeHolder, input: CharSequence) :
    Iterator<String> by Splitter.on(strategy.separator)
        .trimResults(holder.primary as CharMatcher).split(input).iterator()
