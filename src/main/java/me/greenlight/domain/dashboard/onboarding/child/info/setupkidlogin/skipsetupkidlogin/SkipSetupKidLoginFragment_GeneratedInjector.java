package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin.skipsetupkidlogin;

/**
 * Injector for the members of {@link SkipSetupKidLoginFragment}.
 */
public interface SkipSetupKidLoginFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields; call it before those fields are read.
   */
  void injectSkipSetupKidLoginFragment(SkipSetupKidLoginFragment skipSetupKidLoginFragment);
}
