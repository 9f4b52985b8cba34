/*
 * Implements the repository by handing id and type unchanged to the injected API.
 */
package me.greenlight.dtc.recentactivity.data.repository

import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.platform.core.data.recentactivity.RecentTransactionApi
import me.greenlight.platform.core.data.recentactivity.RecentTransactionDetailsResponse

class RecentTransactionRepositoryImpl @Inject constructor(
    private val recentTransactionApi: RecentTransactionApi
) : RecentTransactionRepository {

    /**
     * Returns the API's Single as is, with no mapping, caching or retry, so any API error reaches
     * subscribers as emitted.
     */
    override fun getRecentTransactionDetails(id: Int, type: String): Single<RecentTransactionDetailsResponse> {
        return recentTransactionApi.getRecentTransactionDetails(
            id,
            type
        )
    }

}
