/*
 * Shows a full-height bottom sheet that cannot be dragged. Its Compose content lets a parent close
 * it, share an invite text through the system chooser, or open the Learn experience for a child.
 * Callers create it with newInstance, which stores the child's name, image URL, gender and
 * invite-button flag in the arguments bundle. The UI and click handlers read those values back,
 * each with its own fallback. Injection in onCreate must come before onStart logs the viewed event
 * and before any click handler uses analytics.
 */
package me.greenlight.learn.ui.firsttimeexp.glui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.R
import me.greenlight.learn.data.model.ParentVisibilityChildInfo
import me.greenlight.learn.data.model.ParentVisibilityData
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceFlow
import me.greenlight.learn.util.constants.LearnEvents
import me.greenlight.learn.util.router.RouterHelper
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.foundation.Analytics
import me.greenlight.ui.Screen
import me.greenlight.ui.token.GLUiTheme

class FirstTimeParentFlyUpFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var routerHelper: RouterHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onStart and any click handler, so the lateinit fields are set before their
        // first use; reading one earlier would throw.
        LearnSDK.daggerComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(context = container?.context ?: inflater.context).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // detaching from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                GLUiTheme(
                    colors = firstTimeParentFlyUpColors()
                ) {
                    Ui()
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Setting the peek height to the full screen height and the state to expanded opens
            // the sheet fully at once. With dragging off, it cannot be swiped down.
            behavior.peekHeight = context.resources.displayMetrics.heightPixels
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false // <-- disable dragging
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start of the fragment, not only the first time it appears.
        analytics.logEvent(LearnEvents.INVITE_FLY_UP_VIEWED.event)
    }

    @Composable
    private fun Ui() {
        Screen {

            // newInstance stores null when no name is given, so getString returns null and the
            // localized fallback name is shown.
            val childName = arguments?.getString(ARG_CHILD_NAME)
                ?: getString(R.string.learn_first_time_parent_button_invite_fallback_name)
            // The ?: true applies only when the arguments are missing. If the bundle exists
            // without this key, getBoolean returns false. newInstance always writes the key, with
            // true as its default.
            val isInviteButtonVisible = arguments?.getBoolean(ARG_INVITE_BUTTON_VISIBLE) ?: true

            FirstTimeParentFlyUp(
                modifier = Modifier,
                lottieViewFactory = { context ->
                    LayoutInflater.from(context).inflate(R.layout.lottie_animation_view, null, false)
                },
                childName = childName,
                primaryButtonVisible = isInviteButtonVisible,
                onCloseClick = ::onCloseClick,
                onPrimaryCtaClick = ::onInviteChildClick,
                onSecondaryCtaClick = ::onTryLevelUpClick
            )
        }
    }

    private fun onCloseClick() {
        dismiss()
    }

    private fun onInviteChildClick() {
        analytics.logEvent(LearnEvents.INVITE_CHILD_TAPPED.event)
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, getString(R.string.share_first_time_exp))
            type = "text/plain"
        }
        // A null title leaves the chooser with its default heading.
        val shareIntent = Intent.createChooser(intent, null)
        startActivity(shareIntent)
    }

    private fun onTryLevelUpClick() {
        analytics.logEvent(LearnEvents.TRY_OUT_TAPPED.event)
        // A missing name becomes an empty string here, unlike Ui, which shows a localized
        // fallback.
        val childName = arguments?.getString(ARG_CHILD_NAME) ?: ""
        val childImageUrl: String? = arguments?.getString(ARG_CHILD_IMAGE_URL)
        // NON_BINARY is used whenever fromString returns null for the stored string.
        val childGender = Gender.fromString(arguments?.getString(ARG_CHILD_GENDER)) ?: Gender.NON_BINARY

        LearnSDK.openWithActivity(
            requireActivity(),
            firstTimeUserExperience = FirstTimeExperienceFlow.None(childName),
            parentVisibilityData = ParentVisibilityData(
                childInfo = ParentVisibilityChildInfo(
                    profilePictureUrl = childImageUrl ?: "",
                    gender = childGender
                )
            )
        )
        // Dismissing after the launch keeps the sheet from still being shown when the user comes
        // back.
        dismiss()
    }

    companion object {
        /**
         * These keys are shared by newInstance and the readers, so both sides must use the same
         * names or lookups quietly return defaults.
         */
        private const val ARG_CHILD_NAME = "childName"
        private const val ARG_CHILD_IMAGE_URL = "childImageUrl"
        private const val ARG_CHILD_GENDER = "childGender"
        private const val ARG_INVITE_BUTTON_VISIBLE = "inviteButtonVisible"

        fun newInstance(
            childName: String? = null,
            childImageUrl: String? = null,
            childGender: Gender? = null,
            inviteButtonVisible: Boolean = true
        ) = FirstTimeParentFlyUpFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_CHILD_NAME, childName)
                putString(ARG_CHILD_IMAGE_URL, childImageUrl)
                // The gender is stored as its toString form and parsed back by Gender.fromString
                // in onTryLevelUpClick.
                putString(ARG_CHILD_GENDER, childGender?.toString())
                putBoolean(ARG_INVITE_BUTTON_VISIBLE, inviteButtonVisible)
            }
        }
    }
}
