/*
 * Makes injecting ViewModelProvider.Factory yield ViewModelFactory; @Binds requires this abstract,
 * bodiless form.
 */
package me.greenlight.credit.core.di

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import me.greenlight.credit.di.ViewModelFactory

@Module
abstract class ViewModelModule {
    @Binds
    abstract fun viewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
