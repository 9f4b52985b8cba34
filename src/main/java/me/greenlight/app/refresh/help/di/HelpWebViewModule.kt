/*
 * Dagger wiring for the help web view screen.
 */
package me.greenlight.app.refresh.help.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.help.HelpWebViewFragment
import me.greenlight.app.refresh.help.HelpWebViewUseCase
import me.greenlight.app.refresh.help.HelpWebViewUseCaseImpl
import me.greenlight.app.refresh.help.HelpWebViewViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class HelpWebViewModule {
    /**
     * Generates an injector so that HelpWebViewFragment receives its dependencies from this graph.
     */
    @ContributesAndroidInjector
    abstract fun contributeHelpWebViewFragment(): HelpWebViewFragment

    @Binds
    abstract fun useCase(useCase: HelpWebViewUseCaseImpl): HelpWebViewUseCase

    /**
     * Adds the view model to a multibound map keyed by its class, so that a map-based factory can
     * create it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HelpWebViewViewModel::class)
    abstract fun viewModel(viewModel: HelpWebViewViewModel): ViewModel
}
