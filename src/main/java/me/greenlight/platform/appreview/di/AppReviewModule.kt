/*
 * Dagger module that builds the Play review manager from the application context and wraps it,
 * together with analytics, in an AppReviewManager bound as the AppReviewProvider; both are
 * singleton-scoped, so each component holds one shared instance.
 */
package me.greenlight.platform.appreview.di

import android.content.Context

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import me.greenlight.platform.appreview.AppReviewManager
import me.greenlight.platform.appreview.AppReviewProvider
import me.greenlight.platform.foundation.Analytics

@Module
class AppReviewModule {

    @Provides @Singleton
    fun provideReviewManager(@ApplicationContext context: Context): ReviewManager {
        return ReviewManagerFactory.create(context)
    }

    @Provides @Singleton
    fun provideAppReviewProvider(reviewManager: ReviewManager, analytics: Analytics): AppReviewProvider {
        // Receives the singleton review manager provided above.
        return AppReviewManager(reviewManager, analytics)
    }
}
