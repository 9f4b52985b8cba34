/*
 * Sets the repository, analytics and feature-toggle fields of an existing CardManager. create and
 * the constructor only capture three Providers; injectMembers later takes one value from each and
 * routes it through the matching static inject method, which assigns the field directly. The
 * annotation on each static method names the exact CardManager field that method writes.
 */
package me.greenlight.learn.ui.card;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.data.repository.LearnUserProfileRepository;
import me.greenlight.learn.featuretoggle.LearnFeatureToggle;
import me.greenlight.platform.foundation.Analytics;

public final class CardManager_MembersInjector implements MembersInjector<CardManager> {
  private final Provider<LearnUserProfileRepository> learnUserProfileRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * LearnFeatureToggle values come from this Provider; LearnFeatureToggle_Factory can fill this
   * role, since a Dagger Factory is itself a Provider.
   */
  private final Provider<LearnFeatureToggle> learnFeatureToggleProvider;

  public CardManager_MembersInjector(
      Provider<LearnUserProfileRepository> learnUserProfileRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LearnFeatureToggle> learnFeatureToggleProvider) {
    this.learnUserProfileRepositoryProvider = learnUserProfileRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.learnFeatureToggleProvider = learnFeatureToggleProvider;
  }

  public static MembersInjector<CardManager> create(
      Provider<LearnUserProfileRepository> learnUserProfileRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LearnFeatureToggle> learnFeatureToggleProvider) {
    return new CardManager_MembersInjector(learnUserProfileRepositoryProvider, analyticsProvider, learnFeatureToggleProvider);
  }

  @Override
  public void injectMembers(CardManager instance) {
    // Each provider is asked once per injectMembers call, so injecting the same CardManager twice
    // may replace its fields with different objects, depending on how the providers are bound.
    injectLearnUserProfileRepository(instance, learnUserProfileRepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLearnFeatureToggle(instance, learnFeatureToggleProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.card.CardManager.learnUserProfileRepository")
  public static void injectLearnUserProfileRepository(CardManager instance,
      LearnUserProfileRepository learnUserProfileRepository) {
    instance.learnUserProfileRepository = learnUserProfileRepository;
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.card.CardManager.analytics")
  public static void injectAnalytics(CardManager instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.card.CardManager.learnFeatureToggle")
  public static void injectLearnFeatureToggle(CardManager instance,
      LearnFeatureToggle learnFeatureToggle) {
    instance.learnFeatureToggle = learnFeatureToggle;
  }
}
