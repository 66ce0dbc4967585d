/*
 * Wraps a single MobileService in one read-only property.
 */
package cache

import api.MobileService

class MobileServiceHolder(val mobileService: MobileService)
