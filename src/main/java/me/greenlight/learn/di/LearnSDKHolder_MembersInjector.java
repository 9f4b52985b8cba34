/*
 * Fills three fields of an existing LearnSDKHolder. injectMembers pulls a
 * LearnUserProfileRepository, a LearnSharePreferences and an Analytics from their Providers and
 * writes each through a static setter. The setters assign the fields directly, so those fields
 * must be visible from this package; each setter can also be called alone to set one field. Every
 * injectMembers call fetches from the Providers again, so repeated calls may replace the holder's
 * fields with new objects when the Providers do not cache.
 */
package me.greenlight.learn.di;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.data.repository.LearnUserProfileRepository;
import me.greenlight.learn.util.LearnSharePreferences;
import me.greenlight.platform.foundation.Analytics;

public final class LearnSDKHolder_MembersInjector implements MembersInjector<LearnSDKHolder> {
  private final Provider<LearnUserProfileRepository> learnUserProfileRepositoryProvider;

  private final Provider<LearnSharePreferences> learnSharePreferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  public LearnSDKHolder_MembersInjector(
      Provider<LearnUserProfileRepository> learnUserProfileRepositoryProvider,
      Provider<LearnSharePreferences> learnSharePreferencesProvider,
      Provider<Analytics> analyticsProvider) {
    this.learnUserProfileRepositoryProvider = learnUserProfileRepositoryProvider;
    this.learnSharePreferencesProvider = learnSharePreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LearnSDKHolder> create(
      Provider<LearnUserProfileRepository> learnUserProfileRepositoryProvider,
      Provider<LearnSharePreferences> learnSharePreferencesProvider,
      Provider<Analytics> analyticsProvider) {
    return new LearnSDKHolder_MembersInjector(learnUserProfileRepositoryProvider, learnSharePreferencesProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(LearnSDKHolder instance) {
    // Fields are set in this order, each Provider being asked once. If one Provider throws, the
    // fields set before it stay assigned and the later ones keep their old values.
    injectLearnUserProfileRepository(instance, learnUserProfileRepositoryProvider.get());
    injectLearnSharePreferences(instance, learnSharePreferencesProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.di.LearnSDKHolder.learnUserProfileRepository")
  public static void injectLearnUserProfileRepository(LearnSDKHolder instance,
      LearnUserProfileRepository learnUserProfileRepository) {
    // There is no null check here, so a null argument is stored as is.
    instance.learnUserProfileRepository = learnUserProfileRepository;
  }

  @InjectedFieldSignature("me.greenlight.learn.di.LearnSDKHolder.learnSharePreferences")
  public static void injectLearnSharePreferences(LearnSDKHolder instance,
      LearnSharePreferences learnSharePreferences) {
    instance.learnSharePreferences = learnSharePreferences;
  }

  @InjectedFieldSignature("me.greenlight.learn.di.LearnSDKHolder.analytics")
  public static void injectAnalytics(LearnSDKHolder instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
