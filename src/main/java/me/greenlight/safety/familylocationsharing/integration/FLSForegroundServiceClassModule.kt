/*
 * Dagger module binding FLSForegroundServiceClassProviderImpl as the implementation injected
 * wherever FLSForegroundServiceClassProvider is requested.
 */
package me.greenlight.safety.familylocationsharing.integration

import dagger.Binds
import dagger.Module
import me.greenlight.safety.familylocationsharing.provider.FLSForegroundServiceClassProvider

@Module
abstract class FLSForegroundServiceClassModule {
    
    @Binds
    abstract fun bindFLSForegroundServiceClassProvider(
        impl: FLSForegroundServiceClassProviderImpl
    ): FLSForegroundServiceClassProvider
}
