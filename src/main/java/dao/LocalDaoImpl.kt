package dao

/** The local database's DAO as CoroutineBody kind 10 uses it: it runs a query's block. */
open class LocalDaoImpl {
    fun execute(query: LocalDaoQuery): Any? = query.call()
}
