/*
 * Wraps the suspend calls of PersonalizationApi in RxJava Singles that read or register traits for
 * a user id. Each Single is cold, so the API call runs once per subscription, not when the method
 * is called.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.personalization.PersonalizationApi
import me.greenlight.platform.core.data.personalization.RegisterTraits
import me.greenlight.platform.core.data.personalization.UserTraitsResponse
import javax.inject.Inject

@ExcludeFromGeneratedCoverageReport
class PersonalizationRepository @Inject constructor(private val personalizationApi: PersonalizationApi) {

    fun getUserTraits(userId: String): Single<UserTraitsResponse> {
        return rxSingle {
            personalizationApi.getUserTraits(userId)
        }
    }

    /**
     * Any exception thrown by the API call reaches the subscriber as the Single's onError.
     */
    fun registerUserTraits(
        userId: String,
        traits: RegisterTraits
    ): Single<UserTraitsResponse> {
        return rxSingle {
            personalizationApi.registerUserTrait(userId, traits)
        }
    }
}
