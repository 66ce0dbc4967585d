package testinapp

/**
 * The attributes of one test in-app tracking event, by name.
 */
class EventAttributes : LinkedHashMap<String, Any?>()
