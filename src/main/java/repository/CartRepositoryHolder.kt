package repository

/** Holds the local database whose DAO CoroutineBody kind 10 runs a query on. */
interface CartRepositoryHolder {
    val database: Database

    /** The local database as that call reads it: its DAO. */
    interface Database {
        fun dao(): Any
    }
}
