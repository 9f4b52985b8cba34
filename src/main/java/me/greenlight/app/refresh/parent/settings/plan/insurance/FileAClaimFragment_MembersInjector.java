/*
 * Fills a FileAClaimFragment's injectable members from five providers held since construction. The
 * first four use the same base plan-details sequence through
 * BasePlanDetailsFragment_MembersInjector's static methods. The fifth, a FeatureToggle, is written
 * straight into the fragment's own featureToggle field. Providers are queried only inside
 * injectMembers, with one get() per member per call.
 */
package me.greenlight.app.refresh.parent.settings.plan.insurance;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.parent.settings.plan.details.base.BasePlanDetailsFragment_MembersInjector;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class FileAClaimFragment_MembersInjector implements MembersInjector<FileAClaimFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<ActiveParent> activeParentProvider;

  /**
   * This is the only provider not handed to the base injector; it feeds injectFeatureToggle.
   */
  private final Provider<FeatureToggle> featureToggleProvider;

  public FileAClaimFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveParent> activeParentProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.activeParentProvider = activeParentProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<FileAClaimFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<ActiveParent> activeParentProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new FileAClaimFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, activeParentProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(FileAClaimFragment instance) {
    // Base members go first and the feature toggle last. An exception from any get() stops the
    // sequence and leaves the later members unset.
    BasePlanDetailsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BasePlanDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BasePlanDetailsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePlanDetailsFragment_MembersInjector.injectActiveParent(instance, activeParentProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes. The method is public and
   * static, so another injector can set the field without building this class. Because it assigns
   * directly, featureToggle must not be private, and a null argument is stored as is.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.plan.insurance.FileAClaimFragment.featureToggle")
  public static void injectFeatureToggle(FileAClaimFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
