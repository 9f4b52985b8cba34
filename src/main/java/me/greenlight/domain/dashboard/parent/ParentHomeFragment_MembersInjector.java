/*
 * Fills five dependency fields of a ParentHomeFragment from Dagger Provider objects: feature
 * toggles, schedulers, family manager, toolbar provider and safety context. The constructor, or
 * create, only stores the providers, and injectMembers calls get() on each in turn and hands the
 * value to a static setter that assigns the matching field. The setters can also be called
 * directly without an injector instance.
 */
package me.greenlight.domain.dashboard.parent;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.safety.core.analytics.SafetyContext;
import me.greenlight.toolbar.ToolbarProvider;

/**
 * Implements Dagger's MembersInjector for a fragment that is created elsewhere and has its fields
 * set afterwards.
 */
public final class ParentHomeFragment_MembersInjector implements MembersInjector<ParentHomeFragment> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<ToolbarProvider> toolbarProvider;

  private final Provider<SafetyContext> safetyContextProvider;

  /**
   * Keeps the five providers without calling them, so nothing is resolved until injectMembers.
   */
  public ParentHomeFragment_MembersInjector(Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<ToolbarProvider> toolbarProvider,
      Provider<SafetyContext> safetyContextProvider) {
    this.featureToggleProvider = featureToggleProvider;
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.toolbarProvider = toolbarProvider;
    this.safetyContextProvider = safetyContextProvider;
  }

  public static MembersInjector<ParentHomeFragment> create(
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<ToolbarProvider> toolbarProvider,
      Provider<SafetyContext> safetyContextProvider) {
    // The five Provider types all differ, so passing them in the wrong order would not compile.
    return new ParentHomeFragment_MembersInjector(featureToggleProvider, schedulersProvider, familyManagerProvider, toolbarProvider, safetyContextProvider);
  }

  /**
   * Calls get() on each provider again on every invocation. If one throws, the fields before it
   * stay assigned and the later ones are untouched, and a null instance fails in the first setter,
   * after featureToggleProvider.get() has run.
   */
  @Override
  public void injectMembers(ParentHomeFragment instance) {
    // The feature toggle provider is resolved first here, while the dashboard injector resolves
    // schedulers first. Neither order matters, because no setter depends on another field.
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectToolbarProvider(instance, toolbarProvider.get());
    injectSafetyContext(instance, safetyContextProvider.get());
  }

  /**
   * The annotation names the fragment field written. The direct assignment requires that field to
   * be visible within this package.
   */
  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ParentHomeFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(ParentHomeFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ParentHomeFragment.schedulers")
  public static void injectSchedulers(ParentHomeFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ParentHomeFragment.familyManager")
  public static void injectFamilyManager(ParentHomeFragment instance, FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ParentHomeFragment.toolbarProvider")
  public static void injectToolbarProvider(ParentHomeFragment instance,
      ToolbarProvider toolbarProvider) {
    // Assigns without a null check and overwrites any earlier value, just like the other four
    // setters.
    instance.toolbarProvider = toolbarProvider;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ParentHomeFragment.safetyContext")
  public static void injectSafetyContext(ParentHomeFragment instance,
      SafetyContext safetyContext) {
    // Last of the five assignments that injectMembers makes.
    instance.safetyContext = safetyContext;
  }
}
