/*
 * Builds a sync request from the user's email, the id returned by the injected userEnvIdProvider
 * and the anonymous id, then hands it to SyncApi. The anonymous id is read fresh on each call. A
 * null id from the provider goes into the request unchanged.
 */
package me.greenlight.onboarding

import io.reactivex.Single

import javax.inject.Inject

import me.greenlight.platform.core.data.sync.SyncApi
import me.greenlight.platform.core.data.sync.SyncRequest
import me.greenlight.platform.core.data.sync.SyncTrait
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.refresh.AnonymousIdProvider

import okhttp3.ResponseBody

internal class SyncRepositoryImpl @Inject constructor(
  private val syncApi: SyncApi,
  private val anonymousIdProvider: AnonymousIdProvider,
  private val userEnvIdProvider: (User) -> String?
) : SyncRepository {
  override fun syncUserData(user: User): Single<ResponseBody> {
    val userId = userEnvIdProvider(user)
    val email = user.email
    val anonymousId = anonymousIdProvider.retrieveAnonymousId()
    // The argument order is anonymous id, user id, then the traits.
    val request = SyncRequest(anonymousId, userId, SyncTrait(email))
    return syncApi.sync(request)
  }
}
