/*
 * Declares one call that fetches a Plaid link token, with an optional ACH account id.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import me.greenlight.api.next.data.api.v2.reponse.LinkTokenResponse

interface PlaidRepository {
    fun getLinkToken(achAccountId: Int?): Single<LinkTokenResponse>
}
