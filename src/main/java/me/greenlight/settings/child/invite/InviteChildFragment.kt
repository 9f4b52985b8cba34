/*
 * Shows the invite-child screen with the child's username and password and, in the add-child flow,
 * a card status row, and turns taps into actions for a presenter. In onCreate the fragment builds
 * an InviteChildPresenter from the view model and itself and registers it as a lifecycle observer.
 * As the InviteChildView, it supplies click events through events() and gets state back through
 * renderFromState and navigate. The arguments written by newInstance decide which names and
 * credentials appear and where the screen returns. Every exit goes through finishInviteChild,
 * which picks a back-stack target and then dispatches Navigated.
 */
package me.greenlight.settings.child.invite

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.drameza.ui.view.visible
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.card.CardAssetType
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.popBackTo
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.settings.R
import me.greenlight.settings.child.invite.InviteChildAction.ClickDoLater
import me.greenlight.settings.child.invite.InviteChildAction.ClickInviteChild
import me.greenlight.settings.child.invite.InviteChildState.AssetLoaded
import me.greenlight.settings.child.invite.InviteChildState.DoLater
import me.greenlight.settings.child.invite.InviteChildState.InviteChild
import me.greenlight.settings.databinding.SettingsFragmentInviteChildBinding
import timber.log.Timber

@AndroidEntryPoint
internal class InviteChildFragment : Hilt_InviteChildFragment(), InviteChildView {

    /**
     * Holds the tag to pop back to. It is null when newInstance was called without returnTo, and
     * finishInviteChild then falls through to a plain pop.
     */
    private val returnToFragmentTag: String? by lazy { requireArguments().getString(KEY_RETURN_TO) }

    private val addChildFlow: Boolean by lazy { requireArguments().getBoolean(KEY_ADD_CHILD_FLOW) }
    /**
     * A missing or blank argument falls back to the active child. For example, newInstance's
     * default "" shows familyManager.activeChild.firstName. Because the value is lazy and reads an
     * injected field, it must not be read before injection sets familyManager.
     */
    private val firstName: String by lazy {
        requireArguments().getString(KEY_FIRST_NAME).takeUnless { it.isNullOrBlank() }
            ?: familyManager.activeChild.firstName
    }

    private val isNewSetupChildFlow: Boolean by lazy {
        requireArguments().getBoolean(
            IS_NEW_SETUP_CHILD_FLOW,
            false,
        )
    }

    private val viewModel: InviteChildViewModel by viewModels()

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var toolbarController: ToolbarController


    /**
     * Set in onCreate and used later by events dispatching, navigate and finishInviteChild, so
     * none of those may run before onCreate.
     */
    lateinit var presenter: InviteChildPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter =
            InviteChildPresenter(schedulers, viewModel, this).also { lifecycle.addObserver(it) }

        // The card asset is requested only in the add-child flow, so no other flow receives an
        // AssetLoaded state. If no card id was given, the id is -1, the newInstance default.
        if (addChildFlow) {
            presenter.dispatch(
                InviteChildAction.LoadAsset(
                    requireArguments().getInt(KEY_CARD_ID),
                ),
            )
        }
    }

    private var _binding: SettingsFragmentInviteChildBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = SettingsFragmentInviteChildBinding.inflate(inflater, container, false)

        arguments?.also {
            // An empty or absent username falls back to the active child's userName.
            val childUsername = it.getString(KEY_USER_NAME, "")
            binding.textViewUsernameValue.text =
                childUsername.ifEmpty { familyManager.activeChild.userName }

            binding.textViewPasswordValue.text = it.getString(KEY_PASSWORD, "")
            binding.selectionViewCardStatus.title.text = this.getString(
                R.string.settings_invite_child_card_status_title,
                firstName,
            )
            binding.textViewInviteTitle.text = this.getString(R.string.settings_invite_child_title)
            binding.buttonInviteChild.text =
                this.getString(R.string.settings_invite_child_button_text)

            // The child's name title is shown only in the new setup flow. Otherwise it stays as
            // the layout leaves it.
            if (isNewSetupChildFlow) {
                binding.textViewChildNameTitle.text = firstName
                binding.textViewChildNameTitle.visible()
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toolbar is hidden again when the user comes back from a
        // screen pushed on top.
        toolbarController.hideToolbar(requireActivity())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Timber.d("onActivityResult -- $requestCode  -- $resultCode")
        // Only request code SHOW_SHARE_SCREEN is handled, and any result code counts as success. A
        // success toast shows and then the screen hands off to the custom card.
        if (requestCode == SHOW_SHARE_SCREEN) {
            refreshInterface.showToast(
                ToastMessage.success(
                    getString(R.string.settings_manage_app_usage_invitation_sent)
                )
            )
            showCustomCardScreen()
        }
    }

    override fun onDestroy() {
        // Detaches the presenter before the superclass teardown, so it gets no further lifecycle
        // callbacks after this fragment is destroyed.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun onDestroyView() {
        (view as ViewGroup).removeAllViews()
        _binding = null
        super.onDestroyView()
    }

    override fun events(): Observable<InviteChildAction> {

        // throttleFirst drops taps that come within 300 ms of the last tap that passed. For
        // example, taps at 0, 100 and 350 ms emit at 0 and 350. This keeps a double tap from
        // sending an action twice.
        val doThisLaterClicks =
            binding.textViewDoThisLater.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { ClickDoLater }

        val clickInviteChild =
            binding.buttonInviteChild.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { ClickInviteChild }


        // Both click streams are merged into the single stream the presenter reads. The binding
        // must exist, so this only works while the view is alive.
        return Observable.merge(
            listOf(
                doThisLaterClicks,
                clickInviteChild,
            ),
        )
    }

    override fun renderFromState(
        state: InviteChildState,
        uiModel: InviteChildUiModel,
    ) {
        // Only AssetLoaded changes the view. The horizontal USB contactless type gets its own icon
        // and every other type gets the generic card icon. The row is made visible only after the
        // icon is set.
        if (state is AssetLoaded) {
            // show card status
            binding.selectionViewCardStatus.leftIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    when (state.cardAssetType) {
                        CardAssetType.BLACK_CONTACTLESS_HORIZONTAL_USB -> R.drawable.ic_gl_card_horizontal_usb
                        else -> R.drawable.ic_glcard_lg
                    },
                ),
            )
            binding.selectionViewCardStatus.visible()
        }
    }

    override fun renderFromDataModel(dataModel: InviteChildDataModel) {
    }

    override fun render(uiModel: InviteChildUiModel) {
    }


    override fun navigate(state: InviteChildState) {
        // DoLater shows a saved toast naming the child, then leaves through finishInviteChild,
        // which itself dispatches Navigated.
        if (state is DoLater) {
            refreshInterface.showToast(
                ToastMessage.success(
                    getString(R.string.settings_manage_app_usage_info_saved, firstName),
                ),
            )
            finishInviteChild()
        } else if (state is InviteChild) {
            // Opens the QR code screen by route and passes this fragment's TAG, then dispatches
            // Navigated just as finishInviteChild does.
            findExternalModuleNavigationController().navigate(
                "settings:invite-child-qr-code",
                bundleOf("settings:arg-tag" to TAG),
            )
            presenter.dispatch(InviteChildAction.Navigated)
        }
    }

    private fun showCustomCardScreen() {
        // The stack is unwound first so the custom card screen is pushed onto the trimmed back
        // stack, not on top of this screen.
        finishInviteChild()

        findExternalModuleNavigationController().navigate(
            "settings:custom-card",
            bundleOf("settings:arg-tag" to TAG),
        )
    }

    private fun finishInviteChild() {
        // The order of the branches matters: the new setup flow wins even when a return tag was
        // given. That flow clears the back stack and then pops back to ParentFamilyMemberFragment.
        when {
            isNewSetupChildFlow -> {
                requireActivity().clearBackStack()
                requireActivity().popBackTo("ParentFamilyMemberFragment")
            }

            // orEmpty only satisfies the nullable type, since this branch already requires a
            // non-null tag.
            returnToFragmentTag != null && activity != null ->
                activity?.popBackTo(returnToFragmentTag.orEmpty())

            else ->
                activity?.popBackStack()
        }
        presenter.dispatch(InviteChildAction.Navigated)
    }

    companion object {
        private const val KEY_ADD_CHILD_FLOW = "KEY_ADD_CHILD_FLOW"
        private const val KEY_USER_NAME = "KEY_USER_NAME"
        private const val KEY_PASSWORD = "KEY_PASSWORD"
        private const val KEY_RETURN_TO = "KEY_RETURN_TO"

        private const val KEY_FIRST_NAME = "KEY_FIRST_NAME"
        private const val KEY_PRONOUN = "KEY_PRONOUN"
        private const val KEY_CARD_ID = "KEY_CARD_ID"
        private const val IS_NEW_SETUP_CHILD_FLOW = "IS_NEW_SETUP_KID_FLOW"

        /**
         * The request code that onActivityResult matches.
         */
        private const val SHOW_SHARE_SCREEN = 100

        /**
         * The simple class name, passed as settings:arg-tag to the screens opened from here.
         */
        val TAG = InviteChildFragment::class.java.simpleName

        /**
         * Only the password is required. The empty-string defaults make the username and first
         * name fall back to the active child, and cardId defaults to -1.
         */
        fun newInstance(
            password: String,
            returnTo: String? = null,
            addChildFlow: Boolean = false,
            userName: String = "",
            firstName: String = "",
            pronoun: String = "",
            isNewSetupChildFlow: Boolean = false,
            cardId: Int = -1,
        ): InviteChildFragment =
            InviteChildFragment().apply {
                arguments = bundleOf(
                    KEY_ADD_CHILD_FLOW to addChildFlow,
                    KEY_USER_NAME to userName,
                    KEY_FIRST_NAME to firstName,
                    KEY_PRONOUN to pronoun,
                    KEY_PASSWORD to password,
                    KEY_CARD_ID to cardId,
                    KEY_RETURN_TO to returnTo,
                    IS_NEW_SETUP_CHILD_FLOW to isNewSetupChildFlow,
                )
            }
    }
}
