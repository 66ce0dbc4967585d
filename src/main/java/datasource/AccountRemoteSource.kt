package datasource

import api.AuthApi

/** The account data's remote side: the auth API. */
class AccountRemoteSource(val api: AuthApi)
