package repository

import app.cardmodel.Card

/**
 * One instance's cards held in memory: the cards by id, the ids of cards seen in this session,
 * and the ids whose changed stats still wait to be written.
 */
class CardCache {
    val cachedCards: MutableMap<String, Card> = java.util.concurrent.ConcurrentHashMap()
    val cacheOperations: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())
    val cachedCardIds: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())
}
