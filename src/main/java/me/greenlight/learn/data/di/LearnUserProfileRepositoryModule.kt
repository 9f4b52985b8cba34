/*
 * Dagger module binding LearnUserProfileRepository to LearnUserProfileRepositoryImpl, the type
 * that fields like UserProfileManager's receive when this module is installed.
 */
package me.greenlight.learn.data.di

import dagger.Binds
import dagger.Module

import me.greenlight.learn.data.repository.LearnUserProfileRepository
import me.greenlight.learn.data.repository.LearnUserProfileRepositoryImpl

@Module
interface LearnUserProfileRepositoryModule {

    @Binds
    fun provideLessonUserProfileRepository(repository: LearnUserProfileRepositoryImpl): LearnUserProfileRepository
}
