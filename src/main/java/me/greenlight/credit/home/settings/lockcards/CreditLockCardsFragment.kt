/*
 * Shows the credit cards passed in through the fragment arguments and lets the user lock or unlock
 * them, using a dispatch, render and side-effect loop with its view model. Card taps and the
 * add-user row become user actions. The view model answers with view states, drawn into the
 * adapter, and with side effects that open a confirmation dialog, show toasts or open the family
 * picker. Loading toasts stay until a HideLoadingToast effect dismisses them.
 */
package me.greenlight.credit.home.settings.lockcards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentLockCardsBinding
import me.greenlight.credit.home.settings.familyPicker.CreditFamilyPickerFragment
import me.greenlight.platform.core.data.credit.card.CreditCardResponse
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@AndroidEntryPoint
internal class CreditLockCardsFragment :
  Hilt_CreditLockCardsFragment<CreditFragmentLockCardsBinding, CreditLockCardsUserAction, CreditLockCardsViewState, CreditLockCardsSideEffect>() {
  @Inject lateinit var toaster: Toaster

  override val viewModel: CreditLockCardsViewModel by viewModels()

  /**
   * Read once on first use. A missing argument, or one that is not a list, gives an empty list.
   */
  private val creditCards by lazy {
    arguments?.get(ARG_CREDIT_CARDS) as? List<CreditCardResponse> ?: emptyList()
  }

  private val lockedCardsAdapter =
    CreditLockCardsAdapter(
      onCardClickListener = { card -> viewModel.dispatch(CreditLockCardsUserAction.CardTapped(card)) },
      onAddAuthUserClickListener = { viewModel.dispatch(CreditLockCardsUserAction.AddUser) },
    )

  private val dialogManager = GreenlightDialogManager()

  /**
   * Kept only so onDestroyView can detach the adapter, because the adapter is a fragment field
   * that outlives each view.
   */
  private var lockedCardsList: RecyclerView? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs on every view creation, so the view model gets ViewScreen again each time the view is
    // recreated.
    viewModel.dispatch(CreditLockCardsUserAction.ViewScreen(creditCards))
  }

  /**
   * Dialogs are cleaned up and the adapter detached before super, while the view still exists.
   */
  override fun onDestroyView() {
    dialogManager.cleanUp()
    lockedCardsList?.adapter = null
    lockedCardsList = null
    super.onDestroyView()
  }

  override fun render(viewState: CreditLockCardsViewState) {
    lockedCardsAdapter.setData(viewState.items)
    // The loading flag is set on a row only when the state carries a loadingCard. The row is
    // addressed by its adapter position.
    viewState.loadingCard?.let { lockedCardsAdapter.setLoadingCard(it.position, it.loading) }
  }

  override fun handleSideEffect(sideEffect: CreditLockCardsSideEffect) {
    when (sideEffect) {
      is CreditLockCardsSideEffect.ShowLockConfirmationDialog ->
        showLockConfirmationDialog(sideEffect.card)
      is CreditLockCardsSideEffect.ShowLockingLoadingToast ->
        showLoadingToast(getString(R.string.credit_lock_cards_lock_loading, sideEffect.cardHolderName))
      is CreditLockCardsSideEffect.ShowLockingSuccessToast ->
        showSuccessToast(getString(R.string.credit_lock_cards_lock_success, sideEffect.cardHolderName))
      is CreditLockCardsSideEffect.ShowUnlockingLoadingToast ->
        showLoadingToast(getString(R.string.credit_lock_cards_unlock_loading))
      is CreditLockCardsSideEffect.ShowUnlockingSuccessToast ->
        showSuccessToast(getString(R.string.credit_lock_cards_unlock_success, sideEffect.cardHolderName))
      // The tag passed to the navigation controller is the picker's class name.
      CreditLockCardsSideEffect.NavigateToFamilyPickerScreen ->
        findLegacyNavigationController().openFragment(
          tag = "CreditFamilyPickerFragment",
          fragment = { CreditFamilyPickerFragment() }
        )
      CreditLockCardsSideEffect.HideLoadingToast -> toaster.dismissIndefiniteToast()
    }
  }

  override fun handleError(error: Throwable) {
    // The throwable's own message wins. The API error helper is used only when that message is
    // null.
    val errorMessage = error.message ?: getUserFriendlyApiError(error)
    toaster.showToast(requireActivity(), ToastMessage.error(errorMessage))
  }

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): CreditFragmentLockCardsBinding {
    // attachToParent is false because the fragment framework adds the returned root view to the
    // container itself.
    return CreditFragmentLockCardsBinding.inflate(inflater, container, false ).apply {
      recyclerViewLockedCards.adapter = lockedCardsAdapter
      lockedCardsList = recyclerViewLockedCards
    }
  }

  /**
   * Only the right action dispatches LockCardConfirmed. Cancelling sends nothing to the view
   * model.
   */
  private fun showLockConfirmationDialog(card: CreditLockCardItem.Card) {
    val dialog = GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
      title = getString(R.string.credit_card_settings_lock_confirmation_title),
      body = getString(R.string.credit_card_settings_lock_confirmation_subtitle),
      leftActionText = getString(R.string.cancel),
      rightActionText = getString(R.string.credit_card_settings_lock_confirmation_positive_action_label),
      onRightActionClicked = {
        viewModel.dispatch(CreditLockCardsUserAction.LockCardConfirmed(card))
      }
    )
    // Shown through the manager so that onDestroyView can clean it up.
    dialogManager.show(dialog)
  }

  /**
   * INDEFINITE duration keeps the toast on screen until HideLoadingToast calls
   * dismissIndefiniteToast.
   */
  private fun showLoadingToast(message: String) {
    toaster.showToast(
      requireActivity(),
      ToastMessage(
        message = message,
        duration = ToastMessage.Duration.INDEFINITE,
        level = ToastMessage.Level.LOADING
      )
    )
  }

  private fun showSuccessToast(message: String) {
    toaster.showToast(requireActivity(), ToastMessage.success(message))
  }

  companion object {
    const val TAG = "CreditLockCardsFragment"
    private const val ARG_CREDIT_CARDS = "$TAG.ARG_CREDIT_CARDS"

    /**
     * The cards are copied into an ArrayList because putParcelableArrayList takes that type. They
     * are read back by the lazy creditCards property.
     */
    fun newInstance(cards: List<CreditCardResponse>) =
      CreditLockCardsFragment().apply {
        arguments = Bundle().apply {
          putParcelableArrayList(ARG_CREDIT_CARDS, ArrayList(cards))
        }
      }
  }
}
