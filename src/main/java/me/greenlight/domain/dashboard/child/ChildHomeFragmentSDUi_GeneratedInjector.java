/*
 * Declares the one method a component implements to inject a ChildHomeFragmentSDUi.
 */
package me.greenlight.domain.dashboard.child;

public interface ChildHomeFragmentSDUi_GeneratedInjector {
  void injectChildHomeFragmentSDUi(ChildHomeFragmentSDUi childHomeFragmentSDUi);
}
