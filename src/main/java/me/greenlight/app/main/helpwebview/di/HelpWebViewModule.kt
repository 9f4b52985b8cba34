/*
 * Dagger bindings for the help web view screen: a fragment injector, the use case interface bound
 * to its implementation, and the view model registered among ViewModel bindings.
 */
package me.greenlight.app.main.helpwebview.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.main.helpwebview.HelpWebViewFragment
import me.greenlight.app.main.helpwebview.HelpWebViewUseCase
import me.greenlight.app.main.helpwebview.HelpWebViewUseCaseImpl
import me.greenlight.app.main.helpwebview.HelpWebViewViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class HelpWebViewModule {

    @ContributesAndroidInjector
    abstract fun contributeHelpWebViewFragment(): HelpWebViewFragment

    /**
     * Any request for HelpWebViewUseCase receives HelpWebViewUseCaseImpl.
     */
    @Binds
    abstract fun useCase(useCase: HelpWebViewUseCaseImpl): HelpWebViewUseCase

    /**
     * IntoMap with ViewModelKey stores this view model in the ViewModel map under its class as
     * key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HelpWebViewViewModel::class)
    abstract fun viewModel(viewModel: HelpWebViewViewModel): ViewModel
}
