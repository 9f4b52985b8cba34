/*
 * Exposes the summary dashboard as a FetchState Flow beside a suspend load taking a numeric user
 * id and an optional subject id.
 */
package me.greenlight.learn.data.repository

import kotlinx.coroutines.flow.Flow
import me.greenlight.learn.data.graphql.SummaryDashboardQuery
import me.greenlight.learn.data.model.FetchState

interface SummaryDashboardRepository {
    fun getSummaryDashboard(): Flow<FetchState<SummaryDashboardQuery.Data>>
    suspend fun getDashboardSummary(userId: Int, subjectId: String?): Unit
}
