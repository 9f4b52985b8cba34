/*
 * Fills a fragment's toolbar and feature-toggle fields from two injected providers. The
 * constructor or create stores the providers, and injectMembers then calls get on each and hands
 * the results to the static setters, which write straight into the fragment's fields. The static
 * setters can also be called on their own with values that are already resolved, skipping the
 * providers entirely.
 */
package me.greenlight.domain.dashboard.onboarding.child.info;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.toolbar.ToolbarProvider;

public final class FinishChildSetupInfoFragment_MembersInjector implements MembersInjector<FinishChildSetupInfoFragment> {
  private final Provider<ToolbarProvider> toolbarProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public FinishChildSetupInfoFragment_MembersInjector(Provider<ToolbarProvider> toolbarProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.toolbarProvider = toolbarProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<FinishChildSetupInfoFragment> create(
      Provider<ToolbarProvider> toolbarProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new FinishChildSetupInfoFragment_MembersInjector(toolbarProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(FinishChildSetupInfoFragment instance) {
    // Each provider's get runs here, once per injectMembers call, so values are resolved at
    // injection time rather than when this injector is built; the toolbar is set before the
    // feature toggle.
    injectToolbarProvider(instance, toolbarProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.onboarding.child.info.FinishChildSetupInfoFragment.toolbarProvider")
  public static void injectToolbarProvider(FinishChildSetupInfoFragment instance,
      ToolbarProvider toolbarProvider) {
    // Writes the field directly, so the fragment's field cannot be private for this to compile.
    instance.toolbarProvider = toolbarProvider;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.onboarding.child.info.FinishChildSetupInfoFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(FinishChildSetupInfoFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }
}
