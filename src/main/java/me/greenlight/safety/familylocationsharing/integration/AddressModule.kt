/*
 * Dagger module binding AddressProviderImpl as the implementation injected wherever
 * AddressProvider is requested.
 */
package me.greenlight.safety.familylocationsharing.integration

import dagger.Binds
import dagger.Module
import me.greenlight.safety.familylocationsharing.provider.AddressProvider

@Module
abstract class AddressModule {
    
    @Binds
    abstract fun bindAddressProvider(impl: AddressProviderImpl): AddressProvider
}
