/*
 * Delegates each lookup straight to TurnkeyApi with no caching or mapping. The Rx method returns
 * the API's Single as it is, while the suspend method calls a separate API method.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import me.greenlight.platform.core.data.turnkey.TurnkeyApi
import javax.inject.Inject

class TurnkeyRepositoryImpl @Inject constructor(val api: TurnkeyApi) : TurnkeyRepository {
    override fun getPartnerSplashAnimation(partnerName: String): Single<String> {
        return api.getPartnerAnimation(partnerName)
    }

    override suspend fun getPartnerAnimation(partnerName: String): String {
        return api.getPartnerTurnKeyAnimation(partnerName)
    }
}
