package app.logging2

/** The core module's remote log manager; only its setup log line (ThunkProvider 28) names it. */
class RemoteLogManager
