/*
 * Builds MoveMoneyViewModel objects that need both provided dependencies and values supplied per
 * call. The three providers give the repository, analytics and feature toggles. The caller passes
 * the credit source, spending and incoming ids and the SavedStateHandle to get, which forwards
 * them unchanged to the constructor through newInstance. Unlike the other factories here, this
 * class does not implement Factory, because get needs those extra arguments.
 */
package me.greenlight.movemoney.v2.movemoney;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

@SuppressWarnings("ALL")
public final class MoveMoneyViewModel_Factory {
  private final Provider<MoveMoneyRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public MoveMoneyViewModel_Factory(Provider<MoveMoneyRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<FeatureToggleProvider> featureToggleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public MoveMoneyViewModel get(String creditSourceId, String spendingId, String incomingId,
      SavedStateHandle savedState) {
    // The three ids are all Strings and are forwarded by position. Swapping two of them at a call
    // site still compiles and silently mixes up the ids.
    return newInstance(repositoryProvider.get(), analyticsProvider.get(), featureToggleProvider.get(), creditSourceId, spendingId, incomingId, savedState);
  }

  public static MoveMoneyViewModel_Factory create(
      Provider<MoveMoneyRepository> repositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new MoveMoneyViewModel_Factory(repositoryProvider, analyticsProvider, featureToggleProvider);
  }

  public static MoveMoneyViewModel newInstance(MoveMoneyRepository repository,
      Analytics analytics, FeatureToggleProvider featureToggleProvider, String creditSourceId,
      String spendingId, String incomingId, SavedStateHandle savedState) {
    return new MoveMoneyViewModel(repository, analytics, featureToggleProvider, creditSourceId, spendingId, incomingId, savedState);
  }
}
