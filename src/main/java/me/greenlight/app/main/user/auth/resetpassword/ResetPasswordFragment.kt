/*
 * Shows a form for entering and confirming a new password, then sends a reset request built from
 * the user id and reset token passed in the fragment's arguments. In onCreate it builds a
 * ResetPasswordPresenter from a fragment-scoped view model and an activity-scoped
 * WelcomeViewModel, and registers the presenter as a lifecycle observer. The presenter takes
 * actions from events() and reports results through navigate(). Save clicks are checked by
 * validate() first, and a click that fails validation or has no token becomes a Noop action. When
 * the view is torn down, a static flag on WelcomeActivity is reset and the back stack is cleared.
 */
package me.greenlight.app.main.user.auth.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.drameza.ui.view.glDefaultButton
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeActivity
import me.greenlight.app.onboarding.WelcomeFragment
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.app.onboarding.WelcomeViewModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.toToastMessage
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.clearBackStack
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.util.Validator
import me.greenlight.util.ViewUtils

class ResetPasswordFragment : WelcomeFragment(), Injectable,
                              ResetPasswordView {

  @Inject
  lateinit var featureToggle: FeatureToggle

  @Inject
  lateinit var analytics: GLAnalytics

  @Inject
  lateinit var schedulers: SchedulersProvider

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  /**
   * Created lazily on first access, which happens in onCreate, so viewModelFactory must already be
   * injected by then.
   */
  private val viewModel: ResetPasswordViewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory).get(ResetPasswordViewModel::class.java)
  }

  private val welcomeViewModel: WelcomeViewModel by lazy {
    // Scoped to the activity, so this WelcomeViewModel instance is shared with any other fragment
    // of the same activity that uses the same factory.
    ViewModelProviders.of(requireActivity(), viewModelFactory).get(WelcomeViewModel::class.java)
  }

  private lateinit var presenter: ResetPasswordPresenter

  /**
   * requireArguments throws if the fragment was created without arguments, so instances should
   * come from newInstance.
   */
  val role: String? by lazy { requireArguments().getString(ARG_KEY_ROLE) }
  /**
   * Bundle.getInt falls back to 0 if the key is absent.
   */
  val userId: Int by lazy { requireArguments().getInt(ARG_KEY_USER_ID) }

  /**
   * If this is null, a click that passes validation still emits only Noop, so no reset request is
   * sent.
   */
  val resetToken: String? by lazy { requireArguments().getString(ARG_KEY_RESET_TOKEN) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Logged every time onCreate runs, which includes recreation of the fragment.
    analytics.logEvent(context, SegmentReporter.SegmentEvent.RESET_PASSWORD_VIEWED.event)
    // The presenter must exist before it is added as an observer here and before onResume
    // dispatches to it.
    presenter = ResetPasswordPresenter(
        schedulers,
        viewModel.model,
        welcomeViewModel.model,
        this
    )
    // Paired with removeObserver in onDestroy, so the presenter follows the fragment's lifecycle
    // and not the view's.
    lifecycle.addObserver(presenter)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    return inflater.inflate(R.layout.fragment_reset_password, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Replaces the save button's background with the shared default button drawable.
    requireView().findViewById<AppCompatButton>(R.id.save_password)
        .background = requireContext().glDefaultButton()
  }

  override fun onResume() {
    super.onResume()
    setTitle(getString(R.string.reset_password_title))
    // Runs on every resume, so the back-arrow navigation icon is shown again after returning to
    // this screen.
    presenter.dispatch(
        ResetPasswordAction.Noop,
        WelcomeAction.ShowNav(R.drawable.ic_new_back_arrow)
    )
  }

  override fun onDestroy() {
    lifecycle.removeObserver(presenter)
    super.onDestroy()
  }

  override fun events(): Observable<ResetPasswordAction> {
    // Calls requireView, so this must only be subscribed while the view exists. throttleFirst
    // passes the first tap and drops further taps for 300 ms, so a double tap sends one request.
    return Observable.merge(
        listOf(
            requireView().findViewById<AppCompatButton>(R.id.save_password)
                .clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map {
                  // validate shows field errors and moves focus as a side effect each time a click
                  // gets through the throttle.
                  return@map if (validate()) {
                    // The loading toast is shown once validation passes, before the token is
                    // checked.
                    presenter.toast(ToastMessage.loading(getString(R.string.reset_password_loading)))
                    resetToken?.let {
                      ResetPasswordAction.ClickResetPassword(
                          userId,
                          token = it,
                          newPassword = ViewUtils.getText(requireView().findViewById<TextInputEditText>(R.id.new_password)),
                          verifyPassword = ViewUtils.getText(requireView().findViewById<TextInputEditText>(R.id.new_password_confirm))
                      )
                    } ?: run {
                      ResetPasswordAction.Noop
                    }
                  } else {
                    ResetPasswordAction.Noop
                  }
                }
        )
    )
  }

  override fun render(
    uiModel: ResetPasswordUiModel,
    welcomeUiModel: WelcomeUiModel,
  ) {

  }

  override fun navigate(state: ResetPasswordState) {
    when (state) {
      is ResetPasswordState.ResetPasswordClicked.Success -> {
        // The success toast comes first. onBackPressed then leaves the screen, which leads to
        // onDestroyView and its back-stack clearing.
        presenter.toast(ToastMessage.success(state.authResetCreateResponse.message.toString()))
        activity?.onBackPressed()
      }
      is ResetPasswordState.ResetPasswordClicked.Error -> {
        // Errors only show a toast, so the user stays on the form and can try again.
        presenter.toast(state.t.toToastMessage())
      }
      else -> { }
    }
  }

  /**
   * Returns true if both password fields are valid and match,
   * otherwise shows the errors and focuses the last invalid field
   */
  private fun validate(): Boolean {
    // Clearing first means only errors from this pass stay visible.
    clearErrors()
    var currentView: View? = null
    // A null text counts as length 0. Those inputs are then caught by the isEmpty check.
    val newPasswordLength = requireView().findViewById<TextInputEditText>(R.id.new_password).text?.length ?: 0
    val newPasswordConfirmLength = requireView().findViewById<TextInputEditText>(R.id.new_password_confirm).text?.length ?: 0

    val passwordFields = listOf(
        requireView().findViewById<TextInputEditText>(R.id.new_password),
        requireView().findViewById<TextInputEditText>(R.id.new_password_confirm)
    )

    var hasError: Boolean
    val isNewPasswordValid: Boolean
    // The checks run in order: empty, shorter than 8, then the Validator rule. For example, "abc"
    // has length 3 and gets the too-short error, so Validator is never called for it.
    if (ViewUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.new_password))) {
      requireView().findViewById<TextInputLayout>(R.id.new_password_layout).error =
          getString(R.string.reset_password_field_required)
      currentView = requireView().findViewById<TextInputEditText>(R.id.new_password)
      isNewPasswordValid = false
      hasError = true
    } else if (newPasswordLength < 8) {
      requireView().findViewById<TextInputLayout>(R.id.new_password_layout).error =
          getString(R.string.reset_password_too_short)
      currentView = requireView().findViewById<TextInputEditText>(R.id.new_password)
      isNewPasswordValid = false
      hasError = true
    } else if (Validator.isValidPassword(requireView().findViewById<TextInputEditText>(R.id.new_password).text)) {
      isNewPasswordValid = true
      hasError = false
    } else {
      requireView().findViewById<TextInputLayout>(R.id.new_password_layout).error =
          getString(R.string.reset_password_requirement)
      currentView = requireView().findViewById<TextInputEditText>(R.id.new_password)
      isNewPasswordValid = false
      hasError = true
    }

    val isNewPasswordConfirmValid: Boolean
    // The confirm field gets the same three checks. Because currentView is overwritten here, focus
    // goes to the confirm field when both fields fail.
    if (ViewUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.new_password_confirm))) {
      requireView().findViewById<TextInputLayout>(R.id.new_password_confirm_layout).error =
          getString(R.string.reset_password_field_required)
      currentView = requireView().findViewById<TextInputEditText>(R.id.new_password_confirm)
      isNewPasswordConfirmValid = false
      hasError = true
    } else if (newPasswordConfirmLength >= 8) {
      if (!Validator.isValidPassword(requireView().findViewById<TextInputEditText>(R.id.new_password_confirm).text)) {
        requireView().findViewById<TextInputLayout>(R.id.new_password_confirm_layout).error =
            getString(R.string.reset_password_requirement)
        currentView = requireView().findViewById<TextInputEditText>(R.id.new_password_confirm)
        isNewPasswordConfirmValid = false
        hasError = true
      } else {
        isNewPasswordConfirmValid = true
      }
    } else {
      requireView().findViewById<TextInputLayout>(R.id.new_password_confirm_layout).error =
          getString(R.string.reset_password_too_short)
      currentView = requireView().findViewById<TextInputEditText>(R.id.new_password_confirm)
      isNewPasswordConfirmValid = false
      hasError = true
    }

    // The mismatch check runs only when both fields pass on their own, and its error goes on the
    // first field. For example, two valid but different passwords put the mismatch error on
    // new_password and move focus there.
    if (isNewPasswordValid && isNewPasswordConfirmValid && !ViewUtils.matches(passwordFields)) {
      requireView().findViewById<TextInputLayout>(R.id.new_password_layout).error =
          getString(R.string.reset_password_mismatch_password)
      currentView = requireView().findViewById<TextInputEditText>(R.id.new_password)
      hasError = true
    }

    // Every error branch above sets currentView, so whenever hasError is true a field gets focus.
    if (currentView != null && hasError) {
      (currentView as View).requestFocus()
    }

    return !hasError
  }

  private fun clearErrors() {
    // Setting isErrorEnabled to false also removes the space the error text takes below each
    // field.
    requireView().findViewById<TextInputLayout>(R.id.new_password_layout).error = null
    requireView().findViewById<TextInputLayout>(R.id.new_password_confirm_layout).error = null
    requireView().findViewById<TextInputLayout>(R.id.new_password_layout).isErrorEnabled =
        false
    requireView().findViewById<TextInputLayout>(R.id.new_password_confirm_layout).isErrorEnabled =
        false
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // The toolbar up button pops the back stack. The method still returns the superclass result,
      // so other handlers may also see the item.
      android.R.id.home -> {
        activity?.let { fragmentActivity ->
          fragmentActivity.popBackStack(true)
        }
      }
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Resetting the static flag here means it is cleared whenever this view goes away, by any
    // path.
    WelcomeActivity.resetPassword = false
    // Clearing runs after every view teardown, not only after a successful reset.
    activity?.let { fragmentActivity ->
      fragmentActivity.clearBackStack(true)
    }
  }

  companion object {
    val TAG: String = ResetPasswordFragment::class.java.simpleName
    /**
     * Keys are prefixed with the class's simple name so they cannot collide with other entries in
     * the same Bundle.
     */
    private val ARG_KEY_ROLE = "$TAG.ARG_KEY_ROLE"
    private val ARG_KEY_USER_ID = "$TAG.ARG_KEY_USER_ID"
    private val ARG_KEY_RESET_TOKEN = "$TAG.ARG_KEY_RESET_TOKEN"

    /**
     * Takes non-null values. The getters above are still nullable because Bundle.getString can
     * return null.
     */
    fun newInstance(
      role: String,
      userId: Int,
      resetToken: String,
    ): ResetPasswordFragment {
      val args = Bundle()
      args.putString(ARG_KEY_ROLE, role)
      args.putInt(ARG_KEY_USER_ID, userId)
      args.putString(ARG_KEY_RESET_TOKEN, resetToken)
      val fragment = ResetPasswordFragment()
      fragment.arguments = args
      return fragment
    }
  }
}
