/*
 * Serves items to lazy-layout code by answering every ItemProvider query from the captured
 * holders. The count and the per-position keys come from keyProvider, the key-to-index lookup
 * comes from pairProvider, and content types come from a mix of both. Content for an item is
 * rendered through PinnableItemHost inside a composer group, with the pinned items taken from
 * provider.
 */
package app.compose.items

import app.compose.MaxWaitTimeCache
import app.flows.BindableStatement
import itemlambdas.IndexedContentLambda
import lambdas.ComposableLambdas
import lazycore.ItemProvider
import lazycore.PinnableItemHost

class ItemProviderAdapter(
    @JvmField val provider: ScopeHolder,
    @JvmField val keyProvider: ValueHolder,
    @JvmField val pairProvider: MaxWaitTimeCache,
) : ItemProvider {

    override val itemCount: Int
        get() = keyProvider.intervals().size

    override fun getItemKey(position: Int): Any? {
        return keyProvider.itemKeyAt(position)
    }

    override fun getKeyIndex(key: Any?): Int {
        return pairProvider.indexOf(key)
    }

    override fun getContentType(position: Int): Any? {
        // A cached type wins; only when the cache returns null for that position is the type asked
        // of keyProvider.
        return pairProvider.cachedContentTypeAt(position) ?: keyProvider.contentTypeAt(position)
    }

    override fun itemContent(index: Int, key: Any?, composer: BindableStatement) {
        // The group started here is closed by the endGroup call after render, so the two calls
        // must stay paired on every path through this method.
        composer.startGroup(89098518)
        PinnableItemHost.render(
            key,
            index,
            provider.pinnedItems,
            ComposableLambdas.rememberLambda(
                608834466,
                IndexedContentLambda(this, index, 2),
                composer
            ),
            composer,
            3072
        )
        composer.endGroup(false)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemProviderAdapter) return false
        // Equality and hashCode both look only at keyProvider, so two adapters that differ only in
        // provider or pairProvider count as equal; change the two methods together.
        return this.keyProvider == other.keyProvider
    }

    override fun hashCode(): Int {
        return keyProvider.hashCode()
    }
}
