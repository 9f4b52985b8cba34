/*
 * Fills four fields of a BottomNavSegmentWrapperFragment from four Providers held since
 * construction. injectMembers reads each provider once per call and assigns the values in a fixed
 * order. The view-model factory comes first, through SegmentWrapperFragment_MembersInjector's
 * static setter. The router helper, the lesson argument wrapper and the outro argument wrapper
 * follow, through this class's own static setters. Each static setter can also be called on its
 * own to set one field from an already-built value.
 */
package me.greenlight.learn.ui.segment.wrapper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.di.ViewModelFactory;
import me.greenlight.learn.ui.segment.outro.di.LessonOutroBottomNavArgumentWrapper;
import me.greenlight.learn.ui.segment.wrapper.di.LessonBottomNavArgumentWrapper;
import me.greenlight.learn.util.router.RouterHelper;

public final class BottomNavSegmentWrapperFragment_MembersInjector implements MembersInjector<BottomNavSegmentWrapperFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RouterHelper> routerHelperProvider;

  private final Provider<LessonBottomNavArgumentWrapper> lessonArgumentWrapperProvider;

  private final Provider<LessonOutroBottomNavArgumentWrapper> outroArgumentWrapperProvider;

  public BottomNavSegmentWrapperFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RouterHelper> routerHelperProvider,
      Provider<LessonBottomNavArgumentWrapper> lessonArgumentWrapperProvider,
      Provider<LessonOutroBottomNavArgumentWrapper> outroArgumentWrapperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerHelperProvider = routerHelperProvider;
    this.lessonArgumentWrapperProvider = lessonArgumentWrapperProvider;
    this.outroArgumentWrapperProvider = outroArgumentWrapperProvider;
  }

  public static MembersInjector<BottomNavSegmentWrapperFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RouterHelper> routerHelperProvider,
      Provider<LessonBottomNavArgumentWrapper> lessonArgumentWrapperProvider,
      Provider<LessonOutroBottomNavArgumentWrapper> outroArgumentWrapperProvider) {
    return new BottomNavSegmentWrapperFragment_MembersInjector(viewModelFactoryProvider, routerHelperProvider, lessonArgumentWrapperProvider, outroArgumentWrapperProvider);
  }

  @Override
  public void injectMembers(BottomNavSegmentWrapperFragment instance) {
    // The viewModelFactory field is set through the SegmentWrapperFragment setter, not a local
    // one, and that setter's parameter type is SegmentWrapperFragment. Passing this instance there
    // compiles only while BottomNavSegmentWrapperFragment is assignable to SegmentWrapperFragment,
    // so changing that type relationship breaks this line.
    SegmentWrapperFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouterHelper(instance, routerHelperProvider.get());
    // The lesson and outro wrappers are separate fields of separate types, each with its own
    // provider, and both are set on every injection rather than one or the other.
    injectLessonArgumentWrapper(instance, lessonArgumentWrapperProvider.get());
    injectOutroArgumentWrapper(instance, outroArgumentWrapperProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.segment.wrapper.BottomNavSegmentWrapperFragment.routerHelper")
  public static void injectRouterHelper(BottomNavSegmentWrapperFragment instance,
      RouterHelper routerHelper) {
    instance.routerHelper = routerHelper;
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.segment.wrapper.BottomNavSegmentWrapperFragment.lessonArgumentWrapper")
  public static void injectLessonArgumentWrapper(BottomNavSegmentWrapperFragment instance,
      LessonBottomNavArgumentWrapper lessonArgumentWrapper) {
    instance.lessonArgumentWrapper = lessonArgumentWrapper;
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.segment.wrapper.BottomNavSegmentWrapperFragment.outroArgumentWrapper")
  public static void injectOutroArgumentWrapper(BottomNavSegmentWrapperFragment instance,
      LessonOutroBottomNavArgumentWrapper outroArgumentWrapper) {
    instance.outroArgumentWrapper = outroArgumentWrapper;
  }
}
