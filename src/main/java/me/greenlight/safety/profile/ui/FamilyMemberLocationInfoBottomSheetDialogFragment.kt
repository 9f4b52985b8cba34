/*
 * Shows a bottom sheet with a question titled by a family member's name and five reason lines,
 * where the gender and the viewer's role pick each line's text. Callers build it with newInstance,
 * which packs every input into the arguments bundle with a request and result key pair. The lazy
 * properties read those arguments back once the view is created. Tapping call or message sets a
 * FamilyMemberLocationInfoResult, and a parent fragment receives it through setChildResultListener
 * using the same key pair. Creating the view also logs a viewed event to LocationInfoAnalytics.
 */
package me.greenlight.safety.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.core.data.user.Role
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.familylocationsharing.location.LocationInfoStatus
import me.greenlight.safety.profile.R
import me.greenlight.safety.profile.databinding.FlyUpFamilyMemberLocationInfoBinding
import me.greenlight.safety.profile.presentation.analytics.LocationInfoAnalytics
import me.greenlight.safety.profile.ui.ext.ResultBottomSheetDialogFragment
import me.greenlight.safety.profile.ui.ext.setChildResultListenerAcross
import me.greenlight.safety.profile.ui.ext.visibleWhen
import me.greenlight.safety.ui.bottomsheet.setTopRoundedBackgroundShape

@AndroidEntryPoint
class FamilyMemberLocationInfoBottomSheetDialogFragment : Hilt_FamilyMemberLocationInfoBottomSheetDialogFragment<FamilyMemberLocationInfoResult, FlyUpFamilyMemberLocationInfoBinding>() {
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FlyUpFamilyMemberLocationInfoBinding = FlyUpFamilyMemberLocationInfoBinding.inflate(inflater, container, false)

    /**
     * Each argument is read once, on first access, and only after arguments are set. If a key
     * declared non-null is absent, its cast throws.
     */
    private val name by lazy { requireArguments()[NAME_ARG] as String }
    /**
     * This cast alone is nullable. A null gender passed to newInstance, or an absent key, yields
     * null, which selects the default or non_binary strings in setReasonTexts.
     */
    private val gender by lazy { requireArguments().getSerializable(GENDER_ARG) as? Gender }
    private val showCta by lazy { requireArguments()[SHOW_CTA_ARG] as Boolean }
    private val familyMemberRole by lazy { requireArguments()[FAMILY_MEMBER_ROLE_ARG] as Role }
    private val locationInfoStatus by lazy { requireArguments()[LOCATION_INFO_STATUS_ARG] as LocationInfoStatus }
    private val currentUserRole by lazy { requireArguments()[CURRENT_USER_ROLE_ARG] as Role }
    private val dashboardType by lazy { requireArguments()[DASHBOARD_TYPE_ARG] as DashboardType }

    /**
     * lateinit, so it must be injected before onViewCreated uses it; reading it earlier throws.
     */
    @Inject
    lateinit var flsAnalytics: LocationInfoAnalytics

    /**
     * Pins the sheet fully open. It starts expanded, skips the collapsed state, and can be neither
     * hidden nor dragged, so swiping cannot close it.
     */
    override fun configureBottomSheetDialog(bottomSheetDialog: BottomSheetDialog) {
        val behavior = bottomSheetDialog.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.isHideable = false
        behavior.isDraggable = false
        bottomSheetDialog.setTopRoundedBackgroundShape(R.dimen.dp_32)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            textViewQuestionTitle.text = requireContext().getString(R.string.family_member_location_info_dialog_question_title, name)
            setReasonTexts()
            // The comment text and both buttons share showCta. When it is false, nothing in this
            // sheet can call setResult.
            textViewCallComment.visibleWhen(showCta)
            buttonCallCta.visibleWhen(showCta)
            buttonMessageCta.visibleWhen(showCta)
            // Each tap reports its result; the sheet itself adds no other action.
            buttonCallCta.setOnClickListener {
                setResult(FamilyMemberLocationInfoResult.CALL_CLICKED)
            }
            buttonMessageCta.setOnClickListener {
                setResult(FamilyMemberLocationInfoResult.MESSAGE_CLICKED)
            }
        }
        // This runs on every view creation, so a recreated view logs the event again.
        flsAnalytics.trackLocationInfoDialogViewed(
            dashboardType = dashboardType,
            roleViewed = familyMemberRole,
            locationInfoStatus = locationInfoStatus
        )
    }

    /**
     * Reason 1 depends only on whether a gender is known. Reasons 2 to 5 ignore gender when the
     * viewer's role is CHILD. For example, a CHILD viewer with Gender.MALE gets the non_binary
     * strings for 2 and 5 and the default strings for 3 and 4. A non-child viewer with a null
     * gender gets that same mix. With Gender.NON_BINARY, reasons 3 and 4 switch to their
     * non_binary variants.
     */
    private fun setReasonTexts() {
        binding.apply {
            textViewInfoReason1.setText(if (gender == null) R.string.family_member_location_info_dialog_reason_1_default else R.string.family_member_location_info_dialog_reason_1_all_genders)
            // Reasons 2 and 5 have no NON_BINARY branch, so that gender and null both fall through
            // to the non_binary string.
            textViewInfoReason2.setText(
                if (currentUserRole == Role.CHILD)
                    R.string.family_member_location_info_dialog_reason_2_non_binary
                else when (gender) {
                    Gender.MALE -> R.string.family_member_location_info_dialog_reason_2_male
                    Gender.FEMALE -> R.string.family_member_location_info_dialog_reason_2_female
                    else -> R.string.family_member_location_info_dialog_reason_2_non_binary
                }
            )
            textViewInfoReason3.setText(
                if (currentUserRole == Role.CHILD)
                    R.string.family_member_location_info_dialog_reason_3_default
                else when (gender) {
                    Gender.MALE -> R.string.family_member_location_info_dialog_reason_3_male
                    Gender.FEMALE -> R.string.family_member_location_info_dialog_reason_3_female
                    Gender.NON_BINARY -> R.string.family_member_location_info_dialog_reason_3_non_binary
                    else -> R.string.family_member_location_info_dialog_reason_3_default
                }
            )
            textViewInfoReason4.setText(
                if (currentUserRole == Role.CHILD)
                    R.string.family_member_location_info_dialog_reason_4_default
                else when (gender) {
                    Gender.MALE -> R.string.family_member_location_info_dialog_reason_4_male
                    Gender.FEMALE -> R.string.family_member_location_info_dialog_reason_4_female
                    Gender.NON_BINARY -> R.string.family_member_location_info_dialog_reason_4_non_binary
                    else -> R.string.family_member_location_info_dialog_reason_4_default
                }
            )
            textViewInfoReason5.setText(
                if (currentUserRole == Role.CHILD)
                    R.string.family_member_location_info_dialog_reason_5_non_binary
                else when (gender) {
                    Gender.MALE -> R.string.family_member_location_info_dialog_reason_5_male
                    Gender.FEMALE -> R.string.family_member_location_info_dialog_reason_5_female
                    else -> R.string.family_member_location_info_dialog_reason_5_non_binary
                }
            )
        }
    }

    companion object {
        const val TAG = "FamilyMemberLocationInfoBottomSheetDialogFragment"
        /**
         * newInstance and setChildResultListener both use this key pair, so the sheet and the
         * parent's listener always match.
         */
        private const val REQUEST_KEY = "location_info_request"
        private const val RESULT_KEY = "location_info_result"
        private const val NAME_ARG = "name"
        private const val GENDER_ARG = "gender"
        private const val SHOW_CTA_ARG = "show_cta"
        private const val FAMILY_MEMBER_ROLE_ARG = "family_member_role"
        private const val LOCATION_INFO_STATUS_ARG = "location_info_status"
        private const val CURRENT_USER_ROLE_ARG = "current_user_role"
        private const val DASHBOARD_TYPE_ARG = "dashboard_type"

        fun newInstance(
            name: String,
            gender: Gender?,
            showCta: Boolean,
            familyMemberRole: Role,
            locationInfoStatus: LocationInfoStatus,
            currentUserRole: Role,
            dashboardType: DashboardType,
        ): FamilyMemberLocationInfoBottomSheetDialogFragment {
            // bundleOf stores each value by its runtime type and throws IllegalArgumentException
            // for a type a Bundle cannot hold. A null gender is stored as a null entry.
            val args = bundleOf(
                NAME_ARG to name,
                GENDER_ARG to gender,
                SHOW_CTA_ARG to showCta,
                FAMILY_MEMBER_ROLE_ARG to familyMemberRole,
                LOCATION_INFO_STATUS_ARG to locationInfoStatus,
                CURRENT_USER_ROLE_ARG to currentUserRole,
                DASHBOARD_TYPE_ARG to dashboardType
            ).putKeys(REQUEST_KEY, RESULT_KEY)

            // Arguments are set before the fragment is shown, so the lazy reads above find them.
            return FamilyMemberLocationInfoBottomSheetDialogFragment().apply {
                arguments = args
            }
        }

        /**
         * Call this from the parent fragment that hosts the sheet. The listener receives
         * CALL_CLICKED or MESSAGE_CLICKED, matched through the same request and result keys.
         */
        fun setChildResultListener(parentFragment: Fragment, listener: (FamilyMemberLocationInfoResult) -> Unit) {
            parentFragment.setChildResultListenerAcross(REQUEST_KEY, RESULT_KEY, listener)
        }
    }
}
