package me.greenlight.login

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Dagger module providing coroutine dispatchers for the login code.
 */
@Module
internal object LoginDispatchers {

    /**
     * Provides an I/O dispatcher for use in Dagger.
     */
    @Provides
    @LoginDispatcher
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

}
