/*
 * Wires the dashboard into Dagger. It registers DashboardViewModel in the ViewModel multibinding
 * map, generates injectors for five dashboard fragments, and binds DashboardUseCase to
 * DashboardUseCaseImpl. The modules listed in includes are merged into the same graph, so their
 * bindings become available wherever this module is installed. Dagger validates all of this at
 * compile time, so a missing or duplicated binding in any included module fails the build rather
 * than failing at runtime.
 */
package me.greenlight.app.refresh.dashboard.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.allowance.di.AllowanceModule
import me.greenlight.app.refresh.auth.di.AppAuthenticationModule
import me.greenlight.app.refresh.child.card.activate.di.ActivateCardModule
import me.greenlight.app.refresh.child.card.pin.di.SetCardPinModule
import me.greenlight.app.refresh.child.enableapp.di.EnableAppModule
import me.greenlight.app.refresh.child.preferences.di.ChildPreferencesModule
import me.greenlight.app.refresh.child.settings.di.ChildSettingsModule
import me.greenlight.app.refresh.child.settings.profile.di.ChildSettingsProfileModule
import me.greenlight.app.refresh.child.settings.profile.edit.di.ChildSettingsEditProfileModule
import me.greenlight.app.refresh.child.setupandedit.di.SetupEditModule
import me.greenlight.app.refresh.chores.child.di.ChildChoresModule
import me.greenlight.app.refresh.customcard.di.CustomCardModule
import me.greenlight.app.refresh.dashboard.ChildDashboardFragment
import me.greenlight.app.refresh.dashboard.DashboardFragment
import me.greenlight.app.refresh.dashboard.DashboardUseCase
import me.greenlight.app.refresh.dashboard.DashboardUseCaseImpl
import me.greenlight.app.refresh.dashboard.DashboardViewModel
import me.greenlight.app.refresh.dashboard.FamilyMemberFragment
import me.greenlight.app.refresh.dashboard.ParentDashboardFragment
import me.greenlight.app.refresh.dashboard.child.ChildAppDashboardFragment
import me.greenlight.app.refresh.gift.redeem.child.di.ChildRedeemGiftModule
import me.greenlight.app.refresh.gift.redeem.parent.di.ParentRedeemGiftModule
import me.greenlight.app.refresh.gift.validate.di.ValidateGiftModule
import me.greenlight.app.refresh.give.di.GiveModule
import me.greenlight.app.refresh.invest.dashboard.di.InvestDashboardModule
import me.greenlight.app.refresh.invest.investprofilesetup.di.InvestProfileSetUpModule
import me.greenlight.app.refresh.kyc.kba.di.KBAQuestionsModule
import me.greenlight.app.refresh.kyc.verifyidentity.di.VerifyIdentityModule
import me.greenlight.app.refresh.movemoney.di.MoveMoneyModule
import me.greenlight.app.refresh.notifications.di.NotificationFragmentModule
import me.greenlight.app.refresh.parent.settings.addchild.di.AddChildModule
import me.greenlight.app.refresh.parent.settings.approver.add.di.AddApproverModule
import me.greenlight.app.refresh.parent.settings.approver.view.di.ViewApproverModule
import me.greenlight.app.refresh.parent.settings.appsettings.di.NotificationSettingsModule
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.di.CardsModule
import me.greenlight.app.refresh.parent.settings.cards.replace.di.ReplaceCardModule
import me.greenlight.app.refresh.parent.settings.di.ParentSettingsModule
import me.greenlight.app.refresh.parent.settings.funding.autofunding.di.AutofundingModule
import me.greenlight.app.refresh.parent.settings.funding.history.di.FundingHistoryModule
import me.greenlight.app.refresh.parent.settings.funding.sources.di.FundingAccountsModule
import me.greenlight.app.refresh.parent.settings.inappreferral.di.InAppReferralModule
import me.greenlight.app.refresh.parent.settings.plan.cancel.di.CancelAccountModule
import me.greenlight.app.refresh.parent.settings.plan.di.PlanOptionsModule
import me.greenlight.app.refresh.parent.settings.profile.di.RefreshParentProfileModule
import me.greenlight.app.refresh.parent.settings.referral.di.ReferralModule
import me.greenlight.app.refresh.parent.settings.security.di.AppSecuritySettingsModule
import me.greenlight.app.refresh.spend.di.SpendModule
import me.greenlight.next.ui.di.ViewModelKey

/**
 * Each included module's bindings join the component that installs DashboardModule, and the order
 * of this list has no effect. Two included modules binding the same key without a multibinding
 * annotation would be a duplicate-binding compile error.
 */
@Module(
    includes = [
        InvestProfileSetUpModule::class,
        InvestDashboardModule::class,
        ParentSettingsModule::class,
        RefreshParentProfileModule::class,
        AddChildModule::class,
        AllowanceModule::class,
        FundingHistoryModule::class,
        SpendModule::class,
        GiveModule::class,
        MoveMoneyModule::class,
        NotificationFragmentModule::class,
        FundingAccountsModule::class,
        AddApproverModule::class,
        ViewApproverModule::class,
        AutofundingModule::class,
        AppSecuritySettingsModule::class,
        AppAuthenticationModule::class,
        NotificationSettingsModule::class,
        ChildSettingsModule::class,
        InAppReferralModule::class,
        ChildSettingsProfileModule::class,
        ChildSettingsEditProfileModule::class,
        SetupEditModule::class,
        ValidateGiftModule::class,
        CustomCardModule::class,
        PlanOptionsModule::class,
        CancelAccountModule::class,
        ParentRedeemGiftModule::class,
        ChildRedeemGiftModule::class,
        SetCardPinModule::class,
        ChildChoresModule::class,
        ChildPreferencesModule::class,
        EnableAppModule::class,
        ActivateCardModule::class,
        VerifyIdentityModule::class,
        KBAQuestionsModule::class,
        CardsModule::class,
        ReplaceCardModule::class,
        ReferralModule::class
    ]
)
/**
 * Dagger never instantiates this class. Its abstract methods are binding declarations read by the
 * annotation processor, never called by app code.
 */
abstract class DashboardModule {

    @Binds
    @IntoMap
    @ViewModelKey(DashboardViewModel::class)
    abstract fun viewModel(viewModel: DashboardViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun contributeParentDashboardFragment(): ParentDashboardFragment

    @ContributesAndroidInjector
    abstract fun contributeChildDashboardFragment(): ChildDashboardFragment

    @ContributesAndroidInjector
    abstract fun contributeChildAppDashboardFragment(): ChildAppDashboardFragment

    /**
     * The return type, not the method name, decides which fragment gets the injector; here it is
     * DashboardFragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeParentDashboardManagerFragment(): DashboardFragment

    @ContributesAndroidInjector
    abstract fun contributeFamilyMemberFragment(): FamilyMemberFragment

    /**
     * Every injection of DashboardUseCase receives a DashboardUseCaseImpl. Without a scope
     * annotation on the implementation, each injection gets a new instance.
     */
    @Binds
    abstract fun useCase(useCase: DashboardUseCaseImpl): DashboardUseCase

}
