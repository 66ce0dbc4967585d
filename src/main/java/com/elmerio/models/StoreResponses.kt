package com.elmerio.models

/** Response bodies of the store endpoints whose results are cached, as Gson reads them. */
typealias ArticleResponse = ResponseModel<ArticleModel>
typealias BlogsResponse = ResponseModel<CustomBlogsModel>
typealias CategoriesResponse = ResponseListModel<StoreCategory>
typealias CustomCategoriesResponse = ResponseModel<CustomCategoriesModel>
typealias LanguageWordsResponse = LanguageWords
typealias LoyaltyPointsResponse = ResponseModel<LoyaltyPoints>
typealias MenuCategoriesResponse = ResponseListModel<StoreMenuCategory>
typealias ScopesResponse = ResponseModel<StoreScopeModel>
