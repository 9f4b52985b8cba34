/*
 * Binds the injected ViewModelFactory as ViewModelProvider.Factory, so dependents can ask for the
 * interface.
 */
package me.greenlight.credit.invest.di

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import me.greenlight.credit.di.ViewModelFactory

@Module
abstract class ViewModelModule {
    @Binds
    abstract fun viewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
