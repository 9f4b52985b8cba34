/*
 * Binds SafetyNavigatorImpl as the implementation injected wherever SafetyNavigator is requested.
 */
package me.greenlight.domain.safety

import dagger.Binds
import dagger.Module

import me.greenlight.safety.SafetyNavigator

@Module
interface SafetyModule {
    @Binds
    fun bindSafetyNavigator(
        safetyNavigatorImpl: SafetyNavigatorImpl
    ): SafetyNavigator
}
