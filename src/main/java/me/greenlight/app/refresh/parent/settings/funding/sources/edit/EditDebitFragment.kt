/*
 * Shows one debit card funding account and lets the parent edit its expiration, set it as
 * preferred or delete it. Taps on the view become FundingAccountsAction values through events();
 * FundingAccountsPresenter handles them and calls back into render() for the screen and navigate()
 * for one-shot outcomes. Both sides share the arguments' DebitAccountInfo, and the presenter is
 * seeded with it on every onStart. The expiration field is only editable in edit mode, where a
 * masked watcher keeps its text in mm/yyyy form and builds finalDate, which the update button
 * sends.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources.edit

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.Editable

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.refresh_fragment_edit_debit_account.view.*

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.v1.model.DebitAccountInfo
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsAction
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsAction.ClickEdit
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsAction.ClickUpdateExpiration
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsAction.DeleteDebitAccount
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsAction.Navigated
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsAction.SetDebitAccountInfo
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsAction.SetPreferredDebitAccount
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsAction.ShowConfirmDelete
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsDataModel
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsPresenter
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsState
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsState.DeleteFundingAccount
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsState.Error
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsState.NavigateBack
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsState.SetAsPreferred
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsState.ShowConfirmDeleteFundingAccount
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsState.UpdateExpiration
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsUiModel
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsView
import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsViewModel
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.toToastMessage
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.util.extensions.DateExt
import me.greenlight.util.view.DigitMaskTextWatcher

class EditDebitFragment : RefreshFragment(), Injectable, FundingAccountsView {

  companion object {
    private val TAG = EditDebitFragment::class.java.simpleName
    val ARG_DEBIT_ACCOUNT_INFO = "${TAG}.DebitAccountInfo"

    /**
     * The account is stored in the arguments under ARG_DEBIT_ACCOUNT_INFO so that the
     * debitAccountInfo property can read it back when the fragment is recreated.
     */
    fun newInstance(achAccountInfo: DebitAccountInfo): EditDebitFragment {
      val args = Bundle()
      args.putParcelable(ARG_DEBIT_ACCOUNT_INFO, achAccountInfo)
      val fragment = EditDebitFragment()
      fragment.arguments = args
      return fragment
    }
  }

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  @Inject
  lateinit var schedulers: SchedulersProvider
  @Inject
  lateinit var analytics: GLAnalytics

  /**
   * Scoped to this fragment, so each edit screen gets its own FundingAccountsViewModel;
   * viewModelFactory must be injected before the first access, which happens in onCreate.
   */
  private val viewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(FundingAccountsViewModel::class.java)
  }
  /**
   * Scoped to the activity, so its model is shared with other fragments hosted by the same
   * activity.
   */
  private val mainViewModel by lazy {
    ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
  }
  /**
   * Nullable when the argument is missing; populateFields then leaves the views as inflated.
   */
  private val debitAccountInfo by lazy {
    requireArguments().getParcelable<DebitAccountInfo>(ARG_DEBIT_ACCOUNT_INFO)
  }

  private lateinit var editDebitPresenter: FundingAccountsPresenter
  /**
   * Sent with ClickUpdateExpiration. It is "" unless the field holds a seven-character entry with
   * a numeric year.
   */
  private var finalDate = ""
  /** True while digitMaskTextWatcher is attached to the current view's expiration field. */
  private var watcherAdded = false

  private val digitMaskTextWatcher = object : DigitMaskTextWatcher(
      "{##}/{####}",
      "mm/yyyy",
      true) {

    // Runs after the mask has rewritten the text, and corrects the month and year in place.
    @Synchronized override fun postSelfChange(editable: Editable, rememberedCursorPos: Int) {
      super.postSelfChange(editable, rememberedCursorPos)

      // The month is clamped once two digits are present: "15" becomes "12" and "00" becomes "01".
      if (editable.length >= 2) {
        val chunk = editable.toString().substring(0, 2)
        if (Regex("[0-9]+").matches(chunk)) {
          val monthInt = chunk.substring(0, 2).toInt()
          if (monthInt > 12) {
            editable.replace(0, 2, "12")
          }
          if (monthInt == 0) {
            editable.replace(0, 2, "01")
          }
        }
      }
      // Reset on every change, so a partial entry never keeps an older complete date.
      finalDate = ""
      // Seven characters is a full mm/yyyy entry. For "08/1927", chunk is "27" and finalDate
      // becomes "08/27". The first two year digits are then replaced with
      // DateExt.firstTwoDigitsFromCurrentYear, so if that is 20 the field shows "08/2027".
      if (editable.length == 7) {
        val chunk = editable.toString().substring(5)
        if (Regex("[0-9]+").matches(chunk)) {
          val firstTwoDigits = DateExt.firstTwoDigitsFromCurrentYear
          finalDate = editable.subSequence(0, 3).toString() + chunk
          editable.replace(3, editable.length - 2, firstTwoDigits.toString())
        }
      }
    }
  }

  // region FRAGMENT LIFECYCLE ===============================
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The presenter is built from both models and this view, and is created in onCreate so that it
    // exists before any view callback can use it.
    editDebitPresenter = FundingAccountsPresenter(
        schedulers = schedulers,
        model = viewModel.model,
        mainModel = mainViewModel.model,
        view = this)

    // Lets the presenter follow this fragment's lifecycle. It is removed again in onDestroy.
    lifecycle.addObserver(editDebitPresenter)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    val view = inflater.inflate(R.layout.refresh_fragment_edit_debit_account, container, false)
    // A newly inflated expiration field has no watcher, so the flag must match that. Otherwise
    // editMode would skip attaching it.
    watcherAdded = false

    refreshActivity.parentHeaderView(true)
    view.title.text = getString(R.string.debit_card).capitalize()

    // Fills the views straight from the arguments before the presenter has rendered anything.
    populateFields(debitAccountInfo, view)
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    analytics.logEvent(context, "view-edit-debit-account")
  }

  override fun onStart() {
    super.onStart()
    // Sent on every start, so the model is seeded again after the fragment returns from the back
    // stack.
    editDebitPresenter.dispatch(SetDebitAccountInfo(debitAccountInfo))
  }

  override fun onDestroy() {
    lifecycle.removeObserver(editDebitPresenter)
    super.onDestroy()
  }
  // endregion FRAGMENT LIFECYCLE ===============================

  override fun events(): Observable<FundingAccountsAction> = Observable.merge<FundingAccountsAction>(listOf(
      requireView().edit_expiration.clicks()
          .throttleFirst(300, TimeUnit.MILLISECONDS)
          .map { ClickEdit },
      requireView().set_as_preferred_account.clicks()
          .throttleFirst(300, TimeUnit.MILLISECONDS)
          .map { SetPreferredDebitAccount(debitAccountInfo) },
      requireView().delete_funding_account.clicks()
          .throttleFirst(300, TimeUnit.MILLISECONDS)
          .map { ShowConfirmDelete },
      requireView().update_card.clicks()
          .throttleFirst(300, TimeUnit.MILLISECONDS)
          .map { ClickUpdateExpiration(debitAccountInfo, finalDate) }))

  /**
   * Both render hooks have empty bodies, so this screen is driven only by render() and navigate().
   */
  override fun renderFromDataModel(dataModel: FundingAccountsDataModel) {}

  override fun renderFromState(state: FundingAccountsState, uiModel: FundingAccountsUiModel) {}

  /**
   * On entering edit mode, the field is cleared and the watcher attached only once per view; the
   * flag keeps later renders from clearing typed text or adding the watcher twice. Leaving edit
   * mode detaches the watcher and disables the field.
   */
  private fun editMode(isEditing: Boolean) {
    if (isEditing) {
      requireView().expiration.setTextColor(Color.BLACK)
      if (!watcherAdded) {
        requireView().expiration.text.clear()
        requireView().expiration.addTextChangedListener(digitMaskTextWatcher)
        watcherAdded = true
      }
      requireView().expiration.isEnabled = true
      requireView().expiration.requestFocus()
    } else {
      requireView().expiration.removeTextChangedListener(digitMaskTextWatcher)
      watcherAdded = false
      requireView().expiration.isEnabled = false
    }
  }

  override fun render(uiModel: FundingAccountsUiModel, mainUiModel: RefreshUiModel) {
    // Runs before editMode, so on entering edit mode the expiration just filled in here is cleared
    // again. It is skipped while edit mode is already on, so typed text stays.
    if (!uiModel.editing || !watcherAdded) view?.let { populateFields(uiModel.debitAccountInfo, it) }
    // Must run after populateFields so that the clear on entering edit mode overrides the stored
    // expiration.
    editMode(uiModel.editing)
    // In edit mode only the update button is shown; otherwise only the preferred and delete
    // buttons are.
    requireView().update_card.isVisible = uiModel.editing
    requireView().set_as_preferred_account.isVisible = !uiModel.editing
    requireView().delete_funding_account.isVisible = !uiModel.editing
  }

  /**
   * Navigated is dispatched for NavigateBack, ShowConfirmDeleteFundingAccount and
   * SetAsPreferred.Success before the screen is popped or the dialog shown. The error and
   * in-progress states only show a toast, and any other state is ignored.
   */
  override fun navigate(state: FundingAccountsState) {
    when (state) {
      NavigateBack -> {
        editDebitPresenter.dispatch(Navigated)
        activity?.popBackStack()
      }

      ShowConfirmDeleteFundingAccount -> {
        editDebitPresenter.dispatch(Navigated)
        showConfirmDeleteDialog()
      }

      is Error -> {
        refreshActivity.showToast(state.throwable.toToastMessage())
      }

      is DeleteFundingAccount.Error -> {
        refreshActivity.showToast(state.t.toToastMessage())
      }

      is SetAsPreferred.InProgress -> {
        refreshActivity.showToast(ToastMessage.loading(getString(R.string.setting_preferred_debit_account)))
      }

      is SetAsPreferred.Success -> {
        // On success the screen closes right after the confirmation toast is shown.
        editDebitPresenter.dispatch(Navigated)
        refreshActivity.showToast(ToastMessage.success(getString(R.string.preferred_debit_account)))
        activity?.popBackStack()
      }

      is SetAsPreferred.Error -> {
        refreshActivity.showToast(state.throwable.toToastMessage())
      }

      is UpdateExpiration.Error -> refreshActivity.showToast(state.throwable.toToastMessage())

      else -> {}
    } // end state when
  } // end navigate()

  /**
   * A null info leaves every view unchanged. Otherwise the title shows the upper-cased card type
   * with its number mask, and the expiration text turns red when the card is expired.
   */
  private fun populateFields(info: DebitAccountInfo?, view: View) {
    if (info != null) {
      view.debit_title?.text = "${info.type().toUpperCase()} (${info.numberMask()})"
      view.set_as_preferred_account.visibility = View.VISIBLE
      view.delete_funding_account.visibility = View.VISIBLE

      view.expiration.setTextColor(if (info.isExpired()) Color.RED else Color.BLACK)
      view.expiration.setText(info.expiration())
    }
  }

  /**
   * Only the right-hand Remove action dispatches DeleteDebitAccount. Cancel sends nothing to the
   * presenter.
   */
  private fun showConfirmDeleteDialog() {
    val dialog = GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
        title = getString(R.string.remove_funding_account_dialog_title),
        body = getString(R.string.remove_funding_account_dialog_message),
        leftActionText = getString(R.string.cancel),
        rightActionText = getString(R.string.remove),
        onRightActionClicked = { editDebitPresenter.dispatch(DeleteDebitAccount(debitAccountInfo)) }
    )
    refreshActivity.showDialog(dialog)
  }

}
