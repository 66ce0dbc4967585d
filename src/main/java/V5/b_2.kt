package V5

/**
 * A source whose one suspend member gives its value (CoroutineBody kind 4 runs it for TypedHolder's
 * a()). Written from that call alone: the library piece behind the minified name was not found.
 */
interface b_2 {
    suspend fun a(): Any?
}
