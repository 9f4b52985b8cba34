/*
 * Binds each invest-facing dependency interface to its Impl class, building it from platform APIs
 * or other graph values. Every provider here is @Singleton, so each interface resolves to one
 * shared instance per component. The module is an object, so Dagger calls its providers without
 * creating a module instance. Dagger resolves each provider's parameters before calling it, so
 * every API type listed must be bindable in the same component or compilation fails.
 */
package me.greenlight.invest.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import me.greenlight.invest.dependencies.FragmentInterface
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface
import me.greenlight.invest.dependencies.SocialAnalyticsInterface
import me.greenlight.invest.dependencies.UrlInterface
import me.greenlight.invest.dependencies.repository.AccountManagementRepositoryInterface
import me.greenlight.invest.dependencies.repository.AutoFundingRepositoryInterface
import me.greenlight.invest.dependencies.repository.DashboardRepositoryInterface
import me.greenlight.invest.dependencies.repository.FamilyRepositoryInterface
import me.greenlight.invest.dependencies.repository.InvestRewardsRepositoryInterface
import me.greenlight.invest.dependencies.repository.MoveFundsRepositoryInterface
import me.greenlight.invest.dependencies.repository.UserActionFeaturesRepositoryInterface
import me.greenlight.invest.impl.AccountManagementRepositoryInterfaceImpl
import me.greenlight.invest.impl.AutoFundingRepositoryInterfaceImpl
import me.greenlight.invest.impl.DashboardRepositoryInterfaceImpl
import me.greenlight.invest.impl.FamilyRepositoryInterfaceImpl
import me.greenlight.invest.impl.FragmentInterfaceImpl
import me.greenlight.invest.impl.InvestFeatureToggleRegistrarInterfaceImpl
import me.greenlight.invest.impl.InvestRewardsRepositoryInterfaceImpl
import me.greenlight.invest.impl.MoveFundsRepositoryInterfaceImpl
import me.greenlight.invest.impl.SocialAnalyticsInterfaceImpl
import me.greenlight.invest.impl.UrlInterfaceImpl
import me.greenlight.invest.impl.UserActionFeaturesRepositoryInterfaceImpl
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.FamilyApi
import me.greenlight.platform.core.data.account.management.AccountManagementApi
import me.greenlight.platform.core.data.dashboard.DashboardApi
import me.greenlight.platform.core.data.funding.autofunding.AutoFundingApi
import me.greenlight.platform.core.data.invest.InvestRewardsApi
import me.greenlight.platform.core.data.movefunds.MoveFundsApi
import me.greenlight.platform.core.data.rules.RulesApi
import me.greenlight.platform.core.data.user.actions.UserActionsFeaturesApi
import me.greenlight.platform.foundation.Analytics

@Module
internal object InterfaceModule {

    /**
     * This is the only provider here that combines two APIs: move-funds and rules calls go into
     * one implementation, which ApiModule in turn feeds into InvestRepositoryImpl.
     */
    @Singleton
    @Provides
    fun providesMoveFundsRepositoryInterface(
        moveFundsApi: MoveFundsApi,
        rulesApi: RulesApi
    ): MoveFundsRepositoryInterface {
        return MoveFundsRepositoryInterfaceImpl(
            moveFundsApi,
            rulesApi
        )
    }

    /**
     * The named argument ties this call to the constructor parameter called api, so renaming that
     * parameter breaks compilation here.
     */
    @Singleton
    @Provides
    fun providesDashboardRepositoryInterface(dashboardApi: DashboardApi): DashboardRepositoryInterface {
        return DashboardRepositoryInterfaceImpl(api = dashboardApi)
    }

    @Singleton
    @Provides
    fun providesUserActionFeaturesRepositoryInterface(
        userActionsApi: UserActionsFeaturesApi
    ): UserActionFeaturesRepositoryInterface {
        return UserActionFeaturesRepositoryInterfaceImpl(userActionsApi)
    }

    @Singleton
    @Provides
    fun providesAccountManagementRepositoryInterface(
        accountManagementApi: AccountManagementApi
    ): AccountManagementRepositoryInterface {
        return AccountManagementRepositoryInterfaceImpl(
            accountManagementApi
        )
    }

    @Singleton
    @Provides
    fun providesInvestRewardsRepositoryInterface(investRewardsApi: InvestRewardsApi): InvestRewardsRepositoryInterface {
        return InvestRewardsRepositoryInterfaceImpl(investRewardsApi)
    }

    @Singleton
    @Provides
    fun providesAutoFundingRepositoryInterface(
        autoFundingApi: AutoFundingApi
    ): AutoFundingRepositoryInterface {
        return AutoFundingRepositoryInterfaceImpl(autoFundingApi)
    }

    @Singleton
    @Provides
    fun providesFamilyRepositoryInterface(
        familyApi: FamilyApi
    ): FamilyRepositoryInterface {
        return FamilyRepositoryInterfaceImpl(
            familyApi = familyApi
        )
    }

    /**
     * Analytics and Settings are passed by position in the Impl constructor's order. Because they
     * are distinct types, a swap fails to compile rather than misrouting values.
     */
    @Singleton
    @Provides
    fun providesSocialAnalyticsInterface(
        analytics: Analytics,
        settings: Settings
    ): SocialAnalyticsInterface {
        return SocialAnalyticsInterfaceImpl(
            analytics,
            settings
        )
    }

    @Singleton
    @Provides
    fun providesInvestFeatureToggleRegistrarInterface(): InvestFeatureToggleRegistrarInterface {
        return InvestFeatureToggleRegistrarInterfaceImpl()
    }

    /**
     * Requires a String bound under the exact qualifier nugget_url. An unqualified String or a
     * different name leaves this parameter unresolved, and Dagger reports it at compile time.
     */
    @Singleton
    @Provides
    fun providesUrlInterface(@Named("nugget_url") nuggetUrl: String): UrlInterface {
        return UrlInterfaceImpl(nuggetUrl)
    }

    /**
     * Like the registrar, it is built with no dependencies and shared as one instance.
     */
    @Singleton
    @Provides
    fun providesFragmentInterface(): FragmentInterface {
        return FragmentInterfaceImpl()
    }
}
