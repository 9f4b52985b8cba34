/*
 * Supplies the login state, user identity and SDK key that crash-detection setup reads; initialize
 * returns an RxJava Single of Boolean.
 */
package me.greenlight.safety.crashdetection.config

import io.reactivex.Single

interface CrashDetectionCredentials {
    fun initialize(): Single<Boolean>
    fun areCredentialsInitialized(): Boolean
    fun isLoggedIn(): Boolean
    fun hasPhoneNumber(): Boolean
    fun getUserId(): String
    fun getUserName(): String
    val zendriveSdkKey: String
}
