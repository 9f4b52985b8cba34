/*
 * Declares the single method through which a LoginV2IntegrationFragment receives its injected
 * members.
 */
package me.greenlight.onboarding;

public interface LoginV2IntegrationFragment_GeneratedInjector {
  void injectLoginV2IntegrationFragment(LoginV2IntegrationFragment loginV2IntegrationFragment);
}
