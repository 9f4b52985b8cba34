/*
 * Shows a two-button prompt and turns its taps into view-model actions, logging an analytics event
 * for each choice before dispatching. The view model answers with side effects that this fragment
 * turns into navigation: it either opens child settings focused on spend flexibility or pops the
 * back stack. The system back button is handled here directly and never reaches the view model.
 */
package me.greenlight.settings.parent.child.spendflexibility

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.settings.databinding.SettingsFragmentSpendFlexPromptBinding
import me.greenlight.settings.parent.child.ChildSettingsFragment
import me.greenlight.settings.parent.child.FocusView
import me.greenlight.settings.parent.child.spendflexibility.SpendFlexPromptSideEffect.NavigateToChildSettings
import me.greenlight.settings.parent.child.spendflexibility.SpendFlexPromptSideEffect.ReturnNavigation
import me.greenlight.settings.parent.child.spendflexibility.SpendFlexPromptUserAction.AcceptClick
import me.greenlight.settings.parent.child.spendflexibility.SpendFlexPromptUserAction.LaterClick
import me.greenlight.settings.parent.child.spendflexibility.SpendFlexPromptUserAction.Start
import timber.log.Timber

@AndroidEntryPoint
class SpendFlexPromptFragment : Hilt_SpendFlexPromptFragment<SettingsFragmentSpendFlexPromptBinding, SpendFlexPromptUserAction, SpendFlexPromptViewState, SpendFlexPromptSideEffect>() {

  @Inject lateinit var analytics: Analytics

  @Inject lateinit var refreshInterface: RefreshActivityInterface

  companion object {
    private const val TAG = "PromptSpendFlexibilityFragment"

    fun newInstance(): SpendFlexPromptFragment {
      Timber.tag(TAG).i("newInstance")
      return SpendFlexPromptFragment()
    }
  }

  /**
   * Scoped to this fragment by viewModels(), so the instance survives configuration changes and is
   * cleared with the fragment.
   */
  override val viewModel: SpendFlexPromptViewModel by viewModels()

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
    SettingsFragmentSpendFlexPromptBinding.inflate(inflater, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Dispatched on every view creation, including when the view is recreated; the view model
    // produces neither state nor side effect for Start.
    viewModel.dispatch(Start)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The callback is registered with this fragment as lifecycle owner, so it intercepts back only
    // while the fragment is started and is removed on destroy. Leaving this way skips LaterClick,
    // so the stored refusal count is left unchanged.
    requireActivity().onBackPressedDispatcher.addCallback(this) {
      analytics.logEvent(SegmentEvent.FLEX_MM_CTA_CLOSE.event)
      requireActivity().popBackStack()
    }
  }

  /**
   * Only binds click listeners, and each render replaces the previous ones; no field of the view
   * state is read.
   */
  override fun render(viewState: SpendFlexPromptViewState) {
    binding.buttonSpendFlexAccept.setOnClickListener {
      analytics.logEvent(SegmentEvent.FLEX_MM_CTA_YES.event)
      viewModel.dispatch(AcceptClick)
    }
    binding.buttonSpendFlexCancel.setOnClickListener {
      analytics.logEvent(SegmentEvent.FLEX_MM_CTA_NO.event)
      viewModel.dispatch(LaterClick)
    }
  }

  override fun handleSideEffect(sideEffect: SpendFlexPromptSideEffect) {
    // Accept opens child settings under this fragment's TAG with SPEND_FLEX focus, while Later
    // just pops back.
    when (sideEffect) {
      is NavigateToChildSettings -> findLegacyNavigationController().openFragment(TAG, false) { ChildSettingsFragment.newInstance(FocusView.SPEND_FLEX) }
      is ReturnNavigation -> requireActivity().popBackStack()
    }
  }

  /**
   * Errors are only logged, and nothing is shown to the user.
   */
  override fun handleError(error: Throwable) {
    Timber.e(error)
  }
}
