package app.productdetails.callbacks

import kotlinx.parcelize.Parcelize
import pageinfo.PageInfoBase

// Field-less events the product response handler posts to the product page.

@Parcelize
object OnGetQrSuccess : PageInfoBase()

@Parcelize
object ScrollToQuickOrder : PageInfoBase()

@Parcelize
object OnProductsLoaded : PageInfoBase()
