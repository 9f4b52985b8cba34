/*
 * Supplies a CrashDetectionPermissionRequirement by resolving a FunnelStatus and passing it to the
 * SetupModule's provideCrashDetectionPermissionRequirement method. Each get() call resolves the
 * FunnelStatus again and asks the module for a fresh result.
 */
package me.greenlight.safety.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.safety.core.permission.funnel.FunnelStatus;
import me.greenlight.safety.crashdetection.config.CrashDetectionPermissionRequirement;

public final class CrashDetectionIntegration_SetupModule_ProvideCrashDetectionPermissionRequirementFactory implements Factory<CrashDetectionPermissionRequirement> {
  private final CrashDetectionIntegration.SetupModule module;

  private final Provider<FunnelStatus> funnelStatusProvider;

  public CrashDetectionIntegration_SetupModule_ProvideCrashDetectionPermissionRequirementFactory(
      CrashDetectionIntegration.SetupModule module,
      Provider<FunnelStatus> funnelStatusProvider) {
    this.module = module;
    this.funnelStatusProvider = funnelStatusProvider;
  }

  @Override
  public CrashDetectionPermissionRequirement get() {
    // The FunnelStatus is resolved at call time rather than at construction, so its provider is
    // not touched until a requirement is actually requested.
    return provideCrashDetectionPermissionRequirement(module, funnelStatusProvider.get());
  }

  public static CrashDetectionIntegration_SetupModule_ProvideCrashDetectionPermissionRequirementFactory create(
      CrashDetectionIntegration.SetupModule module,
      Provider<FunnelStatus> funnelStatusProvider) {
    return new CrashDetectionIntegration_SetupModule_ProvideCrashDetectionPermissionRequirementFactory(module, funnelStatusProvider);
  }

  public static CrashDetectionPermissionRequirement provideCrashDetectionPermissionRequirement(
      CrashDetectionIntegration.SetupModule instance, FunnelStatus funnelStatus) {
    // A null result from the module raises a NullPointerException here instead of being handed to
    // the code that injects the requirement.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashDetectionPermissionRequirement(funnelStatus));
  }
}
