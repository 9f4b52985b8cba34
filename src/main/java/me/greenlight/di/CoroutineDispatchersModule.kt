package me.greenlight.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import me.greenlight.platform.refresh.DefaultDispatcher
import me.greenlight.platform.refresh.IODispatcher

/**
 * The coroutine dispatchers that view models and use cases take by qualifier, so tests can swap
 * them.
 */
@Module
object CoroutineDispatchersModule {

    @Provides
    @DefaultDispatcher
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @IODispatcher
    fun provideIODispatcher(): CoroutineDispatcher = Dispatchers.IO
}
