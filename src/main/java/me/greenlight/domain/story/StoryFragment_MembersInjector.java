/*
 * Fills the injectable fields of an existing StoryFragment rather than constructing one.
 * injectMembers resolves each provider once per call, in the order schedulers, analytics, toolbar.
 * It then hands each value to a static setter that assigns the fragment's field directly. The
 * fields must stay non-private and keep their names, because both the assignments and the
 * @InjectedFieldSignature strings refer to them.
 */
package me.greenlight.domain.story;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.toolbar.ToolbarProvider;

public final class StoryFragment_MembersInjector implements MembersInjector<StoryFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ToolbarProvider> toolbarProvider;

  public StoryFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider, Provider<ToolbarProvider> toolbarProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.toolbarProvider = toolbarProvider;
  }

  public static MembersInjector<StoryFragment> create(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider, Provider<ToolbarProvider> toolbarProvider) {
    return new StoryFragment_MembersInjector(schedulersProvider, analyticsProvider, toolbarProvider);
  }

  @Override
  public void injectMembers(StoryFragment instance) {
    // Each call resolves fresh values and overwrites any already set, so injecting the same
    // fragment twice replaces all three fields.
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectToolbarProvider(instance, toolbarProvider.get());
  }

  /**
   * The signature string names the exact field written below and must be changed together with any
   * rename in StoryFragment.
   */
  @InjectedFieldSignature("me.greenlight.domain.story.StoryFragment.schedulers")
  public static void injectSchedulers(StoryFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.domain.story.StoryFragment.analytics")
  public static void injectAnalytics(StoryFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.domain.story.StoryFragment.toolbarProvider")
  public static void injectToolbarProvider(StoryFragment instance, ToolbarProvider toolbarProvider) {
    instance.toolbarProvider = toolbarProvider;
  }
}
