/*
 * Dagger module that binds Dispatchers.Default to a CoroutineDispatcher named by SDUI_DISPATCHER.
 */
package me.greenlight.safety.core.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
internal object SafetyModule {
    @Provides
    @Named(SDUI_DISPATCHER)
    fun provideWorkerDispatcher(): CoroutineDispatcher = Dispatchers.Default

    const val SDUI_DISPATCHER = "SafetySDUiDispatcher"
}
