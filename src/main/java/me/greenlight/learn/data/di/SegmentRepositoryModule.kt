/*
 * Dagger module that maps SegmentRepository to SegmentRepositoryImpl with a @Binds declaration and
 * no provider body.
 */
package me.greenlight.learn.data.di

import dagger.Binds
import dagger.Module

import me.greenlight.learn.data.repository.SegmentRepository
import me.greenlight.learn.data.repository.SegmentRepositoryImpl

@Module
interface SegmentRepositoryModule {

    @Binds
    fun provideSegmentRepository(repository: SegmentRepositoryImpl): SegmentRepository
}
