/*
 * Shows a referral FAQ screen driven by a view model. On creation the fragment sends a Started
 * action carrying its variation argument. Each view state that holds an FAQ model fills the header
 * image, texts, call-to-action button and the two lists. Skeleton placeholders go on every view
 * when the binding is inflated and come off on the first render that has a model. Question and
 * button taps go back to the view model, whose OpenCTA side effect is routed to a deep link, an
 * embedded web view or a custom tab, while errors show a toast and leave the screen.
 */
package me.greenlight.referrals.faq

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.drameza.ui.view.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import koleton.api.hideSkeleton
import koleton.api.loadSkeleton
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.toaster.ToastMessageHelper
import me.greenlight.referrals.R
import me.greenlight.referrals.databinding.ReferralsFragmentFaqBinding
import me.greenlight.referrals.faq.adapters.ReferralFAQQuestionsAdapter
import me.greenlight.referrals.faq.adapters.ReferralFAQStepsAdapter

@AndroidEntryPoint
class ReferralFAQFragment :
  Hilt_ReferralFAQFragment<ReferralsFragmentFaqBinding, ReferralFAQUserAction, ReferralFAQViewState, ReferralFAQSideEffect>() {

  companion object {
    private const val ARG_VARIATION = "ARG_VARIATION"

    /**
     * The variation travels in the arguments bundle so it survives fragment recreation; variation
     * reads it back under the same key.
     */
    fun newInstance(variation: String): ReferralFAQFragment {
      return ReferralFAQFragment().apply {
        arguments = bundleOf(
          ARG_VARIATION to variation
        )
      }
    }
  }

  @Inject
  lateinit var featureToggleProvider: FeatureToggleProvider

  @Inject
  lateinit var toaster: Toaster

  override val viewModel: ReferralFAQViewModel
    by viewModels<ReferralFAQViewModel>()

  /**
   * A missing argument yields an empty string, never null.
   */
  private val variation: String by lazy {
    requireArguments().getString(ARG_VARIATION, "")
  }

  private val stepsAdapter: ReferralFAQStepsAdapter by lazy {
    ReferralFAQStepsAdapter()
  }

  private val questionsAdapter: ReferralFAQQuestionsAdapter by lazy {
    // Every action the question list emits is forwarded unchanged to the view model.
    ReferralFAQQuestionsAdapter { viewModel.dispatch(it) }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Sent from onCreate, so it fires when the fragment is created rather than each time its view
    // is rebuilt.
    viewModel.dispatch(ReferralFAQUserAction.Started(variation))
  }

  override fun render(viewState: ReferralFAQViewState) {
    // A state without a model changes nothing, so the skeletons stay visible until data arrives.
    viewState.faqModel?.let { faqModel ->
      binding.run {
        hideSkeleton()

        faqModel.headerImage?.let { headerImage ->
          Glide.with(requireContext())
            .load(headerImage)
            .centerInside()
            .into(this.imageViewReferralFaqHeader)
        }

        textViewReferralFaqTitle.text = faqModel.title
        textViewReferralFaqSubtitle.text = faqModel.subtitle

        // A null cta clears the button text, but the listener below is still set and then
        // dispatches a null link.
        buttonReferralFaqCta.text = faqModel.cta?.text
        // The listener is replaced on every render, so a click uses the model from the latest
        // render.
        buttonReferralFaqCta.setOnClickListener {
          viewModel.dispatch(ReferralFAQUserAction.CTAClicked(faqModel.cta?.link))
        }

        stepsAdapter.submitList(faqModel.steps)
        questionsAdapter.submitList(viewState.questionList)
      }
    }
  }

  private fun ReferralsFragmentFaqBinding.showSkeleton() {
    imageViewReferralFaqHeader.loadSkeleton()
    textViewReferralFaqTitle.loadSkeleton()
    textViewReferralFaqSubtitle.loadSkeleton()
    textViewReferralFaqSectionTitle.loadSkeleton()
    // Lists take item-shaped skeleton layouts instead of one block placeholder.
    recyclerViewReferralFaqQuestions.loadSkeleton(R.layout.referrals_item_referral_faq_question_skeleton)
    recyclerViewReferralFaqSteps.loadSkeleton(R.layout.referrals_item_referral_faq_step_skeleton)
    buttonReferralFaqCta.loadSkeleton()
  }

  private fun ReferralsFragmentFaqBinding.hideSkeleton() {
    imageViewReferralFaqHeader.hideSkeleton()
    textViewReferralFaqTitle.hideSkeleton()
    textViewReferralFaqSubtitle.hideSkeleton()
    textViewReferralFaqSectionTitle.hideSkeleton()
    recyclerViewReferralFaqQuestions.hideSkeleton()
    recyclerViewReferralFaqSteps.hideSkeleton()
    buttonReferralFaqCta.hideSkeleton()
  }

  // App deep links are routed internally; other links open in the embedded web view or a custom tab.
  private fun openCTA(link: String) {
    if (link.startsWith("greenlightme://")) {
      val router = findExternalDeepLinkRouter()
      router.route(Uri.parse(link))
    } else if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
      findLegacyNavigationController().openFragment(fragment = { GreenlightWebViewFragment.newInstance(link) })
    } else {
      ViewUtils.customTabIntent(
        requireActivity(),
        link,
        R.color.teal_100
      )
    }
  }

  override fun handleSideEffect(sideEffect: ReferralFAQSideEffect) {
    when (sideEffect) {
      is ReferralFAQSideEffect.OpenCTA -> openCTA(sideEffect.uri)
    }
  }

  override fun handleError(error: Throwable) {
    toaster.showToast(
      requireActivity(),
      ToastMessageHelper.error(error.message.takeIf { it.isNotNullOrEmpty() } ?: getString(R.string.generic_error))
    )
    // After any error the screen is closed.
    requireActivity().onBackPressed()
  }

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): ReferralsFragmentFaqBinding {
    // The adapters are attached and the skeletons loaded here, so placeholders appear before the
    // first render.
    return ReferralsFragmentFaqBinding.inflate(inflater, container, false).apply {
      recyclerViewReferralFaqSteps.adapter = stepsAdapter
      recyclerViewReferralFaqQuestions.adapter = questionsAdapter
      showSkeleton()
    }
  }
}
