/*
 * Uses @Provides methods to build objects that have no binding elsewhere in the shown modules.
 */
package me.greenlight.app.refresh.main.di

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.Module
import dagger.Provides
import me.greenlight.GreenlightApplication
import me.greenlight.app.refresh.main.RefreshPresenter

@Module
class RefreshModuleExt {

    /**
     * Unscoped, so each injection point gets a new RefreshPresenter.
     */
    @Provides
    fun provideRefreshPresenter(): RefreshPresenter = RefreshPresenter()

    @Provides
    fun provideReviewManager(application: GreenlightApplication): ReviewManager {
        // The Play review manager is created against the application context supplied by the
        // graph.
        return ReviewManagerFactory.create(application)
    }

}
