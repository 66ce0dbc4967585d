package app.cards

import repository.CardRepository

/**
 * A cards background task on one instance's card repository, chosen by kind. Kind 25 drops the
 * cards the server marked deleted (CARDS_SYNC_DELETED_CARDS_TASK).
 */
class CardRepositoryTask(private val repository: CardRepository, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            25 -> repository.syncDeletedCards()
        }
    }
}
