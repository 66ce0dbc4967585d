/*
 * Holds optional attribution settings, namely window lengths, limits and enable switches for
 * notification and IAM attribution, each defaulting to null.
 */
package config

class AttributionConfig constructor(
    val indirectNotificationAttributionWindow: Int? = null,

    val notificationLimit: Int? = null,

    val indirectIAMAttributionWindow: Int? = null,

    val iamLimit: Int? = null,

    val isDirectEnabled: Boolean? = null,

    val isIndirectEnabled: Boolean? = null,

    val isUnattributedEnabled: Boolean? = null
)
