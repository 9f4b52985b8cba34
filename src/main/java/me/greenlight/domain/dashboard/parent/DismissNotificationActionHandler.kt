/*
 * Handles a server-driven dismiss-notification action by marking the matching user action complete
 * through the fragment's user repository, reporting the outcome as a Result instead of throwing.
 */
package me.greenlight.domain.dashboard.parent

import kotlinx.coroutines.rx2.await
import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.dashboard.actions.DismissNotification
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.SDUiAction

class DismissNotificationActionHandler(
    private val fragment: ParentDashboardFragment
) : ActionHandler<SDUiAction> {
    /**
     * The unchecked cast lets the DismissNotification class fill the SDUiAction-typed property.
     */
    @Suppress("UNCHECKED_CAST")
    override val actionClass: Class<SDUiAction> = DismissNotification::class.java as Class<SDUiAction>

    @ExcludeFromGeneratedCoverageReport("This helper function has no logic")
    override suspend fun handle(action: SDUiAction): Result<Unit> {
        // This cast sits outside the try, so a different action type throws ClassCastException
        // rather than returning a failure.
        val notification = action as DismissNotification
        return try {
            // await suspends until the Rx completion finishes; any Exception it raises becomes
            // Result.failure.
            fragment.userRepository.completeUserAction(notification.resourceId).await()
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
