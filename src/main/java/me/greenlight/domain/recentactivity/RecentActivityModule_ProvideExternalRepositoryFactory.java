/*
 * Turns RecentActivityModule.provideExternalRepository into a Dagger factory for
 * ExternalRepository. The factory keeps the module object plus five repository providers; the
 * constructor and create only store them. On each get it resolves all five in the order rules,
 * card, rewards, wallet, user. It passes them with the module to the static
 * provideExternalRepository, which calls the module method and throws if it returns null.
 */
package me.greenlight.domain.recentactivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.debit.v1.CardRepository;
import me.greenlight.dtc.recentactivity.external.ExternalRepository;
import me.greenlight.platform.refresh.repository.RulesRepository;
import me.greenlight.platform.refresh.repository.UserRepository;
import me.greenlight.platform.refresh.repository.WalletRepository;
import me.greenlight.rewards.RewardsRepository;

public final class RecentActivityModule_ProvideExternalRepositoryFactory implements Factory<ExternalRepository> {
  /**
   * Unlike the repositories, the module is stored directly and shared by every get call.
   */
  private final RecentActivityModule module;

  private final Provider<RulesRepository> rulesRepositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<RewardsRepository> rewardsRepositoryProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RecentActivityModule_ProvideExternalRepositoryFactory(RecentActivityModule module,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<RewardsRepository> rewardsRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.rulesRepositoryProvider = rulesRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ExternalRepository get() {
    // If any provider throws, the module method is never reached. Each call resolves all five
    // again, so reuse of repositories depends on their bindings.
    return provideExternalRepository(module, rulesRepositoryProvider.get(), cardRepositoryProvider.get(), rewardsRepositoryProvider.get(), walletRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static RecentActivityModule_ProvideExternalRepositoryFactory create(
      RecentActivityModule module, Provider<RulesRepository> rulesRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<RewardsRepository> rewardsRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RecentActivityModule_ProvideExternalRepositoryFactory(module, rulesRepositoryProvider, cardRepositoryProvider, rewardsRepositoryProvider, walletRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Being static, this lets code that already holds resolved repositories call the module without
   * this factory. checkNotNullFromProvides makes a null from the module fail here, at creation,
   * rather than later when the repository is used.
   */
  public static ExternalRepository provideExternalRepository(RecentActivityModule instance,
      RulesRepository rulesRepository, CardRepository cardRepository,
      RewardsRepository rewardsRepository, WalletRepository walletRepository,
      UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideExternalRepository(rulesRepository, cardRepository, rewardsRepository, walletRepository, userRepository));
  }
}
