package texts

import app.cardmodel.CardPayload
import enums.BaseViewEngine

/** The texts the cards UI reads out for its views, by view. */
class ArrangeTabBindingBase(val texts: Map<BaseViewEngine, CardPayload.Label>)
