/*
 * Declares the one method that injects dependencies into a NuggetWebFragment.
 */
package me.greenlight.domain.invest.dashboard;

public interface NuggetWebFragment_GeneratedInjector {
  void injectNuggetWebFragment(NuggetWebFragment nuggetWebFragment);
}
