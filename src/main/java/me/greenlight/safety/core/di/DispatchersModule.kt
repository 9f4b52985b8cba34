/*
 * Dagger module that supplies Dispatchers.IO wherever a CoroutineDispatcher with no qualifier is
 * injected.
 */
package me.greenlight.safety.core.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
internal object DispatchersModule {

    @Provides
    fun provideIODispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
