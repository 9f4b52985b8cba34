/*
 * Registers the referral screen with Dagger. Each of the three fragments gets a generated Android
 * injector so its @Inject fields are filled. The view model goes into the ViewModel map under its
 * own class key, and InAppReferralUseCaseImpl is supplied wherever InAppReferralUseCase is
 * requested.
 */
package me.greenlight.app.refresh.parent.settings.inappreferral.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.app.refresh.parent.settings.inappreferral.ChildInAppReferralFragment
import me.greenlight.app.refresh.parent.settings.inappreferral.InAppReferralFragment
import me.greenlight.app.refresh.parent.settings.inappreferral.InAppReferralUseCase
import me.greenlight.app.refresh.parent.settings.inappreferral.InAppReferralUseCaseImpl
import me.greenlight.app.refresh.parent.settings.inappreferral.InAppReferralViewModel
import me.greenlight.app.refresh.parent.settings.inappreferral.ParentInAppReferralFragment
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class InAppReferralModule {

    @ContributesAndroidInjector
    abstract fun contributeInAppReferralFragment(): InAppReferralFragment

    @ContributesAndroidInjector
    abstract fun contributeParentInAppReferralFragment(): ParentInAppReferralFragment

    @ContributesAndroidInjector
    abstract fun contributeChildInAppReferralFragment(): ChildInAppReferralFragment

    /**
     * IntoMap adds an entry to a multibound map keyed by the InAppReferralViewModel class, so a
     * lookup by that key yields this instance typed as ViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InAppReferralViewModel::class)
    abstract fun viewModel(
        viewModel: InAppReferralViewModel
    ): ViewModel

    @Binds
    abstract fun useCase(
        useCase: InAppReferralUseCaseImpl
    ): InAppReferralUseCase
}
