/*
 * Dagger module that makes requests for LessonRepository resolve to LessonRepositoryImpl through a
 * bodiless @Binds declaration.
 */
package me.greenlight.learn.data.di

import dagger.Binds
import dagger.Module

import me.greenlight.learn.data.repository.LessonRepository
import me.greenlight.learn.data.repository.LessonRepositoryImpl

@Module
interface LearnRepositoryModule {

    @Binds
    fun provideLessonRepository(repository: LessonRepositoryImpl): LessonRepository
}
