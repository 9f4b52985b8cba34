/*
 * Binds the shared ViewModelFactory as the graph's ViewModelProvider.Factory, so any request for
 * the Android factory type receives it.
 */
package me.greenlight.growth.teenpreviewdashboard.di

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import me.greenlight.next.ui.di.ViewModelFactory

@Module
abstract class ViewModelModule {
    @Binds
    abstract fun viewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
