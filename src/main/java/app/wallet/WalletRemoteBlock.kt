package app.wallet

import api.AuthService
import app.shared.MultiTypeHolder
import com.google.gson.JsonElement

/** Fetches one page of the wallet from the holder's remote source (`primary`). */
class WalletRemoteBlock(private val holder: MultiTypeHolder, private val page: Int) :
    suspend () -> JsonElement {
    override suspend fun invoke(): JsonElement = (holder.primary as AuthService).getWallet(page)
}
