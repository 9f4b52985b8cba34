package me.greenlight.di

import com.contentful.java.cda.CDAClient
import dagger.Module
import dagger.Provides
import me.greenlight.contentful.ContentfulPreferences

/**
 * The Contentful client, built from the stored branch and preview choice, so a change in the
 * developer settings takes effect for clients built afterwards.
 */
@Module
class ContentfulModule {

    @Provides
    fun provideContentfulClient(contentfulPreferences: ContentfulPreferences): CDAClient =
        CDAClient.builder()
            .setSpace(CONTENTFUL_SPACE_ID)
            .setToken(CONTENTFUL_ACCESS_TOKEN)
            .setEnvironment(contentfulPreferences.environment)
            .apply { if (contentfulPreferences.isPreview) preview() }
            .build()

    private companion object {
        const val CONTENTFUL_SPACE_ID = "YOUR_SPACE_ID"
        const val CONTENTFUL_ACCESS_TOKEN = "YOUR_ACCESS_TOKEN"
    }
}
