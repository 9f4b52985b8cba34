/*
 * Binds the two trip use cases to their implementations. Only the update binding adds a singleton
 * scope.
 */
package me.greenlight.safety.drivinginsights.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import me.greenlight.safety.drivinginsights.review.GetTripsToReviewUseCase
import me.greenlight.safety.drivinginsights.review.GetTripsToReviewUseCaseImpl
import me.greenlight.safety.drivinginsights.update.UpdateTripsUseCase
import me.greenlight.safety.drivinginsights.update.UpdateTripsUseCaseImpl

@Module
abstract class UseCaseModule {

    /**
     * This binding adds no scope of its own.
     */
    @Binds
    abstract fun provideTripsToReviewUseCase(impl: GetTripsToReviewUseCaseImpl): GetTripsToReviewUseCase

    @Binds
    @Singleton
    abstract fun provideUpdateTripsUseCase(impl: UpdateTripsUseCaseImpl): UpdateTripsUseCase
}
