/*
 * Shows a screen in the account cancellation flow whose titles, subtitle and visible section are
 * picked from the cancel reason passed in its arguments. newInstance packs a
 * CancelReasonSubReasonSelected under ARG_REASON_SUB_REASON. The fragment reads it lazily, logs a
 * reason-chosen analytics event when its view is built, and then fills the layout. A
 * CancelAccountPresenter is built in onCreate from a fragment-scoped CancelAccountViewModel and
 * the activity-scoped RefreshViewModel, and drives the view through events, renderFromState and
 * navigate. The one action sent is ClickCancel from the no-thanks button, and a CancelClicked
 * state pops the back stack.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel.free_months

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountActions
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountPresenter
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountState
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountUiModel
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountView
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountViewModel
import me.greenlight.app.refresh.parent.settings.plan.cancel.model.CancelReasonSubReasonSelected
import me.greenlight.app.refresh.parent.settings.plan.cancel.util.CancelAccountReason
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable

import timber.log.Timber

class FreeMonthsFragment : RefreshFragment(), Injectable, CancelAccountView {

  companion object {
    val TAG: String = FreeMonthsFragment::class.java.simpleName

    @JvmStatic
    fun newInstance(cancelReasonSubReasonSelected: CancelReasonSubReasonSelected): FreeMonthsFragment {
      Timber.tag(TAG).i("newInstance")
      return FreeMonthsFragment().apply {
        arguments =
          Bundle().apply { putParcelable(ARG_REASON_SUB_REASON, cancelReasonSubReasonSelected) }
      }
    }
  }

  @Inject
  lateinit var analytics: GLAnalytics
  @Inject
  lateinit var schedulers: SchedulersProvider
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Read once, on first use. requireArguments throws if the fragment has no bundle, while a bundle
   * without the key falls back to a default-constructed selection.
   */
  private val cancelReasonSubReasonSelected: CancelReasonSubReasonSelected by lazy {
    requireArguments().getParcelable<CancelReasonSubReasonSelected>(ARG_REASON_SUB_REASON)
      ?: CancelReasonSubReasonSelected()
  }

  /**
   * Scoped to this fragment, so each instance keeps its own cancel model; the factory must already
   * be injected at first access in onCreate.
   */
  private val viewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(
      CancelAccountViewModel::class.java
    )
  }
  /**
   * Scoped to the activity, so its model is shared with any other fragment of the same activity
   * that asks for it.
   */
  private val mainViewModel by lazy {
    ViewModelProvider(
      requireActivity(),
      viewModelFactory
    ).get(RefreshViewModel::class.java)
  }

  /**
   * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
   */
  private lateinit var presenter: CancelAccountPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    presenter = CancelAccountPresenter(
      schedulers,
      viewModel.model,
      mainViewModel.model,
      this
    )
    // Adds the presenter as an observer of this fragment's lifecycle, so it is notified of each
    // lifecycle change from here on.
    lifecycle.addObserver(presenter)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val v = inflater.inflate(R.layout.fragment_free_months, container, false)
    refreshActivity.parentHeaderView(showHeader = true, icon = HeaderIcon.BACK.resource)

    val context = requireContext()
    // The reason is sent as null when none was chosen, and the sub-reason as an empty string. The
    // event is logged every time the view is created, so coming back to this screen from the back
    // stack logs it again.
    analytics.logEvent(
      context,
      SegmentReporter.SegmentEvent.CANCELLATION_REASON_CHOSEN.event,
      mapOf(
        "reason" to (cancelReasonSubReasonSelected.reasonSelected?.reasonCode),
        "sub_reason" to (cancelReasonSubReasonSelected.subReasonSelected ?: "")
      )
    )
    // Every branch sets the same three text views and reveals one hidden section, with COMPETITOR,
    // MISC and INACTIVITY sharing the first layout. Any other reason, including null, keeps the
    // layout's defaults.
    when (cancelReasonSubReasonSelected.reasonSelected) {
      CancelAccountReason.COMPETITOR,
      CancelAccountReason.MISC,
      CancelAccountReason.INACTIVITY -> {
        v.findViewById<TextView>(R.id.black_title).text =
          getString(R.string.stay_and_get)
        v.findViewById<TextView>(R.id.green_title).text =
          getString(R.string._3_months_free)
        v.findViewById<TextView>(R.id.subtitle).text =
          getString(R.string.free_months_subtitle_no_longer_uses_app_another_product)

        v.findViewById<View>(R.id.list_of_benefits_for_no_longer_uses_app_other_product).isVisible =
          true
      }
      // FEE and FEATURE show the same titles and benefits list and differ only in the subtitle.
      CancelAccountReason.FEE -> {
        v.findViewById<TextView>(R.id.black_title).text =
          getString(R.string.stay_and_get)
        v.findViewById<TextView>(R.id.green_title).text =
          getString(R.string._3_months_free)
        v.findViewById<TextView>(R.id.subtitle).text =
          getString(R.string.free_months_subtitle_too_expensive)
        v.findViewById<View>(R.id.list_of_benefits_for_expectations_and_too_expensive).isVisible =
          true
      }
      CancelAccountReason.FEATURE -> {
        v.findViewById<TextView>(R.id.black_title).text =
          getString(R.string.stay_and_get)
        v.findViewById<TextView>(R.id.green_title).text =
          getString(R.string._3_months_free)
        v.findViewById<TextView>(R.id.subtitle).text =
          getString(R.string.free_months_subtitle_did_not_meet_exp)
        v.findViewById<View>(R.id.list_of_benefits_for_expectations_and_too_expensive).isVisible =
          true
      }
      // AGE uses its own title strings and shows the investing explainer instead of a benefits
      // list.
      CancelAccountReason.AGE -> {
        v.findViewById<TextView>(R.id.black_title).text =
          getString(R.string.stay_and_get_3_months_of)
        v.findViewById<TextView>(R.id.green_title).text =
          getString(R.string.greenlight_invest_free)
        v.findViewById<TextView>(R.id.subtitle).text =
          getString(R.string.free_months_subtitle_outgrew_need)
        v.findViewById<View>(R.id.how_invest_works).isVisible = true
      }
        else -> {}
    }
    return v
  }

  /**
   * Calls requireView, so it works only while the view exists. Each click on the no-thanks button
   * becomes ClickCancel, and merging a one-element list just passes that stream through.
   */
  override fun events(): Observable<CancelAccountActions> {
    return Observable.merge(
      listOf(requireView().findViewById<AppCompatButton>(R.id.no_thanks).clicks().map { CancelAccountActions.ClickCancel })
    )
  }

  /**
   * Nothing here reacts to state; all content comes from the argument applied once in
   * onCreateView.
   */
  override fun renderFromState(
    state: CancelAccountState,
    uiModel: CancelAccountUiModel
  ) {
  }

  /**
   * CancelClicked closes this screen by popping the back stack, and nothing happens if
   * fragmentManager is null because the fragment is detached. Every other state is ignored.
   */
  override fun navigate(state: CancelAccountState) {
      when (state) {
        is CancelAccountState.CancelClicked -> {
          fragmentManager?.popBackStack()
        }
          else -> {}
      }
  }
}
