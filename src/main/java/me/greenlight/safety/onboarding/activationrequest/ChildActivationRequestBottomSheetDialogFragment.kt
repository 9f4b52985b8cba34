/*
 * Shows a bottom sheet that asks the user to send a safety feature activation request and shares
 * the request text through the system share chooser. newInstance stores the feature and dashboard
 * type in the arguments, and onViewCreated uses them to fill the title, description and image. The
 * Done button dispatches SendNotificationClicked to the view model, whose SendNotification side
 * effect, carrying a sender name, opens the share chooser. The Dismiss button and cancelling the
 * dialog both report DISMISSED to listeners registered through the companion. Side-effect
 * subscriptions live only from onViewCreated to onDestroyView.
 */
package me.greenlight.safety.onboarding.activationrequest

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import me.greenlight.platform.refresh.util.setTopRoundedBackgroundShape
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.R
import me.greenlight.safety.core.analytics.FamilyLocationSharingPage
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.feature.SafetyFeature.CRASH_DETECTION
import me.greenlight.safety.core.feature.SafetyFeature.DRIVING_REPORTS
import me.greenlight.safety.core.feature.SafetyFeature.FAMILY_LOCATION_SHARING
import me.greenlight.safety.core.feature.SafetyFeature.SOS
import me.greenlight.safety.databinding.SafetyFlyUpChildActivationRequestBinding
import me.greenlight.safety.familylocationsharing.analytics.FamilyLocationSharingAnalytics
import me.greenlight.safety.profile.ui.ext.ResultBottomSheetDialogFragment
import me.greenlight.safety.profile.ui.ext.setChildResultListener
import me.greenlight.safety.sos.analytics.SosAnalytics
import me.greenlight.safety.sos.analytics.SosPage

/**
 * Its result type is ChildActivationResult and its view binding is
 * SafetyFlyUpChildActivationRequestBinding.
 */
@AndroidEntryPoint
class ChildActivationRequestBottomSheetDialogFragment :
    Hilt_ChildActivationRequestBottomSheetDialogFragment<ChildActivationResult, SafetyFlyUpChildActivationRequestBinding>(),
    LegacySafetyFragment {

    /**
     * Used only when the feature is SOS, to log the page view.
     */
    @Inject
    lateinit var sosAnalytics: SosAnalytics

    /**
     * Used only for FAMILY_LOCATION_SHARING page views, together with dashboardType.
     */
    @Inject
    lateinit var flsAnalytics: FamilyLocationSharingAnalytics

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SafetyFlyUpChildActivationRequestBinding {
        return SafetyFlyUpChildActivationRequestBinding.inflate(inflater, container, false)
    }

    /**
     * The same two keys go into every instance's arguments and into both setChildResultListener
     * overloads, which pairs this dialog with its listeners.
     */
    companion object {
        private const val REQUEST_KEY = "child_activation_request"
        private const val RESULT_KEY = "child_activation_result"
        private const val CONTENT_TYPE_TEXT_PLAIN = "text/plain"

        /**
         * Build instances through this method so that the lazy safetyFeature and dashboardType
         * reads find their argument entries; a plain constructor call leaves no arguments, and
         * requireArguments throws.
         */
        fun newInstance(safetyFeature: SafetyFeature, dashboardType: DashboardType): ChildActivationRequestBottomSheetDialogFragment {
            val fragment = ChildActivationRequestBottomSheetDialogFragment()
            fragment.arguments = Bundle().apply {
                putKeys(REQUEST_KEY, RESULT_KEY)
                putSerializable("arg_safety_feature", safetyFeature)
                putSerializable("dashboard_type", dashboardType)
            }

            return fragment
        }

        /**
         * Overload for a host fragment; the listener receives the ChildActivationResult for
         * REQUEST_KEY and RESULT_KEY.
         */
        fun setChildResultListener(parentFragment: Fragment, listener: (ChildActivationResult) -> Unit) {
            parentFragment.setChildResultListener(REQUEST_KEY, RESULT_KEY, listener)
        }

        /**
         * Overload for a host activity, using the same keys as the fragment version.
         */
        fun setChildResultListener(activity: FragmentActivity, listener: (ChildActivationResult) -> Unit) {
            activity.setChildResultListener(REQUEST_KEY, RESULT_KEY, listener)
        }
    }

    private val viewModel: ChildActivationViewModel by viewModels()
    /**
     * Nullable so that onDestroyView can dispose it and drop it; each onViewCreated creates a new
     * one.
     */
    private var subscriptions: CompositeDisposable? = null
    /**
     * Lazy and cast with as, so a missing or wrong-typed argument throws on first access, which is
     * onViewCreated.
     */
    private val safetyFeature: SafetyFeature by lazy { requireArguments().get("arg_safety_feature") as SafetyFeature }
    private val dashboardType: DashboardType by lazy { requireArguments().get("dashboard_type") as DashboardType }

    /**
     * Opens the sheet fully expanded and blocks both dragging and hiding, so it can close only
     * through its buttons or a dialog cancel.
     */
    override fun configureBottomSheetDialog(bottomSheetDialog: BottomSheetDialog) {
        bottomSheetDialog.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
            isHideable = false
        }

        bottomSheetDialog.setTopRoundedBackgroundShape(R.dimen.dp_40)
    }

    /**
     * Subscribes before the buttons are wired, so a side effect caused by a Done tap always has an
     * observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        subscriptions = CompositeDisposable().apply {
            add(subscribeToSideEffects(viewModel.sideEffects))
        }

        binding.textViewTitle.text = safetyFeature.title()
        binding.textViewDescription.text = safetyFeature.description()
        binding.imageViewActivation.setImageResource(safetyFeature.image())
        binding.buttonDone.setOnClickListener {
            viewModel.dispatch(ChildActivationAction.SendNotificationClicked)
        }
        // Posts DISMISSED before dismiss(); this path does not go through onCancel.
        binding.buttonDismiss.setOnClickListener {
            setResult(ChildActivationResult.DISMISSED)
            dismiss()
        }
        trackPageViewedEvent()
    }

    /**
     * Disposes before super so that no side effect reaches a view that is being torn down.
     */
    override fun onDestroyView() {
        subscriptions?.dispose()
        subscriptions = null
        super.onDestroyView()
    }

    /**
     * Side effects are observed on the main thread because handling them starts an activity.
     */
    private fun subscribeToSideEffects(sideEffectObservable: Observable<ChildActivationSideEffect>): Disposable {
        return sideEffectObservable.observeOn(AndroidSchedulers.mainThread()).subscribe {
            handleSideEffect(it)
        }
    }

    private fun handleSideEffect(sideEffect: ChildActivationSideEffect) {
        when (sideEffect) {
            is ChildActivationSideEffect.SendNotification -> sendNotification(sideEffect.senderName)
        }
    }

    /**
     * Builds an ACTION_SEND intent with the feature's message as plain text and wraps it in a
     * chooser with no title, so the user picks the app that sends it.
     */
    private fun sendNotification(senderName: String) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, safetyFeature.getNotificationString(senderName))
            type = CONTENT_TYPE_TEXT_PLAIN
        }

        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    /**
     * Uses the fragment's getString with senderName as the format argument. For example, SOS with
     * the name "Sam" fills the SOS notification string with "Sam".
     */
    private fun SafetyFeature.getNotificationString(senderName: String): String {
        return when (this) {
            SOS -> getString(R.string.safety_child_activation_request_notification_sos, senderName)
            FAMILY_LOCATION_SHARING -> getString(R.string.safety_child_activation_request_notification_fls, senderName)
            CRASH_DETECTION -> getString(R.string.crash_detection_child_activation_request_notification, senderName)
            DRIVING_REPORTS -> ""
        }
    }

    /**
     * Uses requireContext, so it is valid only while the fragment is attached; onViewCreated calls
     * it.
     */
    private fun SafetyFeature.title(): String {
        return when (this) {
            SOS -> requireContext().getString(R.string.safety_child_sos_activation_request_title)
            FAMILY_LOCATION_SHARING -> requireContext().getString(R.string.safety_child_fls_activation_request_title)
            CRASH_DETECTION -> requireContext().getString(R.string.crash_detection_invite_child_title)
            DRIVING_REPORTS -> ""
        }
    }

    private fun SafetyFeature.description(): String {
        return when (this) {
            SOS -> requireContext().getString(R.string.safety_child_sos_activation_request_description)
            FAMILY_LOCATION_SHARING -> requireContext().getString(R.string.safety_child_fls_activation_request_description)
            CRASH_DETECTION -> requireContext().getString(R.string.crash_detection_invite_child_description)
            DRIVING_REPORTS -> ""
        }
    }

    /**
     * Returns a drawable resource id that is passed to setImageResource.
     */
    private fun SafetyFeature.image(): Int {
        return when (this) {
            SOS -> R.drawable.ic_invite_child_sos
            FAMILY_LOCATION_SHARING -> R.drawable.ic_invite_child_fls
            CRASH_DETECTION -> R.drawable.ic_invite_child_cd
            DRIVING_REPORTS -> 0
        }
    }

    /**
     * Only SOS and FAMILY_LOCATION_SHARING log a page view; the other features return without
     * tracking.
     */
    private fun trackPageViewedEvent() {
        when (safetyFeature) {
            SOS -> sosAnalytics.logPageViewed(SosPage.CHILD_ACTIVATION_REQUEST)
            FAMILY_LOCATION_SHARING -> flsAnalytics.trackFlsPageViewed(dashboardType, FamilyLocationSharingPage.INVITE_FAMILY_MEMBER)
            CRASH_DETECTION -> return
            DRIVING_REPORTS -> return
        }
    }

    /**
     * Runs when the dialog is cancelled, such as by back press or an outside touch, and reports
     * the same DISMISSED result as the Dismiss button.
     */
    override fun onCancel(dialog: DialogInterface) {
        setResult(ChildActivationResult.DISMISSED)
        super.onCancel(dialog)
    }
}
