/*
 * Builds RefreshPresenter instances for Dagger from a single AuthEvents provider. get() takes one
 * AuthEvents per call and passes it to newInstance, which is the only caller of the presenter's
 * constructor in this class.
 */
package me.greenlight.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.authentication.AuthEvents;

public final class RefreshPresenter_Factory implements Factory<RefreshPresenter> {
  private final Provider<AuthEvents> authEventsProvider;

  public RefreshPresenter_Factory(Provider<AuthEvents> authEventsProvider) {
    this.authEventsProvider = authEventsProvider;
  }

  @Override
  public RefreshPresenter get() {
    // newInstance calls the constructor on every get(), so this factory by itself never reuses a
    // presenter.
    return newInstance(authEventsProvider.get());
  }

  public static RefreshPresenter_Factory create(Provider<AuthEvents> authEventsProvider) {
    return new RefreshPresenter_Factory(authEventsProvider);
  }

  public static RefreshPresenter newInstance(AuthEvents authEvents) {
    return new RefreshPresenter(authEvents);
  }
}
