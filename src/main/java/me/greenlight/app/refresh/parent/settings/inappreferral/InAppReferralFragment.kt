/*
 * Runs the referral screen, which shows an invite link and earnings and lets the user share the
 * link by the default chooser, email, SMS or Facebook. onCreate builds an InAppReferralPresenter
 * from this fragment's view model, the activity-wide RefreshViewModel and this view, then
 * registers it as a lifecycle observer. onStart resets inAppReferralsContent and dispatches
 * LoadReferrals; renderFromState and generateReferralLink then fold earnings and referral content
 * into that cached value. events() turns the screen's clicks into actions, and navigate reacts to
 * click states by dispatching Navigated and opening a screen. onActivityResult forwards results to
 * the Facebook callback and turns contact-picker results into calls to the abstract share hooks.
 */
package me.greenlight.app.refresh.parent.settings.inappreferral

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.drameza.ui.view.utils.ViewUtils as ViewUtilsKt
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.math.BigDecimal
import java.util.LinkedList

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.next.data.api.v2.request.Data
import me.greenlight.api.next.data.api.v2.request.ReferralLinkRequest
import me.greenlight.app.contacts.ContactsActivity
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.referral.HowReferralsWorkActivity
import me.greenlight.app.referral.ReferralContent
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.util.StringUtils
import me.greenlight.util.math.BigHelper

import timber.log.Timber

/**
 * Subclasses must supply startShareSmsIntent and startShareEmailIntent, which receive the contacts
 * picked in onActivityResult, or null when none came back.
 */
abstract class InAppReferralFragment : RefreshFragment(), Injectable,
    InAppReferralView {

    companion object {

        val TAG: String = InAppReferralFragment::class.java.simpleName

        /**
         * Of these channel strings, only CHANNEL_FACEBOOK is used in this class, as the "method"
         * property of the "shared" analytics event.
         */
        const val CHANNEL_FACEBOOK = "facebook"
        const val CHANNEL_EMAIL = "email"
        const val CHANNEL_SMS = "SMS"
        const val CHANNEL_NATIVE = "native"
        /**
         * These four strings are the type keys that generateReferralLink matches on. Any other
         * value makes it do nothing.
         */
        const val DEFAULT = "Default"
        const val SHARE_VIA_FACEBOOK = "ShareViaFacebook"
        const val SHARE_VIA_SMS = "ShareViaSMS"
        const val SHARE_VIA_EMAIL = "ShareViaEmail"
        const val SHARE_DEFAULT = "ShareDefault"

        /**
         * onActivityResult compares against these request codes to tell an email contact pick from
         * a phone contact pick.
         */
        const val CONTACT_PICKER_REQUEST_EMAIL = 4634
        const val CONTACT_PICKER_REQUEST_PHONE = 4635
        const val SHARE_RESULT_CODE = 6543

        private const val SHARE_TITLE = "Share your invite link"

        const val PLATFORM = "android"

        /**
         * These select the branch of flattenToArray: trimming for emails, character stripping for
         * phones.
         */
        private const val TYPE_EMAIL = 0
        private const val TYPE_PHONE = 1
    }


    /**
     * Cached screen content. onStart resets it, ReferralsLoaded merges earnings in, and the
     * DEFAULT link type merges referral content in. While it is null, every ?. chain that reads it
     * yields null.
     */
    var inAppReferralsContent: InAppReferralsContent? = null

    /**
     * Assigned in onCreate. onStart, navigate and onDestroy use it, so they depend on onCreate
     * having run first.
     */
    lateinit var presenter: InAppReferralPresenter

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so it lives as long as the fragment does.
     */
    private val viewModel: InAppReferralViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(InAppReferralViewModel::class.java)
    }

    /**
     * Scoped to the hosting activity, so every fragment that asks the activity with this factory
     * gets the same RefreshViewModel.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    /**
     * Both are created in setupFacebookCallback during onCreate. The manager must receive
     * onActivityResult calls for the share dialog's callback to fire.
     */
    private var callbackManager: CallbackManager? = null
    private var shareDialog: ShareDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The casts to Model with these type arguments are unchecked, so a model with other type
        // parameters fails only when it is used.
        presenter = InAppReferralPresenter(
            schedulers,
           (viewModel.model as Model<InAppReferralAction, InAppReferralState, InAppReferralUiModel>),
            (mainViewModel.model as Model<RefreshAction, RefreshState,
                RefreshUiModel>),
            this
        )
        // Lets the presenter follow this fragment's lifecycle. The observer is removed again in
        // onDestroy.
        lifecycle.addObserver(presenter)
        setupFacebookCallback()

    }

    override fun onStart() {
        super.onStart()
        // Reset on every start, so earnings from an earlier load are dropped until a new
        // ReferralsLoaded state arrives.
        inAppReferralsContent = InAppReferralsContent.defaultValue()
        presenter.dispatch(InAppReferralAction.LoadReferrals)
    }

    override fun render(uiModel: InAppReferralUiModel, mainUiModel: RefreshUiModel) {

    }

    override fun renderFromDataModel(dataModel: InAppReferralDataModel) {
    }

    override fun renderFromState(state: InAppReferralState, uiModel: InAppReferralUiModel) {
        // Only ReferralsLoaded changes anything here. Every other state leaves the cached content
        // as it was.
        if (state is InAppReferralState.ReferralsLoaded) {
            inAppReferralsContent = inAppReferralsContent?.withEarnings(state.earnings)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val inflated = inflater.inflate(
            R.layout.fragment_in_app_referral2,
            container,
            false
        )
        inflated.findViewById<TextView>(R.id.title).text = getString(R.string.in_app_referral_refer_a_friend_refresh)
        // Fills the title and description with ten-dollar amounts from BigDecimal.TEN when the
        // view is created. updateView later overwrites them with the payouts from the loaded
        // earnings.
        inflated.findViewById<TextView>(R.id.in_app_referral_title)
            .text = getString(
            R.string.in_app_referral_title,
            BigHelper.formatCurrency("$", BigDecimal.TEN),
            BigHelper.formatCurrency("$", BigDecimal.TEN)
        )
        inflated.findViewById<TextView>(R.id.in_app_referral_description)
            .text = getString(
            R.string.in_app_referral_description,
            BigHelper.formatCurrency("$", BigDecimal.TEN)
        )
        return inflated
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<InAppReferralAction> {
        // Each lookup uses view!!, so events() must only be called after onCreateView has returned
        // a view. Before that it throws a NullPointerException.
        val defaultShareEvents = view!!.findViewById<AppCompatTextView>(R.id.referral_link).clicks()
            .map {
                return@map InAppReferralAction.ClickShareDefault
            }

        val emailEvents = view!!.findViewById<ImageView>(R.id.share_email).clicks()
            .map {
                return@map InAppReferralAction.ClickShareEmail
            }

        val smsEvents = view!!.findViewById<ImageView>(R.id.share_sms).clicks()
            .map {
                return@map InAppReferralAction.ClickShareSms
            }

        val facebookEvents = view!!.findViewById<ImageView>(R.id.share_facebook).clicks()
            .map {
                return@map InAppReferralAction.ClickShareFB
            }

        val howReferralsWorkEvents = view!!.findViewById<AppCompatButton>(R.id.how_referrals_work_button).clicks()
            .map {
                return@map InAppReferralAction.ClickHowReferralsWork
            }

        val termsEvents = view!!.findViewById<AppCompatButton>(R.id.referral_terms_and_conditions).clicks()
            .map {
                return@map InAppReferralAction.ClickReferralsTermsAndConditions
            }

        // The list's order does not matter, because merge passes on each click as it happens,
        // whichever source it comes from.
        val events: MutableList<Observable<InAppReferralAction>> =  listOf(
            defaultShareEvents,
            emailEvents,
            smsEvents,
            facebookEvents,
            howReferralsWorkEvents,
            termsEvents
        ) as MutableList<Observable<InAppReferralAction>>


        return Observable.merge(events)
    }

    override fun navigate(state: InAppReferralState) {
        // Each branch dispatches Navigated before opening its screen. When content or earnings is
        // missing, introText is null.
        if (state is InAppReferralState.HowReferralsWorkClicked) {
            presenter.dispatch(InAppReferralAction.Navigated)
            val introText = inAppReferralsContent?.earnings()?.terms()
            HowReferralsWorkActivity.startWithContent(requireActivity(), "How Referrals Work", introText)
        } else if (state is InAppReferralState.ReferralsTermsAndConditionsClicked) {
            presenter.dispatch(InAppReferralAction.Navigated)
            // Logs a "view-referral-terms" event before opening the legal URL from resources.
            analytics.logEvent(context, "view-referral-terms")
            ViewUtilsKt.customTabIntent(requireContext(), getString(R.string.gl_legal_url), R.color.refresh_green)
        }
    }

    private fun setupFacebookCallback() {
        callbackManager = CallbackManager.Factory.create()
        shareDialog = ShareDialog(this)
        // Makes the share fail, reporting through onError, when the content data is invalid.
        shareDialog?.setShouldFailOnDataError(true)
        shareDialog?.registerCallback(
            callbackManager!!,
            object : FacebookCallback<Sharer.Result> {
                override fun onSuccess(result: Sharer.Result) {
                    // The analytics event and the success toast need a non-null postId. A success
                    // result without a post id produces no feedback.
                    if (result != null) {
                        val postId = result.postId
                        if (postId != null) {
                            val eventProperties = HashMap<String, String>()
                            eventProperties["method"] = CHANNEL_FACEBOOK
                            analytics.logEvent(
                                requireActivity(),
                                "shared",
                                eventProperties
                            )

                            val toastMsg = getString(R.string.in_app_referral_facebook_congrats_message)
                            refreshActivity.showToast(ToastMessage.success(toastMsg))
                        }
                    }
                }

                // Cancellations and errors are only logged. The user sees no message.
                override fun onCancel() {
                    Timber.tag("facebook_share").e("Facebook onCancel() called")
                }

                override fun onError(error: FacebookException) {
                    Timber.tag("facebook_share").e(error, "FacebookException: %s", error)
                }
            })

    }

    /**
     * Re-reads every value from inAppReferralsContent and needs the view to exist. Because
     * toString is called on a nullable value, a missing completed count shows as the text "null".
     */
    private fun updateView() {
        val shareDefaultView = view!!.findViewById<AppCompatTextView>(R.id.referral_link)
        shareDefaultView.text = inAppReferralsContent?.referral()?.link()

        view!!.findViewById<TextView>(R.id.in_app_referral_title)
            .text = getString(
            R.string.in_app_referral_title,
            BigHelper.formatCurrency("$", inAppReferralsContent?.earnings()?.referrerPayout()),
            BigHelper.formatCurrency("$", inAppReferralsContent?.earnings()?.referredPayout())
        )

        view!!.findViewById<TextView>(R.id.in_app_referral_description)
            .text = getString(
            R.string.in_app_referral_description,
            BigHelper.formatCurrency("$", inAppReferralsContent?.earnings()?.referredPayout())
        )

        view!!.findViewById<TextView>(R.id.earnings_value).text = getString(
            R.string.in_app_referral_money_earned_txt,
            BigHelper.formatCurrency("$", inAppReferralsContent?.earnings()?.earned())
        )
        view!!.findViewById<TextView>(R.id.completed_referral_count).text =
            getString(
                R.string.in_app_referral_completed,
                inAppReferralsContent?.earnings()?.completedReferrals().toString()
            )

    }

    /**
     * Chooses what to do from type. recipients is read only for SHARE_VIA_EMAIL and phoneNumbers
     * only for SHARE_VIA_SMS; both may be null for the other types.
     */
    protected fun generateReferralLink(
        referralContent: ReferralContent,
        type: String,
        recipients: Array<String>?,
        phoneNumbers: Array<String>?
    ) {
        when (type) {
            DEFAULT -> {
                // This is the only branch that stores referralContent and refreshes the visible
                // link and amounts. The sharing branches use referralContent directly.
                inAppReferralsContent = inAppReferralsContent?.withReferralContent(referralContent)
                updateView()
            }
            // If the dialog cannot show link content, nothing is shown and nothing is logged.
            SHARE_VIA_FACEBOOK -> if (ShareDialog.canShow(ShareLinkContent::class.java)) {
                shareDialog?.let {
                    val content = ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(referralContent.link()))
                        .build()
                    shareDialog?.show(content)
                }
            }
            SHARE_DEFAULT -> {
                val shareIntent = referralContent.toShareIntent()
                // Always shows a chooser titled SHARE_TITLE over the share intent.
                startActivity(Intent.createChooser(shareIntent, SHARE_TITLE))
            }
            SHARE_VIA_EMAIL -> {
                val emailIntent = referralContent.toEmailIntent(recipients)
                val chooser = Intent.createChooser(emailIntent, SHARE_TITLE)
                // Resolves the bare email intent, not the chooser. If no app can handle it, the
                // chooser is never started and the user gets no feedback.
                if (emailIntent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(chooser)
                }
            }
            SHARE_VIA_SMS -> {
                // When phoneNumbers is null, no SMS intent is built at all.
                phoneNumbers?.let {
                    val smsIntent =
                        referralContent.toSmsIntent(requireActivity(), *phoneNumbers)
                    val chooser = Intent.createChooser(smsIntent, SHARE_TITLE)
                    if (smsIntent.resolveActivity(requireActivity().packageManager) != null) {
                        startActivity(chooser)
                    }

                }
            }
        }

    }

    /**
     * Builds the link request from string resources plus the caller's title and description. The
     * userId is converted by GLAnalytics.analyticsUserId, and that result goes into both the Data
     * payload and the request itself.
     */
    protected fun referralLinkRequest(
        userId: Int,
        channel: String,
        shareTitle: String,
        description: String
    ): ReferralLinkRequest {
        val data = Data(
            getString(R.string.in_app_referral_email_subject),
            getString(R.string.in_app_referral_canonical_identifier),
            shareTitle,
            description,
            GLAnalytics.analyticsUserId(userId)
        )
        return ReferralLinkRequest(
            getString(R.string.in_app_referral_feature),
            channel,
            getString(R.string.in_app_referral_campaign),
            data,
            GLAnalytics.analyticsUserId(userId)
        )
    }


    /**
     * Called from onActivityResult with the flattened phone numbers, or with null when the picker
     * returned no contacts.
     */
    abstract fun startShareSmsIntent(phoneNumbers: Array<String>?)

    abstract fun startShareEmailIntent(recipients: Array<String>?)

    /**
     * Flattens a list of phone numbers or emails depending on the type:
     * phone numbers are stripped of invalid characters, emails are trimmed.
     *
     * @param type
     * [TYPE_PHONE] or [TYPE_EMAIL].
     * @param result
     * list of emails or phones.
     * @return
     * an array of string values representing email addresses or phone numbers.
     */
    private fun flattenToArray(type: Int, result: ArrayList<String>): Array<String> {
        // Collects the cleaned values. An unknown type adds nothing, so the result is an empty
        // array.
        val flattenedResult = LinkedList<String>()
        when (type) {
            // Phone entries for which stripInvalidPhoneChars returns null are dropped, so the
            // array can be shorter than the input list.
            TYPE_PHONE -> result.forEach {
                StringUtils.stripInvalidPhoneChars(it)
                    .also { phone -> if (null != phone) flattenedResult.add(phone) }
            }
            TYPE_EMAIL -> result.forEach { value ->
                flattenedResult.add(value.trim { char -> char <= ' ' })
            }
        }
        // Passing an empty array lets toArray allocate a String array of the right size.
        return flattenedResult.toArray(emptyArray())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwarded before the request code is checked, so the Facebook share dialog's result
        // reaches its callback whatever the request code.
        callbackManager?.onActivityResult(requestCode, resultCode, data)

        // With RESULT_OK and data present, a contact list that is found is flattened and passed
        // on, and a missing list passes null to the matching hook. RESULT_OK without data does
        // nothing. RESULT_CANCELED is only logged, and other result codes are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val result = ContactsActivity.getContactsFromResult(data)
            if (result != null && requestCode == CONTACT_PICKER_REQUEST_EMAIL) {
                startShareEmailIntent(flattenToArray(TYPE_EMAIL, result))
            } else if (result != null && requestCode == CONTACT_PICKER_REQUEST_PHONE) {
                startShareSmsIntent(flattenToArray(TYPE_PHONE, result))
            } else if (requestCode == CONTACT_PICKER_REQUEST_EMAIL) {
                startShareEmailIntent(null)
            } else if (requestCode == CONTACT_PICKER_REQUEST_PHONE) {
                startShareSmsIntent(null)
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            Timber.e("onActivityResult() called with: requestCode = [$requestCode], resultCode = [$resultCode], data = [$data]")
        }
    }
}
