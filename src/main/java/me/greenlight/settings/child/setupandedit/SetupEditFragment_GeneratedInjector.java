/*
 * Declares the hook a Dagger component calls to fill SetupEditFragment's fields.
 */
package me.greenlight.settings.child.setupandedit;

public interface SetupEditFragment_GeneratedInjector {
  void injectSetupEditFragment(SetupEditFragment setupEditFragment);
}
