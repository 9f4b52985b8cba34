/*
 * Declares fetching one recent transaction's details by id and type, delivered asynchronously as a
 * Single.
 */
package me.greenlight.dtc.recentactivity.data.repository

import io.reactivex.Single
import me.greenlight.platform.core.data.recentactivity.RecentTransactionDetailsResponse

interface RecentTransactionRepository {
    fun getRecentTransactionDetails(id: Int, type: String): Single<RecentTransactionDetailsResponse>
}
