/*
 * Looks up a partner animation by partner name, in both RxJava and coroutine styles.
 */
package me.greenlight.data.repository

import io.reactivex.Single

interface TurnkeyRepository {
    fun getPartnerSplashAnimation(partnerName: String): Single<String>
    suspend fun getPartnerAnimation(partnerName: String): String
}
