/*
 * Declares the hook through which a Hilt component injects fields into a P11Fragment.
 */
package me.greenlight.google.p11;

public interface P11Fragment_GeneratedInjector {
  void injectP11Fragment(P11Fragment p11Fragment);
}
