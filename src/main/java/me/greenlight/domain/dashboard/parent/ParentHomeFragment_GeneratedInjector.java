/*
 * Declares one method that receives a ParentHomeFragment for injection and returns nothing.
 */
package me.greenlight.domain.dashboard.parent;

public interface ParentHomeFragment_GeneratedInjector {
  void injectParentHomeFragment(ParentHomeFragment parentHomeFragment);
}
