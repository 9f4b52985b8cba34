/*
 * Dagger module for the set-PIN screen: it generates an injector for the fragment, binds the
 * use-case interface to its implementation, and adds the view model to a map keyed by its class.
 */
package me.greenlight.app.refresh.child.card.pin.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.app.refresh.child.card.pin.SetCardPinFragment
import me.greenlight.app.refresh.child.card.pin.SetCardPinUseCase
import me.greenlight.app.refresh.child.card.pin.SetCardPinUseCaseImpl
import me.greenlight.app.refresh.child.card.pin.SetCardPinViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class SetCardPinModule {

    @ContributesAndroidInjector
    abstract fun contributeSetCardPinFragment(): SetCardPinFragment

    @Binds
    abstract fun useCase(useCase: SetCardPinUseCaseImpl): SetCardPinUseCase

    /**
     * This map entry is keyed by the view-model class, so a second binding with the same key fails
     * at Dagger compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SetCardPinViewModel::class)
    abstract fun viewModel(viewModel: SetCardPinViewModel): ViewModel
}
