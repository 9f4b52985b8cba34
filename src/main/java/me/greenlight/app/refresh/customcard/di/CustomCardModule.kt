/*
 * Dagger module for the custom card feature: it binds the use case interface to its
 * implementation, adds the view model to a multibound map of ViewModel classes, and generates
 * Android injectors for five fragments so each can receive these bindings.
 */
package me.greenlight.app.refresh.customcard.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.app.refresh.customcard.ChildCustomCardFragment
import me.greenlight.app.refresh.customcard.CustomCardFragment
import me.greenlight.app.refresh.customcard.CustomCardUseCase
import me.greenlight.app.refresh.customcard.CustomCardUseCaseImpl
import me.greenlight.app.refresh.customcard.CustomCardViewModel
import me.greenlight.app.refresh.customcard.ParentCustomCardFragment
import me.greenlight.app.refresh.customcard.addphoto.AddPhotoFragment
import me.greenlight.app.refresh.customcard.cardselector.CardSelectorFragment
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class CustomCardModule {
    
    @Binds
    abstract fun useCase(useCase: CustomCardUseCaseImpl) : CustomCardUseCase
    
    /**
     * Adds CustomCardViewModel to a map of ViewModel entries keyed by its class, so a factory that
     * reads that map can create it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CustomCardViewModel::class)
    abstract fun viewModel(viewModel: CustomCardViewModel) : ViewModel
    
    @ContributesAndroidInjector
    abstract fun contributeCustomCardFragment(): CustomCardFragment
    
    @ContributesAndroidInjector
    abstract fun contributeCardSelectorFragment(): CardSelectorFragment
    
    @ContributesAndroidInjector
    abstract fun contributeAddPhotoFragment(): AddPhotoFragment
    
    @ContributesAndroidInjector
    abstract fun contributeParentCustomCardFragment(): ParentCustomCardFragment
    
    @ContributesAndroidInjector
    abstract fun contributeChildCustomCardFragment(): ChildCustomCardFragment
}
