/*
 * Member-injection entry point that fills ForceAppUpdateFragment's injected fields.
 */
package me.greenlight.onboarding.applock;

public interface ForceAppUpdateFragment_GeneratedInjector {
  void injectForceAppUpdateFragment(ForceAppUpdateFragment forceAppUpdateFragment);
}
