/*
 * Wires the invest module's dependency interfaces to app-side implementations for Dagger. Most
 * providers take an existing app object from the graph and wrap it in a thin adapter from the impl
 * package, while the web view client and insufficient-fund adapters take no arguments. Every
 * provider is marked @Singleton, so within the component that installs this module each adapter,
 * and the dependency it holds, is created once and shared. The module also builds the
 * MoveMoneyHelper that one adapter wraps, and it supplies a named URL string. Dagger calls these
 * providers when it resolves requests for the interface types.
 */
package me.greenlight.domain.invest.v2.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton
import me.greenlight.analytics.behavior.InvestTraitHandler
import me.greenlight.app.refresh.util.VendorsStatusManager
import me.greenlight.contentful.ContentfulRepository
import me.greenlight.credit.invest.CreditCardRewardsStateFactory
import me.greenlight.domain.invest.v2.impl.ContentfulRepositoryInterfaceImpl
import me.greenlight.domain.invest.v2.impl.CreditCardRewardsStateFactoryInterfaceImpl
import me.greenlight.domain.invest.v2.impl.FamilyManagerInterfaceImpl
import me.greenlight.domain.invest.v2.impl.GreenlightWebViewClientInterfaceImpl
import me.greenlight.domain.invest.v2.impl.InsufficientFundHelperInterfaceImpl
import me.greenlight.domain.invest.v2.impl.InvestAccountIdStoreInterfaceImpl
import me.greenlight.domain.invest.v2.impl.InvestTraitHandlerInterfaceImpl
import me.greenlight.domain.invest.v2.impl.MoveMoneyExperienceFactoryInterfaceImpl
import me.greenlight.domain.invest.v2.impl.MoveMoneyHelperInterfaceImpl
import me.greenlight.domain.invest.v2.impl.OptimizelyRepositoryInterfaceImpl
import me.greenlight.domain.invest.v2.impl.PushNotificationReceiverInterfaceImpl
import me.greenlight.domain.invest.v2.impl.RefreshActionInterfaceImpl
import me.greenlight.domain.invest.v2.impl.SocialShareSharedPreferencesInterfaceImpl
import me.greenlight.domain.invest.v2.impl.VendorStatusManagerInterfaceImpl
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory
import me.greenlight.invest.dependencies.CreditCardRewardsStateFactoryInterface
import me.greenlight.invest.dependencies.GreenlightWebViewClientInterface
import me.greenlight.invest.dependencies.InsufficientFundHelperInterface
import me.greenlight.invest.dependencies.InvestTraitHandlerInterface
import me.greenlight.invest.dependencies.MoveMoneyExperienceFactoryInterface
import me.greenlight.invest.dependencies.MoveMoneyHelperInterface
import me.greenlight.invest.dependencies.PushNotificationReceiverInterface
import me.greenlight.invest.dependencies.RefreshActionInterface
import me.greenlight.invest.dependencies.SocialShareSharedPreferencesInterface
import me.greenlight.invest.dependencies.VendorStatusManagerInterface
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.dependencies.repository.ContentfulRepositoryInterface
import me.greenlight.invest.dependencies.repository.InvestAccountIdStoreInterface
import me.greenlight.invest.dependencies.repository.OptimizelyRepositoryInterface
import me.greenlight.main.RefreshUseCase
import me.greenlight.movemoney.v1.util.MoveMoneyHelper
import me.greenlight.platform.refresh.InvestAccountIdStore
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.OptimizelyRepository
import me.greenlight.social.share.SocialShareSharedPreferences

/**
 * Declared as an object so Dagger can call the provider functions without creating a module
 * instance.
 */
@Module
object InvestIntegrationModule {
    /**
     * Only the application context is passed, so the receiver adapter holds no activity-bound
     * context and can live as long as the singleton scope.
     */
    @Provides
    @Singleton
    fun providesPushNotificationReceiverInterface(
        @ApplicationContext context: Context,
    ): PushNotificationReceiverInterface {
        return PushNotificationReceiverInterfaceImpl(context = context)
    }

    /**
     * The MoveMoneyHelper here is the singleton built by providesMoveMoneyHelper below, so this
     * adapter and any other consumer of MoveMoneyHelper in the same component share one instance.
     */
    @Provides
    @Singleton
    fun providesMoveMoneyHelperInterface(
        moveMoneyHelper: MoveMoneyHelper,
    ): MoveMoneyHelperInterface {
        return MoveMoneyHelperInterfaceImpl(helper = moveMoneyHelper)
    }

    @Provides
    @Singleton
    fun providesFamilyManagerInterface(
        familyManager: FamilyManager,
    ): FamilyManagerInterface {
        return FamilyManagerInterfaceImpl(familyManager = familyManager)
    }

    /**
     * The adapter converts the invest Vendor type before delegating, so callers of this interface
     * never need VendorsStatusManager's own enum.
     */
    @Provides
    @Singleton
    fun providesVendorStatusManagerInterface(
        vendorsStatusManager: VendorsStatusManager,
    ): VendorStatusManagerInterface {
        return VendorStatusManagerInterfaceImpl(vendorsStatusManager = vendorsStatusManager)
    }

    @Provides
    @Singleton
    fun providesCreditCardRewardsStateFactoryInterface(
        creditCardRewardsStateFactory: CreditCardRewardsStateFactory,
    ): CreditCardRewardsStateFactoryInterface {
        return CreditCardRewardsStateFactoryInterfaceImpl(
            creditCardRewardsStateFactory = creditCardRewardsStateFactory,
        )
    }

    @Provides
    @Singleton
    fun providesContentfulRepositoryInterface(
        contentfulRepository: ContentfulRepository,
    ): ContentfulRepositoryInterface {
        return ContentfulRepositoryInterfaceImpl(contentfulRepository = contentfulRepository)
    }

    @Provides
    @Singleton
    fun providesOptimizelyRepositoryInterface(
        optimizelyRepository: OptimizelyRepository,
    ): OptimizelyRepositoryInterface {
        return OptimizelyRepositoryInterfaceImpl(optimizelyRepository = optimizelyRepository)
    }

    /**
     * Share-button visibility checks and impression updates go through this single adapter
     * instance for the life of the component.
     */
    @Provides
    @Singleton
    fun providesSocialShareSharedPreferencesInterface(
        socialShareSharedPreferences: SocialShareSharedPreferences,
    ): SocialShareSharedPreferencesInterface {
        return SocialShareSharedPreferencesInterfaceImpl(
            socialShareSharedPreferences = socialShareSharedPreferences,
        )
    }

    @Provides
    @Singleton
    fun providesMoveMoneyExperienceFactoryInterface(
        moveMoneyExperienceFactory: MoveMoneyExperienceFactory,
    ): MoveMoneyExperienceFactoryInterface {
        return MoveMoneyExperienceFactoryInterfaceImpl(
            moveMoneyExperienceFactory = moveMoneyExperienceFactory,
        )
    }

    @Provides
    @Singleton
    fun providesInvestTraitHandlerInterface(
        investTraitHandler: InvestTraitHandler,
    ): InvestTraitHandlerInterface {
        return InvestTraitHandlerInterfaceImpl(investTraitHandler = investTraitHandler)
    }

    /**
     * Built with no inputs, so this binding depends on nothing else in the graph.
     */
    @Provides
    @Singleton
    fun providesGreenlightWebViewClientInterface(): GreenlightWebViewClientInterface {
        return GreenlightWebViewClientInterfaceImpl()
    }

    /**
     * Like the web view client, this adapter needs no injected dependencies.
     */
    @Provides
    @Singleton
    fun providesInsufficientFundHelperInterface(): InsufficientFundHelperInterface {
        return InsufficientFundHelperInterfaceImpl()
    }

    /**
     * Exposes the injected RefreshUseCase to the invest module only through
     * RefreshActionInterface, so the module depends on the interface rather than on
     * RefreshUseCase.
     */
    @Provides
    @Singleton
    fun providesRefreshActionInterface(refreshUseCase: RefreshUseCase): RefreshActionInterface {
        return RefreshActionInterfaceImpl(refreshUseCase = refreshUseCase)
    }

    /**
     * Being a singleton, every consumer in the component gets the same
     * InvestAccountIdStoreInterfaceImpl wrapping the one store injected here.
     */
    @Provides
    @Singleton
    fun providesInvestAccountIdStoreInterface(investAccountIdStore: InvestAccountIdStore): InvestAccountIdStoreInterface {
        return InvestAccountIdStoreInterfaceImpl(investAccountIdStore = investAccountIdStore)
    }

    @Singleton
    @Provides
    fun providesMoveMoneyHelper(): MoveMoneyHelper {
        return MoveMoneyHelper()
    }

    @Provides
    @Named("nugget_url")
    @Singleton
    fun providesNuggetUrl(): String {
        return "https://content.example/index.html"
    }
}
