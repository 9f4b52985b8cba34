/*
 * Wires the autofunding screen and its two help screens into Dagger. Each of the three fragments
 * gets a generated Android injector. The view model is added to the multibound ViewModel map under
 * its class key. The use-case interface is bound to its implementation, so any injection of
 * AutofundingUseCase receives AutofundingUseCaseImpl.
 */
package me.greenlight.app.refresh.parent.settings.funding.autofunding.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingFragment
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingUseCase
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingUseCaseImpl
import me.greenlight.app.refresh.parent.settings.funding.autofunding.AutofundingViewModel
import me.greenlight.app.refresh.parent.settings.funding.autofunding.help.AutofundingHelpFragment
import me.greenlight.app.refresh.parent.settings.funding.autofunding.help.BackupSourceHelpFragment
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class AutofundingModule {
    @ContributesAndroidInjector
    abstract fun contributeAutofundingFragment(): AutofundingFragment

    @ContributesAndroidInjector
    abstract fun contributeAutofundingHelpFragment(): AutofundingHelpFragment

    /**
     * The help fragments read viewModelFactory in their lazy view models, so they need this
     * injector before onCreate runs.
     */
    @ContributesAndroidInjector
    abstract fun contributeBackupSourceHelpFragment(): BackupSourceHelpFragment

    /**
     * Puts AutofundingViewModel in the ViewModel map under its own class, the same class the
     * fragments pass to ViewModelProvider.get.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AutofundingViewModel::class)
    abstract fun viewModel(viewModel: AutofundingViewModel): ViewModel

    /**
     * Binds hands over the implementation as is; AutofundingUseCaseImpl must itself be
     * constructible by Dagger.
     */
    @Binds
    abstract fun useCase(useCase: AutofundingUseCaseImpl): AutofundingUseCase
}
