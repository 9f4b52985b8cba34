package me.greenlight.domain.promote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.drameza.ui.view.invisibleWhen
import com.drameza.ui.view.toolbar.ToolBarElement
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import me.greenlight.R
import me.greenlight.databinding.FragmentPromoteReferralsBinding
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter

/**
 * The referrals promotion as a full screen: the content and view model of [ReferralsFlyUpFragment]
 * without the bottom sheet. Subclasses decide how the screen closes on
 * [ReferralsFlyUpSideEffect.Exit].
 */
abstract class BaseReferralsFragment : Fragment() {

  private val viewModel: ReferralsFlyUpMVIViewModel by viewModels()
  private var _binding: FragmentPromoteReferralsBinding? = null
  private val binding get() = requireNotNull(_binding) {
    "BaseReferralsFragment#binding reference accessed outside of viewLifecycle"
  }

  private lateinit var disposable: CompositeDisposable

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    disposable = CompositeDisposable()

    _binding = FragmentPromoteReferralsBinding.inflate(inflater, container, false).apply {
      includeReferralSplashHeader.textViewTitle.setText(getString(R.string.referrals_in_app_referral_get_started))
      toolbar.apply {
        reset()
        showNavigationIcon(R.drawable.ic_navigation_close)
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
    super.onViewCreated(view, savedInstanceState)
    viewModel.sideEffects
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { handleSideEffect(it) }
      .addTo(disposable)
    viewModel.state
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { render(it) }
      .addTo(disposable)
  }

  override fun onStart() {
    super.onStart()
    viewModel.dispatch(ReferralsFlyUpAction.Start)
  }

  override fun onDestroyView() {
    _binding = null
    disposable.dispose()
    super.onDestroyView()
  }

  /**
   * OnCTAClicked sends its url to the external deep-link router; Exit is left to the subclass.
   */
  open fun handleSideEffect(sideEffect: ReferralsFlyUpSideEffect) {
    when (sideEffect) {
      is ReferralsFlyUpSideEffect.OnCTAClicked -> findExternalDeepLinkRouter().route(sideEffect.url.toUri())
      is ReferralsFlyUpSideEffect.Exit -> Unit
    }
  }

  private fun render(viewState: ReferralsFlyUpViewState) = with(binding) {
    groupContent.invisibleWhen(viewState.isLoading)
    loadingProgress.visibleWhen(viewState.isLoading)

    if (viewState.image.isNotEmpty()) {
      Glide.with(requireContext())
        .load(viewState.image)
        .into(imageViewReferralSplashPromo)
    }

    textViewReferralSplashTitle.setText(viewState.title)
    textViewReferralSplashTiers.visibleWhen(viewState.tierVisibility)
    textViewReferralSplashTiers.setText(viewState.tierText)
    textViewReferralSplashSubtitle.setText(viewState.footerText)
    buttonReferralSplashCallToAction.setText(viewState.buttonText)
  }
}
