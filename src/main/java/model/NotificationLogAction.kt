package model

/** The format of a media track that a subtitle parser factory is asked about. */
class NotificationLogAction
