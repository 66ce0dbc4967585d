/*
 * Holds one review's rating, text, images and id, each defaulting empty.
 */
package editreview

data class TempReview(
    val rating: Float = 0f,
    val content: String = "",
    val images: ArrayList<String> = arrayListOf(),
    val id: Long = 0L,
)
