/*
 * Shows a full-height, non-draggable bottom sheet driven by a view model: toolbar back and
 * call-to-action clicks are dispatched as actions, and the view model's state and side-effect
 * streams are observed on the main thread. Each state is rendered into the view binding. Side
 * effects either route a URL through the external deep link router or dismiss the sheet. All
 * subscriptions share one CompositeDisposable that is created in onCreateView and disposed in
 * onDestroyView, when the binding is also cleared. When the fragment is destroyed, it posts a
 * fragment result asking the host to re-check its app launch queue.
 */
package me.greenlight.domain.promote

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drameza.ui.view.invisibleWhen
import com.drameza.ui.view.toolbar.ToolBarElement
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import me.greenlight.R
import me.greenlight.databinding.FragmentPromoteReferralsBinding
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter

@AndroidEntryPoint
class ReferralsFlyUpFragment : Hilt_ReferralsFlyUpFragment() {

  private val viewModel: ReferralsFlyUpMVIViewModel by viewModels()
  private var _binding: FragmentPromoteReferralsBinding? = null
  /**
   * Throws before onCreateView or after onDestroyView, while _binding is null.
   */
  private val binding get() = requireNotNull(_binding) {
    "ReferralsFlyUpFragment#binding reference accessed outside of viewLifecycle"
  }

  /**
   * Replaced on every onCreateView because a disposed CompositeDisposable immediately disposes
   * anything added to it later.
   */
  private lateinit var disposable: CompositeDisposable

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    dialog.behavior.apply {
      // A peek height equal to the screen height, together with STATE_EXPANDED and no dragging,
      // keeps the sheet fully open and stops it from being dragged to a collapsed state.
      peekHeight = dialog.context.resources.displayMetrics.heightPixels
      state = STATE_EXPANDED
      isDraggable = false
    }
    return dialog
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Must be created before the toolbar subscription below adds itself to it.
    disposable = CompositeDisposable()

    _binding = FragmentPromoteReferralsBinding.inflate(inflater, container, false).apply {
      includeReferralSplashHeader.textViewTitle.setText(getString(R.string.referrals_in_app_referral_get_started))
      toolbar.apply {
        reset()
        showNavigationIcon(R.drawable.ic_navigation_close)
        // Only the BACK element exits, and the sheet closes only once the view model answers with
        // an Exit side effect.
        toolBarClicks
          .filter { it == ToolBarElement.BACK }
          .subscribe { viewModel.dispatch(ReferralsFlyUpAction.OnExitClick) }
          .addTo(disposable)
        visible()
      }
      buttonReferralSplashCallToAction.setOnClickListener {
        viewModel.dispatch(ReferralsFlyUpAction.OnCtaClick)
      }
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Subscribed after the view exists, so render can safely reach the binding.
    disposable.add(subscribeToSideEffects(viewModel.sideEffects))
    disposable.add(subscribeToViewState(viewModel.state))
  }

  override fun onStart() {
    super.onStart()

    // Dispatched on every onStart, so coming back from the background dispatches Start again.
    viewModel.dispatch(ReferralsFlyUpAction.Start)
  }

  override fun onDestroyView() {
    _binding = null

    // Disposing stops further state emissions from reaching render, which would otherwise fail on
    // the cleared binding.
    disposable.dispose()

    super.onDestroyView()
  }

  override fun onDestroy() {
    // Lets the host re-check its app launch queue once this sheet goes away
    val bundle = Bundle().apply { putBoolean("CHECK_APP_LAUNCH_QUEUE", true) }
    // The result key and the bundle key are the same string, so the host can listen for and read
    // one name.
    setFragmentResult("CHECK_APP_LAUNCH_QUEUE", bundle)
    super.onDestroy()
  }

  private fun subscribeToSideEffects(sideEffectObservable: Observable<ReferralsFlyUpSideEffect>): Disposable {
    return sideEffectObservable
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        handleSideEffect(it)
      }
  }

  /**
   * The CTA side effect carries a URL string that is converted to a Uri before routing.
   */
  fun handleSideEffect(sideEffect: ReferralsFlyUpSideEffect) {
    when (sideEffect) {
      is ReferralsFlyUpSideEffect.OnCTAClicked -> findExternalDeepLinkRouter().route(sideEffect.url.toUri())
      is ReferralsFlyUpSideEffect.Exit -> dismiss()
    }
  }

  private fun subscribeToViewState(sideEffectObservable: Observable<ReferralsFlyUpViewState>): Disposable {
    return sideEffectObservable
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        render(it)
      }
  }

  private fun render(viewState: ReferralsFlyUpViewState) = with(binding) {
    // Content is made invisible rather than gone, so its layout space stays in place while the
    // progress indicator shows.
    groupContent.invisibleWhen(viewState.isLoading)
    loadingProgress.visibleWhen(viewState.isLoading)

    // An empty image string skips loading, so whatever image was already shown stays.
    if (viewState.image.isNotEmpty()) {
      Glide.with(requireContext())
        .load(viewState.image)
        .into(imageViewReferralSplashPromo)
    }

    textViewReferralSplashTitle.setText(viewState.title)
    // The tier text is set even when hidden, so it is already in place if a later state makes it
    // visible.
    textViewReferralSplashTiers.visibleWhen(viewState.tierVisibility)
    textViewReferralSplashTiers.setText(viewState.tierText)
    textViewReferralSplashSubtitle.setText(viewState.footerText)
    buttonReferralSplashCallToAction.setText(viewState.buttonText)
  }
}
