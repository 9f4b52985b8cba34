/*
 * Maps each repository interface in the data layer to its concrete implementation for Dagger's
 * dependency graph. Every member is an abstract @Binds method, so Dagger generates no instance
 * code from this class. It reads each method's parameter type as the source and its return type as
 * the key that injection sites request. A request for an interface is met by whatever Dagger can
 * build for the matching Impl class, so that class has to be obtainable elsewhere in the graph,
 * typically through an @Inject constructor. No method carries a scope, so instance lifetime
 * follows any scope declared on the Impl classes.
 */
package me.greenlight.data.di

import dagger.Binds
import dagger.Module
import me.greenlight.data.repository.AccountManagementRepository
import me.greenlight.data.repository.AccountManagementRepositoryImpl
import me.greenlight.data.repository.AppRepository
import me.greenlight.data.repository.AppRepositoryImpl
import me.greenlight.data.repository.AuthRepository
import me.greenlight.data.repository.AuthRepositoryImpl
import me.greenlight.data.repository.CardRepository
import me.greenlight.data.repository.CardRepositoryImpl
import me.greenlight.data.repository.ChoreRepositoryImpl
import me.greenlight.data.repository.ChoresRepository
import me.greenlight.data.repository.DashboardRepository
import me.greenlight.data.repository.DashboardRepositoryImpl
import me.greenlight.data.repository.DeeplinkRepository
import me.greenlight.data.repository.DeeplinkRepositoryImpl
import me.greenlight.data.repository.ExtoleRepository
import me.greenlight.data.repository.ExtoleRepositoryImpl
import me.greenlight.data.repository.FundingRepository
import me.greenlight.data.repository.FundingRepositoryImpl
import me.greenlight.data.repository.GiftRepository
import me.greenlight.data.repository.GiftRepositoryImpl
import me.greenlight.data.repository.IdentityRepository
import me.greenlight.data.repository.IdentityRepositoryImpl
import me.greenlight.data.repository.InvestRepository
import me.greenlight.data.repository.InvestRepositoryImpl
import me.greenlight.data.repository.MoveFundsRepository
import me.greenlight.data.repository.MoveFundsRepositoryImpl
import me.greenlight.data.repository.OptimizelyRepository
import me.greenlight.data.repository.OptimizelyRepositoryImpl
import me.greenlight.data.repository.PlaidRepository
import me.greenlight.data.repository.PlaidRepositoryImpl
import me.greenlight.data.repository.RegistrationRepository
import me.greenlight.data.repository.RegistrationRepositoryImpl
import me.greenlight.data.repository.RewardsRepository
import me.greenlight.data.repository.RewardsRepositoryImpl
import me.greenlight.data.repository.RulesRepository
import me.greenlight.data.repository.RulesRepositoryImpl
import me.greenlight.data.repository.SavingsRepository
import me.greenlight.data.repository.SavingsRepositoryImpl
import me.greenlight.data.repository.StoresRepository
import me.greenlight.data.repository.StoresRepositoryImpl
import me.greenlight.data.repository.UserActionFeaturesRepository
import me.greenlight.data.repository.UserActionFeaturesRepositoryImpl
import me.greenlight.data.repository.UserActionsRepository
import me.greenlight.data.repository.UserActionsRepositoryImpl
import me.greenlight.data.repository.UserRepository
import me.greenlight.data.repository.UserRepositoryImpl
import me.greenlight.data.repository.WalletRepository
import me.greenlight.data.repository.WalletRepositoryImpl

@Module
abstract class RepositoryModule {

    /**
     * Injecting AppRepository yields the object built for AppRepositoryImpl. The function is never
     * called at runtime and its name plays no part in resolution, so renaming it changes nothing,
     * while changing the return type changes which key is bound.
     */
    @Binds
    abstract fun provideAppRepository(
        repository: AppRepositoryImpl
    ): AppRepository

    @Binds
    abstract fun provideAuthRepository(
        repository: AuthRepositoryImpl
    ): AuthRepository

    @Binds
    abstract fun provideWalletRepository(
        repository: WalletRepositoryImpl
    ): WalletRepository

    @Binds
    abstract fun provideAccountManagementRepository(
        repository: AccountManagementRepositoryImpl
    ): AccountManagementRepository

    @Binds
    abstract fun provideCardRepository(
        repository: CardRepositoryImpl
    ): CardRepository

    /**
     * Dagger checks at compile time only that ChoreRepositoryImpl is a subtype of
     * ChoresRepository; the differing base names do not matter.
     */
    @Binds
    abstract fun provideChoresRepository(repository: ChoreRepositoryImpl): ChoresRepository

    @Binds
    abstract fun provideDashboardRepository(repository: DashboardRepositoryImpl): DashboardRepository

    @Binds
    abstract fun provideFundingRepository(repository: FundingRepositoryImpl): FundingRepository

    @Binds
    abstract fun provideRegistrationRepository(repository: RegistrationRepositoryImpl): RegistrationRepository

    @Binds
    abstract fun providesPlaidRepository(repository: PlaidRepositoryImpl): PlaidRepository

    @Binds
    abstract fun providesMoveFundsRepository(repository: MoveFundsRepositoryImpl): MoveFundsRepository

    /**
     * The binding key is DeeplinkRepository, taken from the return type; the function name has no
     * effect on which dependency this supplies.
     */
    @Binds
    abstract fun providesBranchRepository(repository: DeeplinkRepositoryImpl): DeeplinkRepository

    @Binds
    abstract fun provideRulesRepository(repository: RulesRepositoryImpl): RulesRepository

    @Binds
    abstract fun providesExtoleRepository(repository: ExtoleRepositoryImpl): ExtoleRepository

    @Binds
    abstract fun provideSavingsRepository(repository: SavingsRepositoryImpl): SavingsRepository

    @Binds
    abstract fun provideOptimizelyRepository(repository: OptimizelyRepositoryImpl): OptimizelyRepository

    /**
     * Consumers inject IdentityRepository; Dagger never refers to the function name.
     */
    @Binds
    abstract fun provideIdentiyRepository(repository: IdentityRepositoryImpl): IdentityRepository

    @Binds
    abstract fun provideStoresRepository(repository: StoresRepositoryImpl): StoresRepository

    @Binds
    abstract fun provideInvestRepository(repository: InvestRepositoryImpl): InvestRepository

    @Binds
    abstract fun provideGiftRepository(repository: GiftRepositoryImpl): GiftRepository

    @Binds
    abstract fun provideUserRepository(repository: UserRepositoryImpl): UserRepository

    @Binds
    abstract fun provideUserActionsFeaturesRepository(repository: UserActionFeaturesRepositoryImpl): UserActionFeaturesRepository

    @Binds
    abstract fun provideUserActionsRepository(repository: UserActionsRepositoryImpl): UserActionsRepository

    @Binds
    abstract fun provideRewardsRepository(repository: RewardsRepositoryImpl): RewardsRepository


}
