/*
 * Fills the three injectable fields of a BottomNavIntroSegmentFragment: its IntroSegmentViewModel,
 * a RouterHelper and a LessonBottomNavArgumentWrapper. Each injectMembers call resolves every
 * provider once, in that order, and writes each value through a static setter. The view model goes
 * through IntroSegmentFragment_MembersInjector's setter, while the other two go through setters in
 * this class.
 */
package me.greenlight.learn.ui.segment.intro;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.ui.segment.wrapper.di.LessonBottomNavArgumentWrapper;
import me.greenlight.learn.util.router.RouterHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomNavIntroSegmentFragment_MembersInjector implements MembersInjector<BottomNavIntroSegmentFragment> {
  private final Provider<IntroSegmentViewModel> viewModelProvider;

  private final Provider<RouterHelper> routerHelperProvider;

  private final Provider<LessonBottomNavArgumentWrapper> lessonBottomNavArgumentWrapperProvider;

  public BottomNavIntroSegmentFragment_MembersInjector(
      Provider<IntroSegmentViewModel> viewModelProvider,
      Provider<RouterHelper> routerHelperProvider,
      Provider<LessonBottomNavArgumentWrapper> lessonBottomNavArgumentWrapperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerHelperProvider = routerHelperProvider;
    this.lessonBottomNavArgumentWrapperProvider = lessonBottomNavArgumentWrapperProvider;
  }

  public static MembersInjector<BottomNavIntroSegmentFragment> create(
      Provider<IntroSegmentViewModel> viewModelProvider,
      Provider<RouterHelper> routerHelperProvider,
      Provider<LessonBottomNavArgumentWrapper> lessonBottomNavArgumentWrapperProvider) {
    return new BottomNavIntroSegmentFragment_MembersInjector(viewModelProvider, routerHelperProvider, lessonBottomNavArgumentWrapperProvider);
  }

  @Override
  public void injectMembers(BottomNavIntroSegmentFragment instance) {
    // Passing this fragment to the IntroSegmentFragment setter requires it to be assignable to
    // IntroSegmentFragment. Because the viewModel field is written there, this class has no setter
    // of its own for it.
    IntroSegmentFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectRouterHelper(instance, routerHelperProvider.get());
    // Providers are resolved in field order. If one throws, the fields set before it stay assigned
    // and the later ones keep their previous values.
    injectLessonBottomNavArgumentWrapper(instance, lessonBottomNavArgumentWrapperProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.segment.intro.BottomNavIntroSegmentFragment.routerHelper")
  public static void injectRouterHelper(BottomNavIntroSegmentFragment instance,
      RouterHelper routerHelper) {
    instance.routerHelper = routerHelper;
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.segment.intro.BottomNavIntroSegmentFragment.lessonBottomNavArgumentWrapper")
  public static void injectLessonBottomNavArgumentWrapper(BottomNavIntroSegmentFragment instance,
      LessonBottomNavArgumentWrapper lessonBottomNavArgumentWrapper) {
    instance.lessonBottomNavArgumentWrapper = lessonBottomNavArgumentWrapper;
  }
}
