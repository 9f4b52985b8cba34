/*
 * Loads the auto-funding preferences of one wallet from AutoFundingApi and returns them as a
 * Single of AutoFundingResponse, unwrapped through singleErrorTransformer.
 */
package me.greenlight.invest.impl

import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.invest.dependencies.repository.AutoFundingRepositoryInterface
import me.greenlight.platform.core.data.funding.autofunding.AutoFundingApi
import me.greenlight.platform.core.data.funding.autofunding.AutoFundingResponse

class AutoFundingRepositoryInterfaceImpl @Inject constructor(private val autoFundingApi: AutoFundingApi) : AutoFundingRepositoryInterface {
    /**
     * The wallet id is forwarded to the API unchanged, and nothing is requested until the Single
     * is subscribed.
     */
    override fun getAutoFundingPreferences(walletId: Int): Single<AutoFundingResponse> =
        autoFundingApi.getAutoFundingPreferences(walletId).compose(singleErrorTransformer())
}
