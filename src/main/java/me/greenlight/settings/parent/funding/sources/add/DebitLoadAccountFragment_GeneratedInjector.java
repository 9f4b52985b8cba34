/*
 * Lets a component inject fields into a given DebitLoadAccountFragment.
 */
package me.greenlight.settings.parent.funding.sources.add;

public interface DebitLoadAccountFragment_GeneratedInjector {
  void injectDebitLoadAccountFragment(DebitLoadAccountFragment fragment);
}
