package sequences

/** The sequence builder merged code calls by this name: the seed, then each next value until null. */
object SequenceUtils {
    fun <T : Any> generate(seed: T?, nextFunction: (T) -> T?): Sequence<T> = generateSequence(seed, nextFunction)
}
