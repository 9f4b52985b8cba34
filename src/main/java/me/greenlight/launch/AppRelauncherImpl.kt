/*
 * Restarts the app by starting LaunchActivity as the only activity in a fresh task, using whatever
 * context was supplied.
 */
package me.greenlight.launch

import android.content.Context
import android.content.Intent
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.refresh.AppRelauncher

@ExcludeFromGeneratedCoverageReport
internal class AppRelauncherImpl(
    private val context: Context
) : AppRelauncher {
    override fun relaunch() {
        val intent = Intent(context, LaunchActivity::class.java)
            .apply {
                // NEW_TASK lets a non-Activity context start it; CLEAR_TASK drops every activity
                // already in that task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        context.startActivity(intent)
    }
}
