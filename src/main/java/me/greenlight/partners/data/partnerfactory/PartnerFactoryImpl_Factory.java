/*
 * Builds PartnerFactoryImpl from a Provider of the whole Set<Partner>. get() resolves the set on
 * each call and passes it to the static newInstance.
 */
package me.greenlight.partners.data.partnerfactory;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import me.greenlight.partners.domain.partners.Partner;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PartnerFactoryImpl_Factory implements Factory<PartnerFactoryImpl> {
  private final Provider<Set<Partner>> partnersProvider;

  public PartnerFactoryImpl_Factory(Provider<Set<Partner>> partnersProvider) {
    this.partnersProvider = partnersProvider;
  }

  @Override
  public PartnerFactoryImpl get() {
    // The set is fetched anew on each get(), with no null or emptiness check here, so an empty set
    // is passed through unchanged.
    return newInstance(partnersProvider.get());
  }

  public static PartnerFactoryImpl_Factory create(Provider<Set<Partner>> partnersProvider) {
    return new PartnerFactoryImpl_Factory(partnersProvider);
  }

  public static PartnerFactoryImpl newInstance(Set<Partner> partners) {
    return new PartnerFactoryImpl(partners);
  }
}
