package com.elmerio.models

import com.elmerio.models.appArchitecture.TabBar

/**
 * The store's translation file (translations/{lang}.json): groups of word maps, each map from a
 * word key to its text in the chosen language.
 */
data class LanguageWords(
    var pages: PagesWords = PagesWords(),
    var blocks: BlocksWords = BlocksWords(),
    var common: CommonWords = CommonWords(),
    var mobileApp: MobileApp = MobileApp()
) {

    /** Text of a word key from whichever group holds it, the common elements first; null if none does. */
    /** The word of a key, as getWord finds it. */
    operator fun get(key: String): String? = getWord(key)

    fun getWord(key: String): String? {
        val maps = listOf(
            common.elements, common.titles, common.messages, common.errors, common.filters,
            common.uploader, mobileApp.strings,
            blocks.header, blocks.footer, blocks.home, blocks.comments, blocks.buyAsGift, blocks.scope,
            blocks.flag,
            pages.products, pages.cart, pages.checkout, pages.orders, pages.order, pages.rating,
            pages.categories, pages.loyaltyProgram, pages.offer, pages.gift, pages.profile,
            pages.notifications, pages.wallet, pages.thankYou, pages.testimonials, pages.customers,
            pages.blogArticles, pages.blogCategories
        )
        for (map in maps) {
            map[key]?.let { return it }
        }
        return null
    }

    /** The form validation messages (e.g. must_accept_terms_and_conditions). */
    var validationMsg: ElmerioHashMap = ElmerioHashMap()

    /** The flag of the translations' language; comment rows offer translation only when it is set. */
    var languageFlag: String? = null

    /** A word group: word key to text. */
    class ElmerioHashMap : HashMap<String, String>()

    data class PagesWords(
        var products: ElmerioHashMap = ElmerioHashMap(),
        var cart: ElmerioHashMap = ElmerioHashMap(),
        var checkout: ElmerioHashMap = ElmerioHashMap(),
        var orders: ElmerioHashMap = ElmerioHashMap(),
        var order: ElmerioHashMap = ElmerioHashMap(),
        var rating: ElmerioHashMap = ElmerioHashMap(),
        var categories: ElmerioHashMap = ElmerioHashMap(),
        var loyaltyProgram: ElmerioHashMap = ElmerioHashMap(),
        var offer: ElmerioHashMap = ElmerioHashMap(),
        var gift: ElmerioHashMap = ElmerioHashMap(),
        var profile: ElmerioHashMap = ElmerioHashMap(),
        var notifications: ElmerioHashMap = ElmerioHashMap(),
        var wallet: ElmerioHashMap = ElmerioHashMap(),
        var thankYou: ElmerioHashMap = ElmerioHashMap(),
        var testimonials: ElmerioHashMap = ElmerioHashMap(),
        var customers: ElmerioHashMap = ElmerioHashMap(),
        var blogArticles: ElmerioHashMap = ElmerioHashMap(),
        var blogCategories: ElmerioHashMap = ElmerioHashMap()
    )

    data class BlocksWords(
        var header: ElmerioHashMap = ElmerioHashMap(),
        var footer: ElmerioHashMap = ElmerioHashMap(),
        var home: ElmerioHashMap = ElmerioHashMap(),
        var comments: ElmerioHashMap = ElmerioHashMap(),
        var buyAsGift: ElmerioHashMap = ElmerioHashMap(),
        var scope: ElmerioHashMap = ElmerioHashMap(),
        var flag: ElmerioHashMap = ElmerioHashMap()
    )

    data class CommonWords(
        var elements: ElmerioHashMap = ElmerioHashMap(),
        var titles: ElmerioHashMap = ElmerioHashMap(),
        var messages: ElmerioHashMap = ElmerioHashMap(),
        var errors: ElmerioHashMap = ElmerioHashMap(),
        var filters: ElmerioHashMap = ElmerioHashMap(),
        var uploader: ElmerioHashMap = ElmerioHashMap()
    )

    /** The app's own words, and the default bottom tabs that stand in when the store sets none. */
    data class MobileApp(
        var strings: ElmerioHashMap = ElmerioHashMap(),
        var tabs: ArrayList<TabBar.Tab> = arrayListOf()
    )
}
