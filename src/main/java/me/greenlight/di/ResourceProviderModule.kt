/*
 * Supplies ResourceProvider by wrapping the application Context. It has no scope, so every
 * injection gets a fresh ResourceProviderImpl.
 */
package me.greenlight.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.resourceprovider.ResourceProviderImpl

@Module
object ResourceProviderModule {

    @Provides
    fun provideResourceProvider(@ApplicationContext context: Context): ResourceProvider =
        ResourceProviderImpl(context)
}
