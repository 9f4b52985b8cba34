/*
 * Supplies UrlInterfaceImpl to Dagger, built from the String that its Provider returns on each
 * get().
 */
package me.greenlight.invest.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlInterfaceImpl_Factory implements Factory<UrlInterfaceImpl> {
  private final Provider<String> nuggetUrlProvider;

  public UrlInterfaceImpl_Factory(Provider<String> nuggetUrlProvider) {
    this.nuggetUrlProvider = nuggetUrlProvider;
  }

  @Override
  public UrlInterfaceImpl get() {
    return newInstance(nuggetUrlProvider.get());
  }

  public static UrlInterfaceImpl_Factory create(Provider<String> nuggetUrlProvider) {
    return new UrlInterfaceImpl_Factory(nuggetUrlProvider);
  }

  /**
   * The string is passed through unchanged; no format or null check happens here.
   */
  public static UrlInterfaceImpl newInstance(String nuggetUrl) {
    return new UrlInterfaceImpl(nuggetUrl);
  }
}
