/*
 * Dagger module for the invite-parent screen. It generates an injector for the fragment, binds the
 * use case interface to its implementation, and places the view model in a multibound map keyed by
 * its class, so a map-based ViewModel factory can build it.
 */
package me.greenlight.app.onboarding.inviteparentcoppa.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.onboarding.inviteparentcoppa.InviteParentCoppaFragment
import me.greenlight.app.onboarding.inviteparentcoppa.InviteParentCoppaUseCase
import me.greenlight.app.onboarding.inviteparentcoppa.InviteParentCoppaUseCaseImpl
import me.greenlight.app.onboarding.inviteparentcoppa.InviteParentCoppaViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class InviteParentCoppaModule {

    @ContributesAndroidInjector
    abstract fun contributeInviteParentCoppaFragment(): InviteParentCoppaFragment

    @Binds
    abstract fun useCase(useCase: InviteParentCoppaUseCaseImpl): InviteParentCoppaUseCase

    /**
     * Map multibinding keyed by the view model class; a second binding with the same key in one
     * component fails Dagger's duplicate-key check.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InviteParentCoppaViewModel::class)
    abstract fun viewModel(viewModel: InviteParentCoppaViewModel): ViewModel

}
