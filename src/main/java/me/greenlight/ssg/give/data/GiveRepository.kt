/*
 * Fetches the dashboard on the injected dispatcher, IO by default, and returns a Result, so
 * failures do not throw to callers.
 */
package me.greenlight.ssg.give.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.greenlight.ssg.give.dashboard.GiveDashboardDTO

class GiveRepository(
    private val api: GiveApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {


    suspend fun getGiveDashboardInfo(childId: String) = withContext(ioDispatcher) {
        // The first-time-load flag is not passed, so it stays false.
        runCatching { api.getDashboardInfo(childId) }
    }
}
