/*
 * Creates PartnerUIResourcesMapper instances with no dependencies. create() always returns the
 * same factory object held in InstanceHolder.
 */
package me.greenlight.partners.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PartnerUIResourcesMapper_Factory implements Factory<PartnerUIResourcesMapper> {
  @Override
  public PartnerUIResourcesMapper get() {
    // A new mapper is constructed on every get(), even though the factory itself is shared.
    return newInstance();
  }

  public static PartnerUIResourcesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartnerUIResourcesMapper newInstance() {
    return new PartnerUIResourcesMapper();
  }

  private static final class InstanceHolder {
    private static final PartnerUIResourcesMapper_Factory INSTANCE = new PartnerUIResourcesMapper_Factory();
  }
}
