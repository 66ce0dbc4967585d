package datasource

import localsource.StoreCacheSource

/** The account data: the remote auth API and the local response cache. */
class AccountDataSource(val remote: AccountRemoteSource, val cache: StoreCacheSource)
