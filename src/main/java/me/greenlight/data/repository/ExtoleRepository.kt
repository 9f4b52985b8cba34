/*
 * Declares one call that exchanges a JWT for a token response.
 */
package me.greenlight.data.repository

import io.reactivex.Single

import me.greenlight.platform.core.data.extole.ExtoleTokenResponse

interface ExtoleRepository {
    fun getToken(jwt: String): Single<ExtoleTokenResponse>
}
