package app.cardmodel

import app.cardtemplate.CardType

/**
 * One card of a [category]: its [cardMeta] names the template it is drawn with, and its [widget]
 * is the image the card shows (with the label read out for it).
 */
class Card(val cardId: String, val category: String, val cardMeta: Meta, val widget: CardPayload) {
    /** The card's id, under the name the cards' helper reads. */
    val id: String get() = cardId

    /** The card's meta, under the name the cards' helper reads. */
    val meta: Meta get() = cardMeta

    /**
     * Besides the template: the card's campaign, how it was delivered ([type]) and its [status];
     * its display counters; how long it stays after being seen; and when it expires ([expiresAt],
     * epoch seconds, -1 for never).
     */
    class Meta(
        val templateType: CardType,
        val imageUrl: String?,
        val campaignId: String = "",
        val type: String = "",
        val status: String = "",
        val cardStatsMeta: StatsMeta = StatsMeta(),
        val expiryConfig: ExpiryConfig = ExpiryConfig(-1L),
        var expiresAt: Long = -1L,
    )

    /**
     * How often the card was shown, and when its counters reset next (epoch seconds, -1 while it
     * was never shown).
     */
    class StatsMeta(
        var impressions: Long = 0L,
        var uniqueImpressions: Long = 0L,
        var nextImpressionResetTime: Long = -1L,
    )

    /** Seconds the card stays after it was first seen; -1 when seeing it does not expire it. */
    class ExpiryConfig(val expireAfterSeen: Long)
}
