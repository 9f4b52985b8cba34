/*
 * Declares the one entry point that fills an EnableAppFragment's injected fields.
 */
package me.greenlight.settings.child.enableapp;

public interface EnableAppFragment_GeneratedInjector {
  void injectEnableAppFragment(EnableAppFragment enableAppFragment);
}
