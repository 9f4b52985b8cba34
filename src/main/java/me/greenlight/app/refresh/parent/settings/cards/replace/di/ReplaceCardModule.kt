/*
 * Registers the Dagger bindings for the card-replacement flow. It generates injectors for its four
 * fragments, binds the use case interface to its implementation, and adds ReplaceCardViewModel to
 * a multibound ViewModel map keyed by its class.
 */
package me.greenlight.app.refresh.parent.settings.cards.replace.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardUseCase
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardUseCaseImpl
import me.greenlight.app.refresh.parent.settings.cards.replace.ReplaceCardViewModel
import me.greenlight.app.refresh.parent.settings.cards.replace.view.ConfirmAddressFragment
import me.greenlight.app.refresh.parent.settings.cards.replace.view.ReplaceCardFragment
import me.greenlight.app.refresh.parent.settings.cards.replace.view.ReportCardLostOrStolenFragment
import me.greenlight.app.refresh.parent.settings.cards.replace.view.ReviewTransactionFragment
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class ReplaceCardModule {

    @ContributesAndroidInjector
    abstract fun contributeReplaceCardFragment(): ReplaceCardFragment

    @ContributesAndroidInjector
    abstract fun contributesReportCardLostOrStolenFragment(): ReportCardLostOrStolenFragment

    @ContributesAndroidInjector
    abstract fun contributesConfirmAddressFragment(): ConfirmAddressFragment

    @ContributesAndroidInjector
    abstract fun contributesReviewTransactionFragment(): ReviewTransactionFragment

    @Binds
    abstract fun useCase(useCase: ReplaceCardUseCaseImpl): ReplaceCardUseCase

    /**
     * Puts the ViewModel into the multibound map under its class key, so a factory built from that
     * map can create it when asked for this class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReplaceCardViewModel::class)
    abstract fun viewModel(viewModel: ReplaceCardViewModel): ViewModel
}
