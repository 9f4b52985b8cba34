/*
 * Fetches a link token from PlaidApi, choosing between the no-argument and account-specific
 * endpoint calls, then passes the Single through ApiErrorSingleTransformer.
 */
package me.greenlight.platform.refresh.plaid

import io.reactivex.Single

import javax.inject.Inject

import me.greenlight.platform.core.data.plaid.LinkTokenResponse
import me.greenlight.platform.core.data.plaid.PlaidApi
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer

class PlaidRepositoryImpl @Inject constructor(
    val api: PlaidApi
) : PlaidRepository {

    private fun <T> singleErrorTransformer() =
        ApiErrorSingleTransformer.singleTransformerWithResult<T>()

    override fun getLinkToken(achAccountId: Int?): Single<LinkTokenResponse> {
        // An id of 0 (NO_ACH_ACCOUNT_ID) calls the no-argument overload. Any other value,
        // including null, is passed as achAccountId; for example, 42 becomes
        // api.getLinkToken(achAccountId = 42).
        return when(achAccountId) {
            NO_ACH_ACCOUNT_ID -> api.getLinkToken()
            else -> api.getLinkToken(achAccountId = achAccountId)
        }.compose(singleErrorTransformer())
    }

    companion object {
        const val NO_ACH_ACCOUNT_ID = 0
    }

}
