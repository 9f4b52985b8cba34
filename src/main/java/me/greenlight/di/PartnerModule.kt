/*
 * Gives the partner feature its PartnershipStorage, built from the application context.
 */
package me.greenlight.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import me.greenlight.partners.data.PartnershipStorage
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Module
class PartnerModule {

    /**
     * Unscoped, so each injection creates a new PartnershipStorage; any state shared between those
     * instances has to live in what the context reaches.
     */
    @Provides
    fun providePartnershipStorage(
        @ApplicationContext context: Context,
    ) : PartnershipStorage {
        return PartnershipStorage(context = context)
    }
}
