/*
 * Declares an RxJava Single fetch of a link token, keyed by an optional ACH account id.
 */
package me.greenlight.platform.refresh.plaid

import io.reactivex.Single

import me.greenlight.platform.core.data.plaid.LinkTokenResponse

interface PlaidRepository {
    fun getLinkToken(achAccountId: Int?): Single<LinkTokenResponse>
}
