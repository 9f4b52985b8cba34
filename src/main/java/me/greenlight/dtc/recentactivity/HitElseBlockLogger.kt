/*
 * Callback that ignores its argument and writes a fixed debug line under the RecentActivityHelper
 * tag.
 */
package me.greenlight.dtc.recentactivity

import timber.log.Timber

internal object HitElseBlockLogger : (Void?) -> Unit {
    override fun invoke(void: Void?) {
        Timber.tag("RecentActivityHelper").d("hit else block")
    }
}
