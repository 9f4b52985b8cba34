/*
 * Supplies the AuthenticationListener binding by reusing the current Activity; any Activity
 * hosting consumers must implement that interface, or injection throws IllegalStateException
 * naming its class.
 */
package me.greenlight.domain.auth.di

import android.app.Activity
import dagger.Module
import dagger.Provides
import me.greenlight.domain.auth.AuthenticationListener

@Module
object AuthenticationListenerModule {
    @Provides
    fun provideAuthenticationListener(activity: Activity): AuthenticationListener {
        if (activity is AuthenticationListener) {
            return activity
        } else {
            throw IllegalStateException(
                "Activity ${activity.javaClass.simpleName} does " +
                        "not implement AuthenticationListener."
            )
        }
    }
}
