/*
 * Lazily builds one of fifteen fixed log line prefixes for card repository operations, as a
 * Function0 supplier suited to Logger2.log's message parameter, so the string is made only if
 * invoke() runs. The index given to the constructor selects the operation. The text carries no
 * runtime data and ends with a trailing separator.
 */
package cardscore.messages;

import app.controller.ViewModelProvider;

import kotlin.jvm.functions.Function0;

public final class CardsRepositoryMessage implements Function0 {

    @Override
    public final Object invoke() {
        // Indexes 0 to 13 each map to one message; 14 and any other value, negative ones included,
        // fall to default and report getSyncInterval().
        switch(this.index) {
        case 0:
            // Dereferences repository through getClass(), so a null repository throws
            // NullPointerException here at invoke time; the returned class is unused.
            this.repository.getClass();
            return "CardsCore_3.1.1_LocalRepositoryImpl clearData() : ";
        case 1:
            this.repository.getClass();
            return "CardsCore_3.1.1_LocalRepositoryImpl getAllCards() : ";
        case 2:
            this.repository.getClass();
            return "CardsCore_3.1.1_LocalRepositoryImpl removeExpiredCards() : ";
        case 3:
            this.repository.getClass();
            return "CardsCore_3.1.1_LocalRepositoryImpl getCardIds() : ";
        case 4:
            this.repository.getClass();
            return "CardsCore_3.1.1_LocalRepositoryImpl getCampaignsEligibleForDeletion() : ";
        case 5:
            this.repository.getClass();
            return "CardsCore_3.1.1_LocalRepositoryImpl addOrUpdateCards() : ";
        case 6:
            this.repository.getClass();
            return "CardsCore_3.1.1_LocalRepositoryImpl getCardById() : ";
        case 7:
            this.repository.getClass();
            return "CardsCore_3.1.1_LocalRepositoryImpl getCardsForCategory() : ";
        case 8:
            this.repository.getClass();
            return "CardsCore_3.1.1_LocalRepositoryImpl deleteCard() : ";
        case 9:
            this.repository.getClass();
            return "CardsCore_3.1.1_LocalRepositoryImpl updateCardState() : ";
        case 10:
            this.repository.getClass();
            return "CardsCore_3.1.1_LocalRepositoryImpl getCards() : ";
        case 11:
            this.repository.getClass();
            return "CardsCore_3.1.1_LocalRepositoryImpl getPinnedCardsForCategory() : ";
        case 12:
            this.repository.getClass();
            return "CardsCore_3.1.1_LocalRepositoryImpl getPinnedCards() : ";
        case 13:
            this.repository.getClass();
            return "CardsCore_3.1.1_LocalRepositoryImpl updateNewCardState() : ";
        default:
            this.repository.getClass();
            return "CardsCore_3.1.1_LocalRepositoryImpl getSyncInterval() : ";
        }
    }

    public final int index;
    public final ViewModelProvider repository;

    /**
     * Only stores its arguments and checks nothing, so an invalid index or a null repository shows
     * up later, when invoke() runs.
     */
    public CardsRepositoryMessage(ViewModelProvider repository, int index) {
    this.index = index;
    this.repository = repository;
    }
}
