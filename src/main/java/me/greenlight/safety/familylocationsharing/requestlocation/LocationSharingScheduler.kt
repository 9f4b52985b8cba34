/*
 * Contract for scheduling location sharing for a user id and cancelling it with a Context.
 */
package me.greenlight.safety.familylocationsharing.requestlocation

import android.content.Context

interface LocationSharingScheduler {
    fun schedule(userId: Int)

    fun cancel(context: Context)
}
