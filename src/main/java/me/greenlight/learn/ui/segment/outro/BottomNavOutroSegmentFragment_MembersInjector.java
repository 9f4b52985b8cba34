/*
 * Fills the four injected fields of a BottomNavOutroSegmentFragment from four held providers.
 * viewModel and congratsFlyUpViewModel are set through the static setters of
 * OutroSegmentFragment_MembersInjector, which accept this fragment where an OutroSegmentFragment
 * is expected. routerHelper and argumentWrapper are set by this class's own setters. Each
 * injectMembers call fetches one value from every provider.
 */
package me.greenlight.learn.ui.segment.outro;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.ui.reward.congratsflyup.CongratsFlyUpViewModel;
import me.greenlight.learn.ui.segment.outro.di.LessonOutroBottomNavArgumentWrapper;
import me.greenlight.learn.util.router.RouterHelper;

public final class BottomNavOutroSegmentFragment_MembersInjector implements MembersInjector<BottomNavOutroSegmentFragment> {
  private final Provider<OutroSegmentViewModel> viewModelProvider;

  private final Provider<CongratsFlyUpViewModel> congratsFlyUpViewModelProvider;

  private final Provider<RouterHelper> routerHelperProvider;

  private final Provider<LessonOutroBottomNavArgumentWrapper> argumentWrapperProvider;

  public BottomNavOutroSegmentFragment_MembersInjector(
      Provider<OutroSegmentViewModel> viewModelProvider,
      Provider<CongratsFlyUpViewModel> congratsFlyUpViewModelProvider,
      Provider<RouterHelper> routerHelperProvider,
      Provider<LessonOutroBottomNavArgumentWrapper> argumentWrapperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.congratsFlyUpViewModelProvider = congratsFlyUpViewModelProvider;
    this.routerHelperProvider = routerHelperProvider;
    this.argumentWrapperProvider = argumentWrapperProvider;
  }

  public static MembersInjector<BottomNavOutroSegmentFragment> create(
      Provider<OutroSegmentViewModel> viewModelProvider,
      Provider<CongratsFlyUpViewModel> congratsFlyUpViewModelProvider,
      Provider<RouterHelper> routerHelperProvider,
      Provider<LessonOutroBottomNavArgumentWrapper> argumentWrapperProvider) {
    return new BottomNavOutroSegmentFragment_MembersInjector(viewModelProvider, congratsFlyUpViewModelProvider, routerHelperProvider, argumentWrapperProvider);
  }

  @Override
  public void injectMembers(BottomNavOutroSegmentFragment instance) {
    // The two fields declared on OutroSegmentFragment are set first, using that class's injector,
    // and then the two fields of this subclass. The providers are queried in this same order, once
    // each, so if one throws, the fields set before it keep their new values.
    OutroSegmentFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    OutroSegmentFragment_MembersInjector.injectCongratsFlyUpViewModel(instance, congratsFlyUpViewModelProvider.get());
    injectRouterHelper(instance, routerHelperProvider.get());
    injectArgumentWrapper(instance, argumentWrapperProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.segment.outro.BottomNavOutroSegmentFragment.routerHelper")
  public static void injectRouterHelper(BottomNavOutroSegmentFragment instance,
      RouterHelper routerHelper) {
    // Writing the field directly requires it to be visible from this package; the annotation names
    // the field being written.
    instance.routerHelper = routerHelper;
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.segment.outro.BottomNavOutroSegmentFragment.argumentWrapper")
  public static void injectArgumentWrapper(BottomNavOutroSegmentFragment instance,
      LessonOutroBottomNavArgumentWrapper argumentWrapper) {
    // Sets only argumentWrapper. The other three fields are untouched when this is called alone.
    instance.argumentWrapper = argumentWrapper;
  }
}
