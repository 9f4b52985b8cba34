/*
 * Fetches a Plaid link token through PlaidApi, with errors passed through
 * ApiErrorSingleTransformer. An account id of NO_ACH_ACCOUNT_ID (0) means no account, so the id is
 * left out of the call.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.api.next.data.api.v1.ApiErrorSingleTransformer
import me.greenlight.api.next.data.api.v2.PlaidApi
import me.greenlight.api.next.data.api.v2.reponse.LinkTokenResponse

class PlaidRepositoryImpl @Inject constructor(
    val api: PlaidApi
) : PlaidRepository {

    companion object {
        const val NO_ACH_ACCOUNT_ID = 0
    }

    private fun <T> singleErrorTransformer() = ApiErrorSingleTransformer<T>()

    override fun getLinkToken(achAccountId: Int?): Single<LinkTokenResponse> {
        // null and any nonzero id (for example 42) go through the call that names achAccountId,
        // with null passed as is. Only 0 uses the call without an id.
        return if (achAccountId == null || achAccountId != NO_ACH_ACCOUNT_ID) {
            api.getLinkToken(
                achAccountId = achAccountId
            ).compose(singleErrorTransformer())
        } else {
            api.getLinkToken().compose(singleErrorTransformer())
        }
    }
}
