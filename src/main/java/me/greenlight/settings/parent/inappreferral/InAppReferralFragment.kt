/*
 * Runs a referral-sharing screen as an abstract fragment. Clicks on the share, how-it-works and
 * terms views become actions sent to a presenter, which answers through renderFromState and
 * navigate. Subclasses supply the email and SMS start methods, which receive contact-picker
 * results that onActivityResult has cleaned. Generated referral content is kept in
 * inAppReferralsContent, which is reset on each onStart, updated with earnings and the referral,
 * and shown by updateView.
 */
package me.greenlight.settings.parent.inappreferral

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.math.BigDecimal
import java.util.LinkedList
import javax.inject.Inject
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.common.math.BigHelper
import me.greenlight.common.utils.StringUtils
import me.greenlight.contacts.ContactsActivity
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.deeplink.Data
import me.greenlight.platform.core.data.deeplink.ReferralLinkRequest
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.UserEnvironmentIdProvider
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsFragmentInAppReferral2Binding
import timber.log.Timber

@AndroidEntryPoint
abstract class InAppReferralFragment :
  Hilt_InAppReferralFragment(),
  InAppReferralView {

  @Inject
  lateinit var schedulers: SchedulersProvider

  @Inject
  lateinit var analytics: Analytics

  @Inject
  lateinit var featureToggleProvider: FeatureToggleProvider

  @Inject
  lateinit var familyManager: FamilyManager

  @Inject
  lateinit var userEnvironmentIdProvider: UserEnvironmentIdProvider

  private val viewModel by viewModels<InAppReferralViewModel>()
  /**
   * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var presenter: InAppReferralPresenter
  /**
   * Set in onCreateView and read by events and updateView, so those calls need a created view.
   */
  private var binding: SettingsFragmentInAppReferral2Binding by viewLifecycle()
  /**
   * Null until the first onStart; every update goes through ?.copy, so updates before onStart are
   * dropped.
   */
  private var inAppReferralsContent: InAppReferralsContent? = null

  companion object {
    const val CHANNEL_NATIVE = "native"
    const val CHANNEL_EMAIL = "email"
    const val CHANNEL_SMS = "SMS"
    const val PLATFORM = "android"
    /**
     * These four strings are the type values generateReferralLink handles; any other value makes
     * it do nothing.
     */
    const val DEFAULT = "Default"
    const val SHARE_DEFAULT = "ShareDefault"
    const val SHARE_VIA_EMAIL = "ShareViaEmail"
    const val SHARE_VIA_SMS = "ShareViaSMS"
    /**
     * onActivityResult acts only on these two request codes; results carrying any other code are
     * ignored.
     */
    const val CONTACT_PICKER_REQUEST_EMAIL = 4634
    const val CONTACT_PICKER_REQUEST_PHONE = 4635
    private const val SHARE_TITLE = "Share your invite link"
    /**
     * These select the cleaning branch in flattenToArray.
     */
    private const val TYPE_EMAIL = 0
    private const val TYPE_PHONE = 1
    val TAG: String = InAppReferralFragment::class.java.simpleName
  }

  abstract fun startShareEmailIntent(recipients: Array<String>?)
  abstract fun startShareSmsIntent(phoneNumbers: Array<String>?)

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only an OK result with data goes on to sharing; a cancel is logged, and any other result
    // code is ignored.
    if (resultCode == Activity.RESULT_OK && data != null) {
      val contactsFromResult = ContactsActivity.getContactsFromResult(data)
      // Branches are tried in order, so the non-null contact cases win. If the email request
      // returns null contacts, the third branch still calls startShareEmailIntent(null), so
      // sharing starts without recipients.
      when {
        contactsFromResult != null && requestCode == CONTACT_PICKER_REQUEST_EMAIL -> {
          startShareEmailIntent(flattenToArray(TYPE_EMAIL, contactsFromResult))
        }
        contactsFromResult != null && requestCode == CONTACT_PICKER_REQUEST_PHONE -> {
          startShareSmsIntent(flattenToArray(TYPE_PHONE, contactsFromResult))
        }
        requestCode == CONTACT_PICKER_REQUEST_EMAIL -> startShareEmailIntent(null)
        requestCode == CONTACT_PICKER_REQUEST_PHONE -> startShareSmsIntent(null)
      }
    } else if (resultCode == Activity.RESULT_CANCELED) {
      // Logged at error level, although the user only backed out of the picker.
      Timber.e("onActivityResult() called with: requestCode = [$requestCode], resultCode = [$resultCode], data = [$data]")
    }
  }

  /**
   * Trims e-mail addresses, or strips invalid characters from phone numbers and drops those that yield nothing.
   */
  private fun flattenToArray(type: Int, result: ArrayList<String>): Array<String> {
    // The list keeps the picker's order in the returned array; an unknown type yields an empty
    // array.
    val list = LinkedList<String>()
    when (type) {
      TYPE_EMAIL -> {
        for (str in result) list.add(str.trim { it <= ' ' })
      }
      TYPE_PHONE -> {
        for (str in result) {
          // Only non-null results from stripInvalidPhoneChars are kept, so numbers it rejects are
          // left out.
          StringUtils.stripInvalidPhoneChars(str)?.let { list.add(it) }
        }
      }
    }
    return list.toTypedArray()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The viewModels delegate is lazy, so this first access creates or fetches the view model. The
    // presenter is then tied to this fragment's lifecycle until onDestroy removes it.
    presenter = InAppReferralPresenter(schedulers, viewModel, this)
    lifecycle.addObserver(presenter)
  }

  override fun onStart() {
    super.onStart()
    // Each start replaces the content with defaults before requesting referrals, so earnings
    // arrive later through renderFromState.
    inAppReferralsContent = InAppReferralsContent.defaultValue()
    presenter.dispatch(InAppReferralAction.LoadReferrals)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    super.onCreateView(inflater, container, savedInstanceState)

    val binding = SettingsFragmentInAppReferral2Binding.inflate(inflater, container, false)
    this.binding = binding

    binding.titleView.textViewKidTitle.text = getString(R.string.referrals_in_app_referral_refer_a_friend_refresh)
    // Both amounts use BigDecimal.TEN formatted with "$" until updateView rewrites these texts
    // from the loaded earnings.
    binding.inAppReferralTitle.text = getString(R.string.referrals_in_app_referral_title,
      BigHelper.formatCurrency("$", BigDecimal.TEN), BigHelper.formatCurrency("$", BigDecimal.TEN))
    binding.inAppReferralDescription.text = getString(
      R.string.referrals_in_app_referral_description,
      BigHelper.formatCurrency("$", BigDecimal.TEN)
    )
    return binding.root
  }

  override fun onDestroy() {
    // The observer is detached before super.onDestroy so the presenter gets no further lifecycle
    // callbacks from this fragment.
    lifecycle.removeObserver(presenter)
    super.onDestroy()
  }

  /**
   * Builds the referral link request body for the given user, channel, title and description
   */
  protected fun referralLinkRequest(
    userId: Int,
    channel: String,
    shareTitle: String,
    description: String
  ) = ReferralLinkRequest(
    feature = getString(
      R.string.referrals_in_app_referral_feature
    ),
    channel = channel,
    campaign = getString(
      R.string.referrals_in_app_referral_campaign
    ),
    identity = userEnvironmentIdProvider.provideUserEnvironmentId(userId),
    data = Data(
      emailSubject = getString(
        R.string.referrals_in_app_referral_email_subject
      ),
      canonicalIdentifier = getString(
        R.string.referrals_in_app_referral_canonical_identifier
      ),
      ogTitle = shareTitle,
      ogDescription = description,
      referringUserId = userEnvironmentIdProvider.provideUserEnvironmentId(userId)
    )
  )

  override fun render(uiModel: InAppReferralUiModel) {
  }

  override fun renderFromState(state: InAppReferralState, uiModel: InAppReferralUiModel) {
    when (state) {
      is InAppReferralState.ReferralsLoaded -> {
        // Only earnings are replaced and any stored referral is kept; if the content is still
        // null, it stays null.
        inAppReferralsContent = inAppReferralsContent?.copy(earnings = state.earnings)
      }
        else -> {}
    }
  }

  override fun renderFromDataModel(dataModel: InAppReferralDataModel) {
  }

  override fun events(): Observable<InAppReferralAction> {
    val events: MutableList<Observable<InAppReferralAction>> = mutableListOf()
    // Each view's click stream is mapped to a fixed action. The merged stream emits them in the
    // order the user clicks.
    events += binding.referralLink.clicks().map { InAppReferralAction.ClickShareDefault }
    events += binding.shareEmail.clicks().map { InAppReferralAction.ClickShareEmail }
    events += binding.shareSms.clicks().map { InAppReferralAction.ClickShareSms }
    events += binding.howReferralsWorkButton.clicks().map { InAppReferralAction.ClickHowReferralsWork }
    events += binding.referralTermsAndConditions.clicks().map {
      InAppReferralAction.ClickReferralsTermsAndConditions }
    return Observable.merge(events)
  }

  override fun navigate(state: InAppReferralState) {
    when (state) {
      is InAppReferralState.HowReferralsWorkClicked -> {
        // Navigated is dispatched before opening the screen. The terms passed are null if earnings
        // have not loaded.
        presenter.dispatch(InAppReferralAction.Navigated)
        HowReferralsWorkActivity.startWithContent(requireActivity(), "How Referrals Work",
          inAppReferralsContent?.earnings?.terms)
      }
      is InAppReferralState.ReferralsTermsAndConditionsClicked -> {
        presenter.dispatch(InAppReferralAction.Navigated)
        analytics.logEvent("view-referral-terms")
        // The toggle decides between an in-app web view fragment, opened through the legacy
        // navigation controller, and a custom tab tinted with teal_100.
        if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
          findLegacyNavigationController().openFragment {
            GreenlightWebViewFragment.newInstance("https://www.app-host.example/terms")
          }
        } else {
          ViewUtils.customTabIntent(requireContext(), "https://www.app-host.example/terms", R.color.teal_100)
        }
      }
        else -> {}
    }
  }

  private fun updateView() {
    val binding = this.binding
    // Null referral or earnings values go straight to setText and formatCurrency; nothing here
    // substitutes defaults.
    binding.referralLink.setText(inAppReferralsContent?.referral?.link)
    val earnings = inAppReferralsContent?.earnings
    binding.inAppReferralTitle.text =
      getString(R.string.referrals_in_app_referral_title, BigHelper.formatCurrency("$", earnings?.referrerPayout),
        BigHelper.formatCurrency("$", earnings?.referredPayout))
    binding.inAppReferralDescription.text =
      getString(R.string.referrals_in_app_referral_description, BigHelper.formatCurrency("$", earnings?.referredPayout))
    binding.earningsValue.text =
      getString(R.string.referrals_in_app_referral_money_earned_txt, BigHelper.formatCurrency("$", earnings?.earned))
    binding.completedReferralCount.text =
      getString(R.string.referrals_in_app_referral_completed, earnings?.completedReferrals.toString())
  }

  /**
   * type selects the branch. recipients is used only for email and phoneNumbers only for SMS, so
   * callers may pass null for the other. DEFAULT stores the content and refreshes the view, while
   * the share types launch a chooser titled SHARE_TITLE.
   */
  protected fun generateReferralLink(referralContent: ReferralContent, type: String, recipients: Array<String>?, phoneNumbers: Array<String>?) {
    when (type) {
      DEFAULT -> {
        inAppReferralsContent = inAppReferralsContent?.copy(referral = referralContent)
        updateView()
      }
      SHARE_DEFAULT -> {
        // Unlike the email and SMS branches, this starts the chooser without first checking that
        // an app can handle the intent.
        startActivity(Intent.createChooser(referralContent.toShareIntent(), SHARE_TITLE))
      }
      SHARE_VIA_EMAIL -> {
        val emailIntent = referralContent.toEmailIntent(recipients)
        val emailIntentChooser = Intent.createChooser(emailIntent, SHARE_TITLE)
        // The check is made on the underlying intent, not the chooser. If no app can handle it,
        // nothing is launched and no message is shown.
        if (emailIntent.resolveActivity(requireActivity().packageManager) != null) {
          startActivity(emailIntentChooser)
        }
      }
      SHARE_VIA_SMS -> {
        // A null phoneNumbers array launches nothing, whereas the email branch goes ahead with
        // null recipients. The spread operator passes the array's elements as the varargs of
        // toSmsIntent.
        phoneNumbers?.let {
          val smsIntent = referralContent.toSmsIntent(requireActivity(), *it)
          val smsIntentChooser = Intent.createChooser(smsIntent, SHARE_TITLE)
          if (smsIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(smsIntentChooser)
          }
        }
      }
    }
  }
}
