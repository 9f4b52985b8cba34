/*
 * Dagger bindings for the invite-parent screen. The fragment gets a generated injector. The use
 * case interface is bound to its implementation. The view model is placed in a map keyed by its
 * class.
 */
package me.greenlight.app.onboarding.inviteparent.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.app.onboarding.inviteparent.InviteParentFragment
import me.greenlight.app.onboarding.inviteparent.InviteParentUseCase
import me.greenlight.app.onboarding.inviteparent.InviteParentUseCaseImpl
import me.greenlight.app.onboarding.inviteparent.InviteParentViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class InviteParentModule {
    @ContributesAndroidInjector
    abstract fun contributeInviteParentFragment(): InviteParentFragment

    @Binds
    abstract fun useCase(useCase: InviteParentUseCaseImpl): InviteParentUseCase

    /**
     * Putting the view model into the multibound map under its class key lets any code that
     * injects that map look it up by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InviteParentViewModel::class)
    abstract fun viewModel(viewModel: InviteParentViewModel): ViewModel
}
