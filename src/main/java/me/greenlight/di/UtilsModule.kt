/*
 * Provides Dagger with a new, unscoped JSONObjectHelper for every injection request.
 */
package me.greenlight.di

import dagger.Module
import dagger.Provides

import me.greenlight.domain.util.JSONObjectHelper

@Module
class UtilsModule {

    @Provides
    fun provideJSONObjectHelper(): JSONObjectHelper = JSONObjectHelper()

}
