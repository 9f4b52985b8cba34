/*
 * Shared base for the move-money screens. It builds a MoveMoneyPresenter from injected services
 * and sends picked images to it as comment attachments. It also turns the presenter's states and
 * data models into dialogs and toasts. onCreate must run before anything uses the presenter,
 * because the presenter is built there and attached to the fragment lifecycle. The
 * insufficient-funds flow spans two navigate calls: first the dialog dispatches a wallet-funding
 * action, then the funded state resubmits the transfer or approval.
 */
package me.greenlight.app.refresh.movemoney.ui.base

import android.content.Intent
import android.os.Bundle
import android.widget.EditText

import androidx.lifecycle.ViewModelProvider

import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.CameraHelper
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.HeaderColor
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.movemoney.MoveMoneyAction
import me.greenlight.app.refresh.movemoney.MoveMoneyDataModel
import me.greenlight.app.refresh.movemoney.MoveMoneyPresenter
import me.greenlight.app.refresh.movemoney.MoveMoneyState
import me.greenlight.app.refresh.movemoney.MoveMoneyUiModel
import me.greenlight.app.refresh.movemoney.MoveMoneyView
import me.greenlight.app.refresh.movemoney.MoveMoneyViewModel
import me.greenlight.app.refresh.movemoney.ui.MoveMoneyFragment
import me.greenlight.app.refresh.movemoney.ui.fundingrequest.MoveMoneyFundingRequestFragment
import me.greenlight.app.refresh.movemoney.util.InsufficientFundsHelper
import me.greenlight.app.refresh.movemoney.util.MoveMoneyHelper
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialogInsufficientFunds
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.next.util.ext.popBackStack

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

import timber.log.Timber

abstract class MoveMoneyBaseFragment : RefreshFragment(), MoveMoneyView {
	@Inject
	lateinit var analytics: GLAnalytics
	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory
	@Inject
	lateinit var schedulers: SchedulersProvider
	@Inject
	lateinit var parent: ActiveParent
	@Inject
	lateinit var activeChild: ActiveChild
	@Inject
	lateinit var featureToggle: FeatureToggle

	lateinit var moveMoneyPresenter: MoveMoneyPresenter
		protected set

	/**
	 * Created lazily, so the owner from getScopedViewModelOwner is only asked for on first access,
	 * which onCreate triggers when building the presenter.
	 */
	protected val viewModel by lazy {
		ViewModelProvider(
			getScopedViewModelOwner(),
			viewModelFactory
		).get(MoveMoneyViewModel::class.java)
	}

	/**
	 * Scoped to the activity, so every fragment in the same activity gets the same
	 * RefreshViewModel.
	 */
	protected val mainViewModel by lazy {
		ViewModelProvider(
			requireActivity(), viewModelFactory
		).get(RefreshViewModel::class.java)
	}

	/**
	 * Bound to the activity rather than the fragment.
	 */
	protected val rxPermissions: RxPermissions by lazy {
		RxPermissions(
			requireActivity()
		)
	}

	/**
	 * Re-read from the view model's current ui model on every access, so it always reflects the
	 * latest state. The cast fails at runtime if that model is not a MoveMoneyUiModel.
	 */
	val helper: MoveMoneyHelper get() = (viewModel.model.uiModel() as MoveMoneyUiModel).moveMoneyHelper

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Passing this as the view lets the presenter call back into navigate and
		// renderFromDataModel. Because the property is lateinit, touching it before this line
		// throws.
		moveMoneyPresenter = MoveMoneyPresenter(
			schedulers,
			viewModel.model,
			mainViewModel.model,
			this
		)
		// Registering as an observer lets the presenter follow the fragment's lifecycle events.
		lifecycle.addObserver(moveMoneyPresenter)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Each result is passed to a freshly built EasyImage, which reports back through the
		// callback below.
		EasyImage.Builder(requireContext()).build().handleActivityResult(requestCode, resultCode, data, requireActivity(),
			object : DefaultCallback() {
				override fun onImagePickerError(
					error: Throwable,
					source: MediaSource
				) {
					Timber.e(error, "Unable to pick image from source: %s", source)
				}

				override fun onMediaFilesPicked(
					imageFiles: Array<MediaFile>,
					source: MediaSource
				) {
					// Only the first picked file becomes the comment image.
					val files = imageFiles.map { it.file }
					// Camera captures go through rotateIfNecessary before dispatch, while gallery
					// files are used as they are.
					if (source == MediaSource.CAMERA_IMAGE)
						moveMoneyPresenter.dispatch(
							MoveMoneyAction.Comments.SetImage(CameraHelper.rotateIfNecessary(requireActivity(), files[0]), helper)
						)
					else
						moveMoneyPresenter.dispatch(
							MoveMoneyAction.Comments.SetImage(files[0], helper)
						)
				}
			})
	}

	abstract fun enableViews(condition: Boolean)

	override fun navigate(state: MoveMoneyState) {
		when (state) {
			is MoveMoneyState.MoneySent.InsufficientFundsError -> {
				// Built from the error. Its loadAmount is reused later if the user chooses to
				// transfer now.
				val insufficientFundsHelper = InsufficientFundsHelper(state.error)
				// The dialog uses the child's first name, plus the amount and destination title of
				// the pending transaction.
				refreshActivity.showDialog(
					GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialogInsufficientFunds(
						dataModel = insufficientFundsHelper.createInsufficientFundsDataModel(
							childName = activeChild.firstName,
							transferAmount = helper.transaction.amount.toBigDecimal(),
							ruleTitle = helper.transaction.destination.title,
							context = requireContext()
						),
						onDoNotTransferActionClicked = {
							enableViews(true)
							refreshActivity.dismissToast()
						},
						onTransferNowActionClicked = {
							moveMoneyPresenter.dispatch(
								MoveMoneyAction.FundInsufficientParentWallet(
									helper.transaction.source.id,
									insufficientFundsHelper.loadAmount
								)
							)
						}
					)
				)
			}
			is MoveMoneyState.InsufficientParentWalletFunded -> when (this) {
				is MoveMoneyFragment -> {
					// The comment is read again from the input field because the user may have
					// edited it while the wallet was being funded. Re-sending from the move-money
					// screen resubmits SendMoney.
					helper.transaction.comment.message =
						view!!.findViewById<EditText?>(R.id.comment_input)?.text.toString()
					moveMoneyPresenter.dispatch(MoveMoneyAction.SendMoney(helper))
				}
				is MoveMoneyFundingRequestFragment -> {
					// On the funding-request screen the same comment handling applies, but
					// approval needs the request id kept in the helper.
					val fundingRequestId = helper.fundingRequestId
					helper.transaction.comment.message =
						view!!.findViewById<EditText?>(R.id.comment_input)?.text.toString()
					moveMoneyPresenter.dispatch(MoveMoneyAction.FundingRequest.Approve(fundingRequestId, helper))
				}
			}
		    else -> {}
		}
	}

	override fun renderFromDataModel(dataModel: MoveMoneyDataModel) {
		when (dataModel) {
			is MoveMoneyDataModel.ToastDataModel -> {
				// An INFO toast disables the views, while any other level re-enables them. For
				// example, an INFO message calls enableViews(false), and an error calls
				// enableViews(true) so the user can retry.
				enableViews(dataModel.message.level != ToastMessage.Level.INFO)
				refreshActivity.showToast(dataModel.message)
			}

			is MoveMoneyDataModel.DialogDataModel -> {
				// The dialog has a single "got it" action, which pops the back stack to leave the
				// screen.
				refreshActivity.showDialog(
					GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
						body = dataModel.message,
						rightActionText = getString(R.string.got_it),
						onRightActionClicked = { activity?.popBackStack() }
					)
				)
			}
		    else -> {}
		}
	}

	/**
	 * The defaults give a visible header with picture, name, back icon and white background.
	 * Callers override only what differs.
	 */
	protected fun applyHeader(
		showHeader: Boolean = true,
		showPic: Boolean = true,
		showName: Boolean = true,
		icon: Int = HeaderIcon.BACK.resource,
		backgroundColor: HeaderColor = HeaderColor.WHITE
	) {
		refreshActivity.childHeaderView(
			showHeader = showHeader,
			showPic = showPic,
			showName = showName,
			icon = icon,
			backgroundColor = backgroundColor
		)
	}
}
