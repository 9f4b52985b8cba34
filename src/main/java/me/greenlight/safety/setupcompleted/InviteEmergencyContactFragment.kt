/*
 * Shows a bottom sheet asking the user to add an emergency contact, and reports back to the caller
 * whether the invite button was pressed. newInstance stores the safety feature in the arguments.
 * Each time the sheet is shown, it is locked fully expanded and a screen-view event is logged for
 * that feature. Either button, or a cancel, posts a boolean under REQUEST_KEY, which callers read
 * with extractIsInviteClickedResult.
 */
package me.greenlight.safety.setupcompleted

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.util.setTopRoundedBackgroundShape
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.R
import me.greenlight.safety.core.analytics.SafetyContext
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.crashdetection.analytics.CD
import me.greenlight.safety.crashdetection.analytics.logEvent
import me.greenlight.safety.databinding.SafetyFragmentInviteEmergencyContactBinding
import me.greenlight.safety.sos.analytics.SosAnalytics
import me.greenlight.safety.sos.analytics.SosPage

@AndroidEntryPoint
class InviteEmergencyContactFragment : Hilt_InviteEmergencyContactFragment(), LegacySafetyFragment {
    companion object {
        const val REQUEST_KEY = "invite_emergency_contact_request"
        private const val RESULT_KEY = "invite_emergency_contact_result"
        /**
         * Argument key for the serialized SafetyFeature that newInstance writes and safetyFeature
         * reads.
         */
        private const val SAFETY_FEATURE_TYPE = "SAFETY_FEATURE_TYPE"

        /**
         * Get a new instance of the [InviteEmergencyContactFragment].
         *
         * This fragment will present a result to the party who called
         * [Fragment.setFragmentResultListener] on the [REQUEST_KEY] via
         * [Fragment.setFragmentResult] once the sheet gets dismissed.
         *
         * The result bundle includes the parcel key [RESULT_KEY] where a boolean
         * value indicates the dismissal/invite clicked event. A true value means
         * the invite action was clicked in the dialog, and a false value means
         * either a user-initiated dismiss action or an implicit dismiss, like when
         * [DialogFragment.onCancel] was triggered.
         */
        fun newInstance(safetyFeature: SafetyFeature): InviteEmergencyContactFragment =
            InviteEmergencyContactFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(SAFETY_FEATURE_TYPE, safetyFeature)
                }
            }

        /**
         * Returns false when the key is absent, so a bundle without this result reads as a
         * dismissal.
         */
        fun Bundle.extractIsInviteClickedResult(): Boolean = getBoolean(RESULT_KEY, false)
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var safetyContext: SafetyContext

    @Inject
    lateinit var sosAnalytics: SosAnalytics

    @Inject
    lateinit var settings: Settings

    /**
     * Read lazily on first use, which is in the show listener; it throws if the fragment was not
     * built through newInstance.
     */
    private val safetyFeature by lazy { requireArguments()[SAFETY_FEATURE_TYPE] as SafetyFeature }

    private lateinit var binding: SafetyFragmentInviteEmergencyContactBinding

    /**
     * The cast is safe-cast: if the base dialog is not a BottomSheetDialog, no show listener is
     * set, so there is no sheet configuration and no analytics.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also { dialog ->
            (dialog as? BottomSheetDialog)?.let { bottomSheetDialog ->
                bottomSheetDialog.setOnShowListener {
                    configureDialog(bottomSheetDialog)

                    // Only SOS and CRASH_DETECTION log a view; any other feature logs nothing, and
                    // logging repeats every time the dialog is shown.
                    if (safetyFeature == SafetyFeature.SOS) {
                        sosAnalytics.logPageViewed(SosPage.SOS_EMERGENCY_CONTACT)
                    } else if (safetyFeature == SafetyFeature.CRASH_DETECTION) {
                        analytics.logEvent(
                            event = CD.ScreenViewed,
                            properties =
                                listOf(
                                    CD.ScreenViewed.CollisionDetectionIsBetterWithEmergencyContacts,
                                    CD.Common.Role.valueFor(settings.userRole),
                                    CD.Common.Referrer(safetyContext.referrer.toString().lowercase()),
                                    CD.Common.Product,
                                ),
                        )
                    }
                }
            }
        }

    /**
     * Pins the sheet open: it cannot collapse, be swiped away or be dragged, so the user must use
     * a button or cancel.
     */
    private fun configureDialog(bottomSheetDialog: BottomSheetDialog) {
        (bottomSheetDialog.behavior).apply {
            skipCollapsed = true
            isHideable = false
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        bottomSheetDialog.setTopRoundedBackgroundShape(R.dimen.dp_32)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = SafetyFragmentInviteEmergencyContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Dismiss reports false and "add another adult" reports true, each posting the result
        // before closing.
        binding.buttonDismiss.setOnClickListener { dismissWithResult(false) }
        binding.buttonAddAnotherAdult.setOnClickListener { dismissWithResult(true) }
    }

    /**
     * The result is posted first so it is pending under REQUEST_KEY by the time the sheet closes.
     */
    private fun dismissWithResult(inviteClicked: Boolean) {
        setInviteClickedResult(inviteClicked)
        dismiss()
    }

    /**
     * Covers back press and outside taps, reporting false; a button's dismiss() does not go
     * through cancel, so that path posts only its own result.
     */
    override fun onCancel(dialog: DialogInterface) {
        setInviteClickedResult(false)
    }

    private fun setInviteClickedResult(inviteClicked: Boolean) {
        // A later result under the same key replaces an earlier one that no listener has consumed
        // yet.
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to inviteClicked))
    }
}
