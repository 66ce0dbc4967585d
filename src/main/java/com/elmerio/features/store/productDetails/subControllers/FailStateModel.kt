package com.elmerio.features.store.productDetails.subControllers

/**
 * The failed state a quick order sheet may be opened with (an argument of the sheet, looked up by its type).
 */
class FailStateModel
