package app.cards2.logging

import app.cards2.CardMeta

/** CampaignValidator's log lines about a card it rejects; [kind] picks the reason. */
class CardLogLambda(val owner: Any?, val cardMeta: CardMeta, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> "CardsCore_3.1.1_CampaignValidator isCardValid() : Card shown the maximum times: ${cardMeta.cardId}"
        1 -> "CardsCore_3.1.1_CampaignValidator isCardValid() : Card outside its show time: ${cardMeta.cardId}"
        else -> "CardsCore_3.1.1_CampaignValidator isCardValid() : Card expired: ${cardMeta.cardId}"
    }
}
