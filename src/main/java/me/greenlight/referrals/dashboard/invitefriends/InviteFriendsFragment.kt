/*
 * Shows a searchable contact list for inviting friends once contacts permission is granted, and
 * otherwise a card that asks for it. The parent's ReferralDashboardViewModel seeds this fragment's
 * view model through Started actions, and search text, permission results, share results and
 * adapter clicks are all dispatched to it as user actions as well. The view model answers with
 * view states drawn by render, and with side effects that request permission, open a settings
 * dialog or launch a share intent through ShareIntentHelper. The helper and adapter exist only
 * between onViewCreated and onDestroyView.
 */
package me.greenlight.referrals.dashboard.invitefriends

import android.Manifest.permission.READ_CONTACTS
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.drameza.ui.dialog.GreenlightDialog
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.dialog.setDialogConfig
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.refresh.PermissionsDataModel
import me.greenlight.platform.refresh.PermissionsResultActions
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.referrals.R
import me.greenlight.referrals.dashboard.ReferralDashboardViewModel
import me.greenlight.referrals.databinding.ReferralsFragmentInviteFriendsBinding
import me.greenlight.referrals.util.ShareIntentFactory
import me.greenlight.referrals.util.ShareIntentHelper

@AndroidEntryPoint
internal class InviteFriendsFragment : Hilt_InviteFriendsFragment<ReferralsFragmentInviteFriendsBinding, InviteFriendsUserAction, InviteFriendsViewState, InviteFriendsSideEffect>() {

	companion object {
		/**
		 * Debounce window in milliseconds for the search field.
		 */
		private const val DEBOUNCE_LENGTH = 500L

		fun newInstance() =
			InviteFriendsFragment()
	}

	@Inject
	lateinit var refreshInterface: RefreshActivityInterface

	@Inject
	lateinit var toaster: Toaster

	override val viewModel: InviteFriendsViewModel by viewModels()

	/**
	 * Scoped to the parent fragment so it shares the dashboard's instance, and
	 * requireParentFragment throws if this fragment is not nested.
	 */
	private val parentViewModel: ReferralDashboardViewModel by viewModels(ownerProducer = { requireParentFragment() })

	private var contactsAdapter: InviteFriendsContactsAdapter? = null

	/**
	 * Built on first use by the settings-dialog side effect and reused for later ones.
	 */
	private val dialog: GreenlightDialog by lazy {
		GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog()
	}

	private var shareIntentHelper: ShareIntentHelper? = null

	/**
	 * Registered as a field because activity-result launchers must be registered before the
	 * fragment reaches the started state. RESULT_OK becomes LinkShared(true), and any other code,
	 * including a cancel, becomes LinkShared(false).
	 */
	private val activityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		viewModel.dispatch(InviteFriendsUserAction.LinkShared(it.resultCode == Activity.RESULT_OK))
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		shareIntentHelper = ShareIntentHelper(activityForResult) { packageName ->
			viewModel.dispatch(InviteFriendsUserAction.UpdateSelectedShareApp(packageName))
		}

		// Every parent state emission re-dispatches Started, so dashboard updates re-seed this
		// view model. A null subject or message is sent as an empty string.
		parentViewModel.state.subscribe {
			viewModel.dispatch(
				InviteFriendsUserAction.Started(
					currentReward = it.currentTierReward,
					shareLink = it.shareLink,
					appliesForInfluencer = it.appliesForInfluencer,
					shareSubject = it.shareSubject.orEmpty(),
					shareMessage = it.shareMessage.orEmpty(),
				)
			)
		}.addToCompositeDisposable()

		// skipInitialValue stops an empty query from firing at setup. Typing "ann" quickly sends a
		// single QuerySearch("ann") 500 ms after the last keystroke.
		binding.editTextInviteFriendsSearch.textChanges()
			.skipInitialValue()
			.debounce(DEBOUNCE_LENGTH, TimeUnit.MILLISECONDS)
			.subscribe {
				viewModel.dispatch(InviteFriendsUserAction.QuerySearch(it.toString()))
		}.addToCompositeDisposable()

		initContactsAdapter()
	}

	override fun onDestroyView() {
		contactsAdapter = null

		// The receiver is unregistered while a context is still available, and only then is the
		// helper dropped.
		shareIntentHelper?.unRegisterReceiver(
			requireContext()
		)
		shareIntentHelper = null

		super.onDestroyView()
	}

	override fun render(viewState: InviteFriendsViewState) {
		with(binding) {
			cardViewInviteFriendsRequestContactsPermission.goneWhen(viewState.isPermissionGranted)
			constraintLayoutInviteFriendsContactList.visibleWhen(viewState.isPermissionGranted)
		}

		if (viewState.isPermissionGranted) {
			// Ensures an adapter is attached before submitting, in case render runs while
			// contactsAdapter is null.
			if (contactsAdapter == null) {
				initContactsAdapter()
			}

			contactsAdapter?.currentReward = viewState.currentReward
			contactsAdapter?.submitList(viewState.filteredContacts)
		}
	}

	override fun handleSideEffect(sideEffect: InviteFriendsSideEffect) {
		when (sideEffect) {
			// Both cases take the same path, because checkAndRequestPermissions decides whether a
			// prompt is still needed.
			InviteFriendsSideEffect.PermissionGranted,
			InviteFriendsSideEffect.RequestContactPermission -> {
				requestPermission()
			}
			is InviteFriendsSideEffect.ShowGoToSettingsForPermissionsDialog -> {
				// The dialog's action opens this app's system details page, where the user can
				// grant the permission by hand.
				dialog.setDialogConfig(sideEffect.dialogConfig) {
					Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
						data = Uri.fromParts("package", requireActivity().packageName, null)
						startActivity(this)
					}
				}
				refreshInterface.showDialog(dialog)
			}
			is InviteFriendsSideEffect.InviteFriend -> {
				// The mailto schema, subject, message and contact are combined into one targeted
				// intent. The helper reports the chosen app through UpdateSelectedShareApp and the
				// outcome through activityForResult.
				val mailToSchema = getString(R.string.referrals_invite_friends_mailto_schema)
				val targeted = ShareIntentFactory.createShareContactIntent(
					mailToSchema,
					sideEffect.shareSubject,
					sideEffect.shareMessage,
					sideEffect.contact
				)

				shareIntentHelper?.launchIntent(
					requireContext(),
					targeted
				)
			}
		}
	}

	private fun requestPermission() {
		// Only READ_CONTACTS is requested, so the do-not-ask list is read through its first entry.
		// The settings dialog appears only when do-not-ask-again was chosen earlier, not on the
		// denial where it is first elected.
		refreshInterface.checkAndRequestPermissions(
			PermissionsDataModel(
				5001,
				arrayOf(READ_CONTACTS),
				PermissionsResultActions(
					grantedAction = {
						viewModel.dispatch(InviteFriendsUserAction.ContactPermissionGranted)
					},
					deniedDoNotAskAgainAction = { doNotAskPermissions ->
						val doNotAsk = doNotAskPermissions.first()

						if (!doNotAsk.isFirstTimeDoNotAskAgainElected) {
							viewModel.dispatch(InviteFriendsUserAction.ShowGoToSettingsForPermissionsDialog)
						}
					}
				)
			)
		)
	}

	override fun handleError(error: Throwable) {
		// Uses the generic error text when the throwable's message is null or empty.
		toaster.showToast(requireActivity(), Toaster.ToastMessage.error(error.message.takeIf { it.isNotNullOrEmpty() } ?: getString(R.string.generic_error)))
	}

	override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
		ReferralsFragmentInviteFriendsBinding.inflate(inflater, container, false).apply {
			cardViewInviteFriendsRequestContactsPermission.setOnClickListener {
				viewModel.dispatch(InviteFriendsUserAction.RequestContactPermission)
			}
			recyclerViewInviteFriendsContactList.apply {
				val dividerItemDecoration = DividerItemDecoration(
					context,
					DividerItemDecoration.VERTICAL
				)
				// The divider is added only if the drawable resolves, and it is tinted black_10
				// before use.
				AppCompatResources.getDrawable(
					context,
					R.drawable.divider_with_left_padding
				)?.apply {
					ContextCompat.getColor(context, R.color.black_10)
						.let { setTint(it) }
					dividerItemDecoration.setDrawable(this)

					addItemDecoration(dividerItemDecoration)
				}
			}
		}

	private fun initContactsAdapter() {
		// Contact-row events arrive already as user actions and are forwarded unchanged.
		contactsAdapter = InviteFriendsContactsAdapter { viewModel.dispatch(it) }
		binding.recyclerViewInviteFriendsContactList.adapter = contactsAdapter
	}

}
