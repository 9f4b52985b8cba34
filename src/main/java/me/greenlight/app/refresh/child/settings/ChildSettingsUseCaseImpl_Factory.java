/*
 * Supplies ChildSettingsUseCaseImpl objects built from five dependencies: schedulers, a card
 * repository, a user repository, a SettingsImpl and a user action features repository. get reads
 * each provider once, in that order, and hands the values to newInstance, which calls the
 * constructor directly; create wraps the providers in a new factory. No instance is kept, so each
 * get returns a new use case.
 */
package me.greenlight.app.refresh.child.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.CardRepository;
import me.greenlight.data.repository.UserActionFeaturesRepository;
import me.greenlight.data.repository.UserRepository;
import me.greenlight.data.settings.SettingsImpl;

public final class ChildSettingsUseCaseImpl_Factory implements Factory<ChildSettingsUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The settings dependency is the concrete SettingsImpl type, not an interface, so the binding
   * must supply that exact class or a subclass.
   */
  private final Provider<SettingsImpl> settingsProvider;

  private final Provider<UserActionFeaturesRepository> userActionRepositoryProvider;

  public ChildSettingsUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<SettingsImpl> settingsProvider,
      Provider<UserActionFeaturesRepository> userActionRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.userActionRepositoryProvider = userActionRepositoryProvider;
  }

  @Override
  public ChildSettingsUseCaseImpl get() {
    // Providers are read left to right; an exception from one stops construction before the later
    // providers are asked.
    return newInstance(schedulersProvider.get(), cardRepositoryProvider.get(), userRepositoryProvider.get(), settingsProvider.get(), userActionRepositoryProvider.get());
  }

  public static ChildSettingsUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<SettingsImpl> settingsProvider,
      Provider<UserActionFeaturesRepository> userActionRepositoryProvider) {
    return new ChildSettingsUseCaseImpl_Factory(schedulersProvider, cardRepositoryProvider, userRepositoryProvider, settingsProvider, userActionRepositoryProvider);
  }

  /**
   * Passes the five values unchanged and in the constructor's order, and needs no providers, so it
   * can build the use case from values already at hand.
   */
  public static ChildSettingsUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      CardRepository cardRepository, UserRepository userRepository, SettingsImpl settings,
      UserActionFeaturesRepository userActionRepository) {
    return new ChildSettingsUseCaseImpl(schedulersProvider, cardRepository, userRepository, settings, userActionRepository);
  }
}
