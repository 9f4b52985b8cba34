/*
 * Serves dashboard data from a DashboardApi. A second DashboardApi, injected under the name
 * "offline", serves only as a fallback for the wallet. Every call passes through the same
 * Result-unwrapping error transformer.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import io.reactivex.SingleTransformer

import javax.inject.Inject
import javax.inject.Named

import me.greenlight.platform.core.data.dashboard.DashboardApi
import me.greenlight.platform.core.data.dashboard.GetDonationsResponse
import me.greenlight.platform.core.data.dashboard.GetWalletResponse
import me.greenlight.platform.core.data.dashboard.RecentActivityResponse
import me.greenlight.platform.networking.exceptionhandling.util.ApiErrorSingleTransformer

import retrofit2.adapter.rxjava2.Result

class DashboardRepositoryImpl @Inject constructor(
    val api: DashboardApi,
    @Named("offline") val offlineApi: DashboardApi
) : DashboardRepository {

    private fun <T> singleErrorTransformer(): SingleTransformer<Result<T>, T> {
        return ApiErrorSingleTransformer.singleTransformerWithResult()
    }

    override fun getDonations(cardId: Int): Single<GetDonationsResponse> {
        return api
            .getDonations(cardId)
            .compose(singleErrorTransformer())
    }

    /**
     * Both Singles are built eagerly, but Singles are lazy. The offline request is subscribed only
     * if the online one fails.
     */
    override fun getWallet(): Single<GetWalletResponse> {
        val cachedWallet = offlineApi
                .getWallet()
                .compose(singleErrorTransformer())
        val walletFromApi = api
            .getWallet()
            .compose(singleErrorTransformer())
        // fall back to the offline wallet when the request fails
        return walletFromApi
                .onErrorResumeNext { cachedWallet }

    }

    override fun getRecentActivity(cardId: Int): Single<RecentActivityResponse> {
        return api.getRecentActivity(cardId)
            .compose(singleErrorTransformer())

    }
}
