/*
 * Declares the operations an analytics backend provides: setup, identifying users, recording
 * events and errors, and logout, flush and terminate. Several methods accept a nullable Context,
 * but login, account creation, push registration, logout and flush need a non-null one. Events
 * take a name plus an optional payload and optional target and option lists, all empty by default.
 */
package me.greenlight.analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import me.greenlight.api.v1.model.Address
import me.greenlight.api.v1.model.User

interface Analytics {
    fun init(application: Application)
    fun launched(context: Context, activity: Activity)
    fun createAccount(context: Context, user: User)
    fun login(context: Context, user: User)
    /**
     * address defaults to null, so callers may pass only the user, and user may be null too.
     */
    fun updateUserProperties(context: Context, user: User?, address: Address? = null)
    fun updateUserTraits(
        context: Context,
        uId: Int,
        role: String,
        email: String?,
        phone: String?,
        learnModeStatus: Boolean
    )

    fun registerAnonymous(context: Context?)
    fun getAnonymousId(context: Context?, target: Target): String
    fun parentIncome(userId: Int, context: Context, income: String)
    fun recordParentRegistrationComplete(context: Context, user: User)
    fun logEvent(
        context: Context?,
        name: String,
        payload: Map<String, *> = emptyMap<String, Any>(),
        targets: List<Target> = emptyList(),
        options: List<String> = emptyList()
    )

    fun registerPushToken(context: Context, user: User, token: String)
    /**
     * Takes the same parameters and defaults as logEvent, plus isReg. Overrides inherit these
     * defaults and may not redeclare them.
     */
    fun logEventReg(
        context: Context?,
        isReg: Boolean,
        name: String,
        payload: Map<String, *> = emptyMap<String, Any>(),
        targets: List<Target> = emptyList(),
        options: List<String> = emptyList()
    )

    fun terminate()
    fun error(context: Context?, tag: String, throwable: Throwable?, format: String?, vararg args: Any?)
    fun logout(context: Context)
    fun flush(context: Context)
}
