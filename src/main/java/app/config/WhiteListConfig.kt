package app.config

/** The activity-tracking whitelist, under the name the push helpers use. */
typealias WhiteListConfig = core.config.WhiteListConfig
