package content

import app.notification.wrapper.PayloadWrapper

/** A built content info: the platform ContentInfo, held in [payload]. */
class ContentInfoWrapper(val payload: PayloadWrapper)
