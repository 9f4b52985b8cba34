/*
 * Wires the parent-profile screen into Dagger. The view model is bound into the ViewModel map
 * under its own class key, and requests for the use case interface are served by its
 * implementation. Each fragment gets its own Android injector subcomponent, so its dependencies
 * can be injected when it is attached.
 */
package me.greenlight.app.refresh.parent.settings.profile.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.app.refresh.parent.settings.profile.ParentProfileFragment
import me.greenlight.app.refresh.parent.settings.profile.ParentProfileViewModel
import me.greenlight.app.refresh.parent.settings.profile.RefreshParentProfileUseCase
import me.greenlight.app.refresh.parent.settings.profile.RefreshParentProfileUseCaseImpl
import me.greenlight.app.refresh.parent.settings.profile.edit.EditAddressFragment
import me.greenlight.app.refresh.parent.settings.profile.edit.EditEmailFragment
import me.greenlight.app.refresh.parent.settings.profile.edit.EditNameFragment
import me.greenlight.app.refresh.parent.settings.profile.edit.EditPasswordFragment
import me.greenlight.app.refresh.parent.settings.profile.edit.VerifyIdentityFragment
import me.greenlight.app.refresh.parent.settings.profile.edit.base.BaseEditFragment
import me.greenlight.next.ui.di.ViewModelKey

/**
 * Abstract module: Dagger generates code from these declarations, and the methods carry no bodies
 * to run.
 */
@Module
abstract class RefreshParentProfileModule {

    /* View Model */
    @Binds
    @IntoMap
    @ViewModelKey(ParentProfileViewModel::class)
    abstract fun viewModel(viewModel: ParentProfileViewModel): ViewModel

    /* Use Case */
    @Binds
    abstract fun useCase(useCase: RefreshParentProfileUseCaseImpl): RefreshParentProfileUseCase

    /* Fragments */
    @ContributesAndroidInjector
    abstract fun contributeRefreshParentProfileFragment(): ParentProfileFragment

    @ContributesAndroidInjector
    abstract fun contributeVerifyIdentityFragment(): VerifyIdentityFragment

    /**
     * The base edit fragment has an injector next to those of its subclasses; dagger.android picks
     * an injector by the runtime class of the fragment, so each subclass below needs its own
     * entry.
     */
    @ContributesAndroidInjector
    abstract fun contributeBaseEditFragment(): BaseEditFragment

    @ContributesAndroidInjector
    abstract fun contributeEditAddressFragment(): EditAddressFragment

    @ContributesAndroidInjector
    abstract fun contributeEditEmailFragment(): EditEmailFragment

    @ContributesAndroidInjector
    abstract fun contributeEditNameFragment(): EditNameFragment

    @ContributesAndroidInjector
    abstract fun contributeEditPasswordFragment(): EditPasswordFragment


}
