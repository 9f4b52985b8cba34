/*
 * Wraps the JWT in an ExtoleTokenRequest and returns the API's Single as is. The Result-unwrapping
 * error transformer used by the other repositories is not applied here.
 */
package me.greenlight.data.repository

import io.reactivex.Single

import javax.inject.Inject

import me.greenlight.platform.core.data.extole.ExtoleApi
import me.greenlight.platform.core.data.extole.ExtoleTokenRequest
import me.greenlight.platform.core.data.extole.ExtoleTokenResponse

class ExtoleRepositoryImpl @Inject constructor(
    val api: ExtoleApi
) : ExtoleRepository {
    override fun getToken(jwt: String): Single<ExtoleTokenResponse> {
        return api.getToken(ExtoleTokenRequest(jwt))
    }
}
