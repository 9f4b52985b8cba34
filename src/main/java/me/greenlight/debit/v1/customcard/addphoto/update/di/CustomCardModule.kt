/*
 * Dagger module that builds the custom card asset provider and logger from platform dependencies.
 * The provider's URL String must come from a binding marked with the ContactlessCardFiServUrl
 * qualifier, so an unqualified String binding will not satisfy it.
 */
package me.greenlight.debit.v1.customcard.addphoto.update.di

import dagger.Module
import dagger.Provides
import me.greenlight.debit.v1.customcard.addphoto.update.utils.ContactlessCardFiServUrl
import me.greenlight.debit.v1.customcard.addphoto.update.utils.CustomCardAssetProvider
import me.greenlight.debit.v1.customcard.addphoto.update.utils.CustomCardLogger
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.foundation.Analytics

@Module
class CustomCardModule {
    /**
     * No scope annotation is present, so each injection point gets a newly built provider.
     */
    @Provides
    fun provideCustomCardAssetProvider(
        resourceProvider: ResourceProvider,
        @ContactlessCardFiServUrl contactlessCardFiServUrl: String
    ): CustomCardAssetProvider {
        return CustomCardAssetProvider(resourceProvider, contactlessCardFiServUrl)
    }

    @Provides
    fun provideCustomCardLogger(
        analytics: Analytics,
    ): CustomCardLogger {
        return CustomCardLogger(analytics)
    }
}
