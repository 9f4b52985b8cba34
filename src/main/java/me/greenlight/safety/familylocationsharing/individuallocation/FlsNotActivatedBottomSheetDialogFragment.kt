/*
 * Shows a bottom sheet saying that a family member is not sharing their location, and lets the
 * user send that member an invitation through the system share sheet. Callers build it with
 * newInstance, which packs the names, role and dashboard type into the arguments bundle. The lazy
 * properties read those values back on first use. The close button and cancellation follow the
 * same launchProvider rule, which decides between dismissing the sheet and finishing the host
 * activity. Creating the view records a page-viewed analytics event, and tapping the send button
 * records a CTA event before sharing.
 */
package me.greenlight.safety.familylocationsharing.individuallocation

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.safety.core.analytics.FamilyLocationSharingCta
import me.greenlight.safety.core.analytics.FamilyLocationSharingPage
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.familylocationsharing.R
import me.greenlight.safety.familylocationsharing.analytics.FamilyLocationSharingAnalytics
import me.greenlight.safety.familylocationsharing.databinding.FlyUpFamilyMemberFlsNotActivatedBinding
import me.greenlight.safety.familylocationsharing.provider.LaunchProvider
import me.greenlight.safety.ui.bottomsheet.setTopRoundedBackgroundShape

@AndroidEntryPoint
class FlsNotActivatedBottomSheetDialogFragment : Hilt_FlsNotActivatedBottomSheetDialogFragment<FlyUpFamilyMemberFlsNotActivatedBinding>() {

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var flsAnalytics: FamilyLocationSharingAnalytics

    @Inject
    lateinit var launchProvider: LaunchProvider

    /**
     * Each lazy read throws if the fragment has no arguments or the key is absent, because a null
     * result cannot be cast to a non-null type. Reading waits until first access, by which time
     * the arguments are set.
     */
    private val currentUserName: String by lazy { requireArguments()[CURRENT_USER_NAME_ARG] as String }

    private val familyMemberName: String by lazy { requireArguments()[FAMILY_MEMBER_NAME_ARG] as String }

    private val familyMemberRole: Role by lazy { requireArguments()[FAMILY_MEMBER_ROLE_ARG] as Role }

    /**
     * This literal key has no shared constant, so it must match the one written in newInstance
     * exactly.
     */
    private val dashboardType: DashboardType by lazy { requireArguments()["dashboard_type"] as DashboardType }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FlyUpFamilyMemberFlsNotActivatedBinding =
        FlyUpFamilyMemberFlsNotActivatedBinding.inflate(inflater, container, false)

    override fun configureBottomSheetDialog(bottomSheetDialog: BottomSheetDialog) {
        // Opening in the expanded state shows the sheet at full height instead of its collapsed
        // peek height.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.setTopRoundedBackgroundShape(R.dimen.dp_40)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            textViewTitle.text =
                requireContext().getString(
                    R.string.family_member_not_sharing_location_title,
                    familyMemberName,
                )

            // This has the same branching as onCancel. When bottomNavEnabled() is true and
            // isLaunchActivity() is false, the whole host activity is finished. In both other
            // cases only the sheet is dismissed.
            imageViewClose.setOnClickListener {
                if (launchProvider.bottomNavEnabled()) {
                    if (launchProvider.isLaunchActivity()) {
                        dismiss()
                    } else {
                        activity?.finish()
                    }
                } else {
                    dismiss()
                }
            }

            buttonSendRequest.setOnClickListener {
                // The CTA is tracked before the chooser opens, so it is recorded even if the user
                // leaves the chooser without sharing.
                flsAnalytics.trackCtaTapped(FamilyLocationSharingCta.CHILD_INVITED)
                sendInviteMessage(currentUserName)
            }
        }
        // This runs every time the view is created, so a recreated view logs another page view.
        flsAnalytics.trackFlsPageViewed(
            dashboardType = dashboardType,
            page = FamilyLocationSharingPage.REQUEST_SHARE_FAMILY_MEMBER,
            roleViewed = familyMemberRole,
        )
    }

    /**
     * Only the final branch hands off to the default cancel handling. The other two branches
     * replace it with the same dismiss-or-finish choice as the close button.
     */
    override fun onCancel(dialog: DialogInterface) {
        if (launchProvider.bottomNavEnabled()) {
            if (launchProvider.isLaunchActivity()) {
                dismiss()
            } else {
                activity?.finish()
            }
        } else {
            super.onCancel(dialog)
        }
    }

    /**
     * The shared text carries the current user's name, not the family member's, because the
     * message is sent from the user to that member.
     */
    private fun sendInviteMessage(currentUserName: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            this.putExtra(
                Intent.EXTRA_TEXT,
                requireContext().getString(
                    R.string.child_activation_request_notification_fls,
                    currentUserName,
                ),
            )
            type = "text/plain"
        }

        // A null title leaves the chooser heading to the system. Wrapping the intent in a chooser
        // asks the user to pick the target app each time.
        val shareIntent = Intent.createChooser(sendIntent, null)
        requireContext().startActivity(shareIntent)
    }

    companion object {
        const val TAG = "FlsNotActivatedBottomSheetDialogFragment"

        private const val CURRENT_USER_NAME_ARG = "family_member_current_user"
        private const val FAMILY_MEMBER_NAME_ARG = "family_member_name"
        private const val FAMILY_MEMBER_ROLE_ARG = "family_member_role"

        fun newInstance(
            currentUserName: String,
            familyMemberName: String,
            familyMemberRole: Role,
            dashboardType: DashboardType,
        ): FlsNotActivatedBottomSheetDialogFragment = FlsNotActivatedBottomSheetDialogFragment().apply {
            // Values travel in the arguments bundle so they survive fragment recreation. These
            // keys must stay in sync with the lazy readers above.
            arguments = bundleOf(
                CURRENT_USER_NAME_ARG to currentUserName,
                FAMILY_MEMBER_NAME_ARG to familyMemberName,
                FAMILY_MEMBER_ROLE_ARG to familyMemberRole,
                "dashboard_type" to dashboardType,
            )
        }
    }
}
