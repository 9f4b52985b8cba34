/*
 * A Dagger Factory for FullScreenImageNavigationDelegate, which needs no dependencies. get() calls
 * newInstance(), and create() returns a single shared factory.
 */
package me.greenlight.app.refresh.recentactivity.fullscreenimage.navigation;

import dagger.internal.Factory;

@SuppressWarnings({
  "javadoc",
  "cast"
})
public final class FullScreenImageNavigationDelegate_Factory implements Factory<FullScreenImageNavigationDelegate> {
  @Override
  public FullScreenImageNavigationDelegate get() {
    // Each call builds a new delegate, and this factory does not cache it.
    return newInstance();
  }

  public static FullScreenImageNavigationDelegate_Factory create() {
    // One stateless factory is shared, and the holder class builds it lazily.
    return InstanceHolder.INSTANCE;
  }

  public static FullScreenImageNavigationDelegate newInstance() {
    return new FullScreenImageNavigationDelegate();
  }

  private static final class InstanceHolder {
    private static final FullScreenImageNavigationDelegate_Factory INSTANCE = new FullScreenImageNavigationDelegate_Factory();
  }
}
