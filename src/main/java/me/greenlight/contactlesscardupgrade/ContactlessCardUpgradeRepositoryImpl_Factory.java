/*
 * Builds ContactlessCardUpgradeRepositoryImpl from a ContactlessCardUpgradeApi. The factory stores
 * a provider rather than the API itself, and each get() pulls the API from it and hands it to the
 * constructor through newInstance.
 */
package me.greenlight.contactlesscardupgrade;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.core.data.contactlesscardupgrade.ContactlessCardUpgradeApi;

public final class ContactlessCardUpgradeRepositoryImpl_Factory implements Factory<ContactlessCardUpgradeRepositoryImpl> {
  private final Provider<ContactlessCardUpgradeApi> contactlessCardUpgradeApiProvider;

  public ContactlessCardUpgradeRepositoryImpl_Factory(
      Provider<ContactlessCardUpgradeApi> contactlessCardUpgradeApiProvider) {
    this.contactlessCardUpgradeApiProvider = contactlessCardUpgradeApiProvider;
  }

  @Override
  public ContactlessCardUpgradeRepositoryImpl get() {
    // The API is fetched at call time, so the repository receives whatever the provider yields at
    // that moment, not a value fixed when the factory was built.
    return newInstance(contactlessCardUpgradeApiProvider.get());
  }

  public static ContactlessCardUpgradeRepositoryImpl_Factory create(
      Provider<ContactlessCardUpgradeApi> contactlessCardUpgradeApiProvider) {
    return new ContactlessCardUpgradeRepositoryImpl_Factory(contactlessCardUpgradeApiProvider);
  }

  /**
   * Lets callers that already hold an API build a repository without going through a provider.
   */
  public static ContactlessCardUpgradeRepositoryImpl newInstance(
      ContactlessCardUpgradeApi contactlessCardUpgradeApi) {
    return new ContactlessCardUpgradeRepositoryImpl(contactlessCardUpgradeApi);
  }
}
