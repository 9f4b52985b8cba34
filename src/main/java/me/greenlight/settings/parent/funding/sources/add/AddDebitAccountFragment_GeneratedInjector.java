/*
 * Lets a component inject fields into a given AddDebitAccountFragment.
 */
package me.greenlight.settings.parent.funding.sources.add;

public interface AddDebitAccountFragment_GeneratedInjector {
  void injectAddDebitAccountFragment(AddDebitAccountFragment fragment);
}
