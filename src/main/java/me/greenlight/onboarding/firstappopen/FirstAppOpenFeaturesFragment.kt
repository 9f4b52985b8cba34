/*
 * Shows the first-app-open feature screen for one family plan type. The plan type picks the logo,
 * title and feature block, and a screen-viewed event is logged for it. A tap on continue goes to
 * the first-app-open view model. A NavigateToNextScreen side effect is passed to the injected
 * navigator, together with the onboarding navigation controller and both activity-scoped view
 * models. On start, the onboarding view model is told to hide its navigation.
 */
package me.greenlight.onboarding.firstappopen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.drameza.ui.view.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.onboarding.FirstAppOpenNavigator
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.R
import me.greenlight.onboarding.databinding.OnboardingFragmentFirstAppOpenFeaturesBinding
import me.greenlight.onboarding.findOnboardingNavigationController
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.refresh.segment.SegmentEvent

@AndroidEntryPoint
class FirstAppOpenFeaturesFragment :
  Hilt_FirstAppOpenFeaturesFragment<OnboardingFragmentFirstAppOpenFeaturesBinding, FirstAppOpenAction, FirstAppOpenViewState, FirstAppOpenSideEffect>(), OnBackPressListener {
  companion object {
    /**
     * Argument key that newInstance writes and argPlanType reads.
     */
    private const val PLAN_TYPE = "ARG_PLAN_TYPE"

    /**
     * Build the fragment through this factory so that argPlanType finds its argument; without
     * arguments, requireArguments throws.
     */
    fun newInstance(planType: FamilyPlanType) = FirstAppOpenFeaturesFragment().apply {
      arguments = Bundle().apply {
        putSerializable(PLAN_TYPE, planType)
      }
    }
  }

  @Inject lateinit var firstAppOpenNavigator: FirstAppOpenNavigator

  /**
   * Lazy, so the argument is read on first use in inflateBinding and not at construction; a
   * missing value fails the cast.
   */
  private val argPlanType: FamilyPlanType by lazy { requireArguments().getSerializable(PLAN_TYPE) as FamilyPlanType }

  /**
   * Scoped to the activity, so other fragments in that activity share this instance and its state.
   */
  override val viewModel: FirstAppOpenViewModel by activityViewModels()
  private val onboardingViewModel: OnboardingViewModel by activityViewModels()

  override fun onStart() {
    super.onStart()
    // Runs on every start, so nav is hidden again each time the screen becomes visible.
    onboardingViewModel.dispatch(OnboardingAction.HideNav)
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
    OnboardingFragmentFirstAppOpenFeaturesBinding.inflate(inflater, container, false).apply {
      // Example: MAX sets ic_gl_max and the max title, shows the max feature block and logs
      // FAO_START_USING_FEATURES_MAX.
      when (argPlanType) {
        FamilyPlanType.MAX -> {
          imageViewFirstAppOpenFeaturesGLlogo.setImageResource(R.drawable.ic_gl_max)
          textViewFirstAppOpenFeaturesPlanTitle.setText(R.string.max_plan_short_name)
          includeFirstAppOpenFeaturesMax.constraintLayoutMaxFeatures.visible()
          // Logged during inflation, so the event fires each time the view is recreated.
          viewModel.dispatch(FirstAppOpenAction.LogScreenViewedEvent(SegmentEvent.FAO_START_USING_FEATURES_MAX.event))
        }
        FamilyPlanType.INFINITY -> {
          imageViewFirstAppOpenFeaturesGLlogo.setBackgroundResource(R.drawable.ic_gl_logo_blue)
          textViewFirstAppOpenFeaturesPlanTitle.setText(R.string.infinity_plan_short_name)
          includeFirstAppOpenFeaturesInfinity.constraintLayoutInfinityFeatures.visible()
          viewModel.dispatch(FirstAppOpenAction.LogScreenViewedEvent(SegmentEvent.FAO_START_USING_FEATURES_INFINITY.event))
        }
        else -> {
          imageViewFirstAppOpenFeaturesGLlogo.setImageResource(R.drawable.ic_logo_gl)
          includeFirstAppOpenFeaturesStandard.constraintLayoutStandardFeatures.visible()
          viewModel.dispatch(FirstAppOpenAction.LogScreenViewedEvent(SegmentEvent.FAO_START_USING_FEATURES.event))
        }
      }
      buttonFirstAppOpenFeaturesContinue.setOnClickListener {
        // Any result comes back as a side effect through handleSideEffect.
        viewModel.dispatch(FirstAppOpenAction.Navigate)
      }
    }

  override fun render(viewState: FirstAppOpenViewState) {
  }

  /**
   * Returns false for every back press, whether from the toolbar or not.
   */
  override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean = false

  override fun handleError(error: Throwable) {
  }

  override fun handleSideEffect(sideEffect: FirstAppOpenSideEffect) {
    // Other side effect types are ignored by this screen.
    if (sideEffect is FirstAppOpenSideEffect.NavigateToNextScreen) {
      firstAppOpenNavigator.navigate(
        navigationController = findOnboardingNavigationController(),
        faoViewModel = viewModel,
        onboardingViewModel = onboardingViewModel,
        sideEffect = sideEffect
      )
    }
  }
}
