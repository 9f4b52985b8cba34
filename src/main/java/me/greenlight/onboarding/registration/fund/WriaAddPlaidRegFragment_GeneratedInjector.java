package me.greenlight.onboarding.registration.fund;

public interface WriaAddPlaidRegFragment_GeneratedInjector {
  /**
   * Entry point for filling the injected fields of a WriaAddPlaidRegFragment that already exists.
   */
  void injectWriaAddPlaidRegFragment(WriaAddPlaidRegFragment writaAddPlaidRegFragment);
}
