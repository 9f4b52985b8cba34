/*
 * Contract through which a component fills a ChildSettingsFragment's injected fields.
 */
package me.greenlight.settings.parent.child;

public interface ChildSettingsFragment_GeneratedInjector {
  void injectChildSettingsFragment(ChildSettingsFragment childSettingsFragment);
}
