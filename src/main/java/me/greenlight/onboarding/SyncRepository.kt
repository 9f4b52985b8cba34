/*
 * Sends a user's data for sync and returns the raw response body.
 */
package me.greenlight.onboarding

import io.reactivex.Single

import me.greenlight.platform.core.data.user.legacy.User

import okhttp3.ResponseBody

interface SyncRepository {
  fun syncUserData(user: User): Single<ResponseBody>
}
