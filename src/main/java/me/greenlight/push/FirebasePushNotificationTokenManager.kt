/*
 * Adapts Firebase Messaging's task-based token calls to RxJava, so callers get the current FCM
 * token as a Single and can delete it as a Completable.
 */
package me.greenlight.push

import com.google.firebase.messaging.FirebaseMessaging
import io.ashdavies.rx.rxtasks.toCompletable
import io.ashdavies.rx.rxtasks.toSingle
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class FirebasePushNotificationTokenManager @Inject constructor() : PushNotificationTokenManager {

    /**
     * Each call asks Firebase afresh; nothing is cached here.
     */
    override fun getToken(): Single<String> {
        return FirebaseMessaging.getInstance().token.toSingle()
    }

    override fun deleteToken(): Completable {
        return FirebaseMessaging.getInstance().deleteToken().toCompletable()
    }
}
