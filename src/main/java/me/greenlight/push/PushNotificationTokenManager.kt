/*
 * Rx contract for reading and deleting the device's push token.
 */
package me.greenlight.push

import io.reactivex.Completable
import io.reactivex.Single

interface PushNotificationTokenManager {
    fun getToken(): Single<String>

    fun deleteToken() : Completable
}
