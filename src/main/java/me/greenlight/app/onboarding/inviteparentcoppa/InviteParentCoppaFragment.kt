/*
 * Shows the onboarding screen that asks a child under 13 to invite a parent, and shares an invite
 * message through the system share sheet. onCreate builds an InviteParentCoppaPresenter from this
 * fragment's own model and the activity-wide welcome model, and registers it on the lifecycle. The
 * presenter then pulls button clicks from events() and calls back render() and navigate().
 * onResume pushes the title, navigation and progress updates into both models through the
 * presenter.
 */
package me.greenlight.app.onboarding.inviteparentcoppa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ShareCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.Env
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeFragment
import me.greenlight.app.onboarding.WelcomeState
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.app.onboarding.WelcomeViewModel
import me.greenlight.app.ui.ext.linkify
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable

class InviteParentCoppaFragment : WelcomeFragment(), Injectable, InviteParentCoppaView {

  companion object {

    val TAG = InviteParentCoppaFragment::class.java.simpleName

    fun newInstance(): InviteParentCoppaFragment {
      return InviteParentCoppaFragment()
    }
  }

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var schedulers: SchedulersProvider

  @Inject
  lateinit var analytics: GLAnalytics

  @Inject
  lateinit var featureToggle: FeatureToggle

  /**
   * Scoped to this fragment, so this instance belongs to this screen alone and survives its
   * configuration changes.
   */
  private val viewModel: InviteParentCoppaViewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory).get(InviteParentCoppaViewModel::class.java)
  }

  /**
   * Scoped to the hosting activity, so every fragment that asks the activity for WelcomeViewModel
   * shares this instance and its model.
   */
  private val welcomeViewModel: WelcomeViewModel by lazy {
    ViewModelProviders.of(requireActivity(), viewModelFactory).get(WelcomeViewModel::class.java)
  }

  /**
   * Assigned in onCreate; onResume and onDestroy read it, and reading it before onCreate throws.
   */
  private lateinit var inviteParentCoppaPresenter: InviteParentCoppaPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The casts to Model with explicit type arguments are unchecked, so they hold only if both
    // view models expose models of exactly these action, state and ui model types.
    val intentPresenter = InviteParentCoppaPresenter(schedulers, viewModel.model as Model<InviteParentCoppaAction, InviteParentCoppaState, InviteParentCoppaUiModel>, welcomeViewModel.model as Model<WelcomeAction, WelcomeState, WelcomeUiModel>, this /* view */)
    inviteParentCoppaPresenter = intentPresenter
    // Registered as a lifecycle observer so it receives this fragment's lifecycle events;
    // onDestroy removes it.
    this.lifecycle.addObserver(intentPresenter)
  }

  override fun allowBackPressed(): Boolean {
    return false
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    val view: View = inflater.inflate(R.layout.fragment_invite_parent_coppa, container, false)
    val inviteParentsTextView: TextView = view.findViewById(R.id.invite_parent_text)
    // Turns each whole-word match of the pattern in the text into a link.
    inviteParentsTextView.linkify("\\bfamilycard.example\\b", "https://www.familycard.example")
    // Runs each time the view is created, so recreating the view logs the event again.
    analytics.logEventReg(context, true, "view-reg-child-under-13")
    return view
  }

  override fun onResume() {
    super.onResume()

    setTitle(getString(R.string.reg_invite_parent))
    // The first call passes WelcomeAction.HideNav; the second sends WelcomeAction.SetProgress with
    // progress -1 and max 100 to the welcome model.
    inviteParentCoppaPresenter.dispatch(InviteParentCoppaAction.Noop, WelcomeAction.HideNav)
    inviteParentCoppaPresenter.dispatch(InviteParentCoppaAction.SetProgress, WelcomeAction.SetProgress(progress = -1, max = 100))
  }

  override fun onDestroy() {
    this.lifecycle.removeObserver(inviteParentCoppaPresenter)
    super.onDestroy()
  }

  /**
   * Left empty: neither ui model changes anything on this screen.
   */
  override fun render(uiModel: InviteParentCoppaUiModel, welcomeUiModel: WelcomeUiModel) {
  }

  /**
   * Uses view!!, so it must only be called after onCreateView and before the view is destroyed.
   * throttleFirst keeps a tap and drops later ones for 300 ms: taps at 0, 100 and 350 ms give two
   * ClickSendRequest actions, at 0 and 350.
   */
  override fun events(): Observable<InviteParentCoppaAction> {
    return view!!
        .findViewById<AppCompatButton>(R.id.send_request)
        .clicks()
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .map { InviteParentCoppaAction.ClickSendRequest }
  }

  /**
   * Only SendRequestClicked acts, opening a plain-text share chooser whose message is the
   * formatted string resource with shareLink() inserted; every other state is ignored.
   */
  override fun navigate(state: InviteParentCoppaState) {
    when (state) {
      is InviteParentCoppaState.SendRequestClicked ->
        ShareCompat.IntentBuilder.from(requireActivity())
            .setText(resources.getString(R.string.invite_parent_coppa_share, shareLink()))
            .setType("text/plain")
            .setChooserTitle("Invite your Parent's")
            .startChooser()
        else -> {}
    }
  }

  /**
   * Returns the production link when Env.isProduction() is true, otherwise the non-production one.
   */
  private fun shareLink(): String = if (Env.isProduction())
      "https://app.familycard.example/sqmO7p0ztL"
  else
    "https://links.familycard.example/pyBSxBaWrL"
}
