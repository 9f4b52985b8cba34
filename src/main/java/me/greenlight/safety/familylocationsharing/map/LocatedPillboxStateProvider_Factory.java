/*
 * Creates LocatedPillboxStateProvider objects, which take no constructor arguments; create() hands
 * back one lazily built shared factory from InstanceHolder, while each get() builds a new provider
 * object.
 */
package me.greenlight.safety.familylocationsharing.map;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocatedPillboxStateProvider_Factory implements Factory<LocatedPillboxStateProvider> {
  @Override
  public LocatedPillboxStateProvider get() {
    return newInstance();
  }

  public static LocatedPillboxStateProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocatedPillboxStateProvider newInstance() {
    return new LocatedPillboxStateProvider();
  }

  private static final class InstanceHolder {
    private static final LocatedPillboxStateProvider_Factory INSTANCE = new LocatedPillboxStateProvider_Factory();
  }
}
