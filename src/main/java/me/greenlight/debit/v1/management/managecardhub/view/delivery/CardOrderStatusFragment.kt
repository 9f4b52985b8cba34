/*
 * Shows the order status of the active child's debit card and lets the user go on to card
 * activation. The SyncCardsPresenter built in onCreate watches the fragment lifecycle and reads
 * button clicks through events(). It sends data models to renderFromDataModel and navigation
 * states to navigate. The screen switches between loading, status-tracker, error and toast states.
 * Going to activation either returns a deep link to the calling activity or routes that link
 * directly, depending on the bottom navigation setting.
 */
package me.greenlight.debit.v1.management.managecardhub.view.delivery

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.setImage
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showEnabled
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.common.DebitToolbar
import me.greenlight.debit.v1.databinding.DebitFragmentCardOrderStatusBinding
import me.greenlight.debit.v1.management.managecardhub.CardsAction
import me.greenlight.debit.v1.management.managecardhub.CardsDataModel
import me.greenlight.debit.v1.management.managecardhub.CardsState
import me.greenlight.debit.v1.management.managecardhub.CardsView
import me.greenlight.debit.v1.management.managecardhub.CardsViewModel
import me.greenlight.debit.v1.management.managecardhub.presenter.CardsPresenter
import me.greenlight.debit.v1.management.managecardhub.presenter.SyncCardsPresenter
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.LegacyFragment
import me.greenlight.platform.refresh.bottomnav.BottomNavConfig
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.popBackStack
import timber.log.Timber

@AndroidEntryPoint
internal class CardOrderStatusFragment : Hilt_CardOrderStatusFragment(), CardsView, LegacyFragment {

  @Inject
  lateinit var schedulers: SchedulersProvider

  @Inject
  lateinit var familyManager: FamilyManager

  @Inject
  lateinit var bottomNavConfig: BottomNavConfig

  @Inject
  lateinit var featureToggleProvider: FeatureToggleProvider

  @Inject
  lateinit var toolbar: DebitToolbar

  /**
   * Scoped to this fragment by viewModels(); the presenter and the error check below both work on
   * this same instance.
   */
  private val viewModel: CardsViewModel by viewModels()
  /**
   * Assigned in onCreateView and read by events and the render methods, so those calls need the
   * view to exist.
   */
  private var binding: DebitFragmentCardOrderStatusBinding by viewLifecycle()
  /**
   * Assigned in onCreate; onDestroy, navigate and the presenter's own callback all read it
   * afterwards.
   */
  private lateinit var presenter: CardsPresenter

  /**
   * Read at click time, so each click carries whether the error screen is showing and the one
   * button can mean either activate or OK.
   */
  private fun isCardStatusError() = viewModel.uiModel().isCardOrderStatusError

  /**
   * Both getters run again on each access, so they follow the current setting and the currently
   * active child.
   */
  private val redirectToBottomNav get() = bottomNavConfig.isBottomNavEnabled()
  private val activeChild get() = familyManager.activeChild
  /**
   * Built anew on each access from the active child's card id; for example, a cardId of 42 appends
   * cardId=42 as the query parameter.
   */
  private val activateDeepLink: Uri get() = Uri.Builder()
    .scheme("greenlightme")
    .authority("debit")
    .appendPath("activate")
    .appendQueryParameter("cardId", activeChild.cardId.toString())
    .build()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Listens on the parent fragment manager, so a result posted under this key by another
    // fragment pops this screen; passing this as owner ties the listener to this fragment's
    // lifecycle.
    parentFragmentManager.setFragmentResultListener(
      "RESULT_KEY_CARD_ACTIVATED_AND_PIN_SET",
      this
    ) { _, _ -> requireActivity().popBackStack() }

    // The callback dispatches StartCardOrderStatus through this same presenter.
    presenter = SyncCardsPresenter(schedulers, viewModel, this) {
      presenter.dispatch(CardsAction.StartCardOrderStatus)
    }
    // Lets the presenter react to lifecycle events; the matching removal is in onDestroy.
    lifecycle.addObserver(presenter)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)

    val activity = requireActivity()
    // The title is formatted with the active child's first name, and a missing image URL becomes
    // an empty string.
    toolbar.showWith(activity) { toolbarController, it ->
      val parentTitle = getString(
        R.string.debit_card_order_status_toolbar_parent_title,
        activeChild.firstName
      )
      toolbarController.updateTitle(it, parentTitle)
      toolbarController.updateProfileIconImageUrl(it, activeChild.imageUrl.orEmpty())
      toolbarController.updateBackgroundColor(it, R.color.white_100)
    }

    binding = DebitFragmentCardOrderStatusBinding.inflate(inflater, container, false)
    // The button starts disabled; only canActivateCard or the error state enables it later.
    binding.buttonActivateCardOrOk.showDisabled()
    return binding.root
  }

  override fun onDestroy() {
    lifecycle.removeObserver(presenter)
    super.onDestroy()
  }

  override fun events(): Observable<CardsAction> {
    // Each click becomes one ClickActivateCardOrOk action with the current error flag.
    return binding.buttonActivateCardOrOk.clicks().map {
      CardsAction.ClickActivateCardOrOk(isCardStatusError())
    }
  }

  override fun renderFromDataModel(dataModel: CardsDataModel) {

    if (dataModel is CardsDataModel.CardOrderStatusDataModel) {
      binding.stepProgressTrackerOrderStatus.initialize(
        dataModel.completedStep,
        isFollowingStepPending = false,
        stepDescriptions = dataModel.stepDescriptions
      )
      // The button follows canActivateCard, so it disables again when that becomes false.
      binding.buttonActivateCardOrOk.enableWhen(dataModel.canActivateCard)
    } else if (dataModel is CardsDataModel.Loading) {
      // The spinner shows exactly while loading and every content view is hidden; isLoading false
      // reverses both.
      binding.progressBarLoading.visibleWhen(dataModel.isLoading)
      binding.lottieAnimationViewMailBox.goneWhen(dataModel.isLoading)
      binding.textViewTitle.goneWhen(dataModel.isLoading)
      binding.textViewSubtitle.goneWhen(dataModel.isLoading)
      binding.stepProgressTrackerOrderStatus.goneWhen(dataModel.isLoading)
      binding.buttonActivateCardOrOk.goneWhen(dataModel.isLoading)
    } else if (dataModel is CardsDataModel.CardOrderStatusErrorDataModel) {
      // The error state reuses the status views and relabels the button as OK, enabled.
      binding.lottieAnimationViewMailBox.setImage(R.drawable.ic_error_alert_box_orange)
      binding.textViewTitle.text = getString(R.string.debit_card_order_status_error_title)
      binding.textViewSubtitle.text = getString(R.string.debit_card_order_status_error_subtitle)
      binding.stepProgressTrackerOrderStatus.gone()
      binding.buttonActivateCardOrOk.run {
        text = getString(R.string.ok)
        showEnabled()
      }
    } else if (dataModel is CardsDataModel.ToastDataModel) {
      // Toasts go to refreshInterface; any other data model type is ignored.
      refreshInterface.showToast(dataModel.toast)
    }
  }

  override fun navigate(state: CardsState) {
    if (state is CardsState.NavigateToActivateCard) {
      // Navigated is dispatched first, before the activity finishes or the router runs.
      presenter.dispatch(CardsAction.Navigated)
      if (redirectToBottomNav) {
        // Hand the activation deep link back to the caller and close this screen
        val activity = requireActivity()
        val intent: Intent? = activity.intent
        // With no intent on the activity, the result is set with null data and the extra is not
        // sent.
        intent?.putExtra("legacy_redirect", activateDeepLink.toString())
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
      } else {
        // Without bottom navigation, the same deep link is routed from here and the activity stays
        // open.
        findExternalDeepLinkRouter().route(activateDeepLink)
      }
    } else if (state is CardsState.NavigateBack) {
      // Any other state leaves the screen unchanged.
      requireActivity().popBackStack()
    }
  }

  companion object {
    private const val TAG = "CardsFragment"

    /**
     * Logs under TAG and returns a new fragment with no arguments.
     */
    fun newInstance(): CardOrderStatusFragment {
      Timber.tag(TAG).i("newInstance")
      return CardOrderStatusFragment()
    }
  }
}
