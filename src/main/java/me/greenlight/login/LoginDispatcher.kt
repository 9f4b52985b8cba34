/*
 * Dagger qualifier marking the CoroutineDispatcher binding meant for login code.
 */
package me.greenlight.login

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class LoginDispatcher
