/*
 * Lets a Dagger component fill the injected fields of a NuggetWebFragment.
 */
package me.greenlight.invest.dashboard;

public interface NuggetWebFragment_GeneratedInjector {
  void injectNuggetWebFragment(NuggetWebFragment nuggetWebFragment);
}
