package T5

/**
 * Holds [e], the source CoroutineBody kind 11 asks for its value. Written from that call alone: the
 * library piece behind the minified name was not found.
 */
interface d_2 {
    val e: V5.b_2
}
