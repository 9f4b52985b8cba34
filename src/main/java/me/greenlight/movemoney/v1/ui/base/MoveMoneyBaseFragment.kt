/*
 * Abstract Hilt fragment shared by move-money screens, handling image picking, dialogs and toasts
 * for its subclasses. On creation it reads the active child from the family manager, builds a
 * MoveMoneyPresenter over the fragment-scoped view model and itself, and registers that presenter
 * as a lifecycle observer. Picked images arriving through activity results are dispatched to the
 * presenter as comment images, with camera shots passed through CameraHelper.rotateIfNecessary
 * first. The view callbacks navigate and renderFromDataModel show toasts, a dialog that pops the
 * back stack, or a custom insufficient-funds dialog whose buttons either re-enable the views or
 * dispatch a parent wallet funding action.
 */
package me.greenlight.movemoney.v1.ui.base

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialog
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.common.extensions.isNotNull
import me.greenlight.movemoney.v1.MoveMoneyAction
import me.greenlight.movemoney.v1.MoveMoneyDataModel
import me.greenlight.movemoney.v1.MoveMoneyPresenter
import me.greenlight.movemoney.v1.MoveMoneyState
import me.greenlight.movemoney.v1.MoveMoneyView
import me.greenlight.movemoney.v1.MoveMoneyViewModel
import me.greenlight.movemoney.v1.R
import me.greenlight.movemoney.v1.databinding.MoveMoneyDialogAppRefreshInsufficientFundsBinding
import me.greenlight.movemoney.v1.util.InsufficientFundsDataModel
import me.greenlight.movemoney.v1.util.InsufficientFundsHelper
import me.greenlight.movemoney.v1.util.MoveMoneyHelper
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.media.EasyImageHandler
import me.greenlight.platform.refresh.popBackStack
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

@AndroidEntryPoint
abstract class MoveMoneyBaseFragment : Hilt_MoveMoneyBaseFragment(), MoveMoneyView {

    // region Framework

    companion object {
        /**
         * Bundle key for a child id argument; its value is the same text as its name.
         */
        const val ARG_CHILD_ID: String = "ARG_CHILD_ID"
        const val MOVE_MONEY_CHILD_COMPLETED_ACTION: String = "MOVE_MONEY_CHILD_COMPLETED_ACTION"
    }

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var rxPermissions: RxPermissions

    /**
     * Assigned only in onCreate, so the toolbar configurations and navigate must not run before
     * then or the lateinit access throws.
     */
    protected lateinit var activeChild: ActiveChild
    // endregion

    // region Properties
    protected val easyImage by lazy { EasyImageHandler(requireActivity()) }

    /**
     * Scoped to this fragment through viewModels(), so the same instance is reused across
     * configuration changes of this fragment.
     */
    protected val viewModel: MoveMoneyViewModel by viewModels()

    /**
     * Created in onCreate; image results and dialog buttons dispatch through it, so they rely on
     * onCreate having run.
     */
    protected lateinit var moveMoneyPresenter: MoveMoneyPresenter

    /**
     * Read again from viewModel.uiModel() on every access, so callers get the current helper
     * rather than a copy taken earlier.
     */
    protected val helper: MoveMoneyHelper
        get() = viewModel.uiModel().moveMoneyHelper
    // endregion

    // region Logic

    protected val toolBarConfigurationChildNameProfileIconWhite: ToolBarConfigurationImpl
        get() = ToolBarConfigurationImpl(
            title = activeChild.firstName,
            profileIconImageUrl = activeChild.imageUrl ?: "",
            toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100
        )
    /**
     * Same white background as the child-name configuration, but with no title or profile icon.
     */
    protected val toolBarConfigurationWhite: ToolBarConfigurationImpl
        get() = ToolBarConfigurationImpl(
            toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100
        )

    /**
     * Subclasses toggle their inputs here; this class calls it with true when the user declines
     * the transfer and with the toast-level check in renderFromDataModel.
     */
    abstract fun enableViews(enabled: Boolean)
    // endregion

    // region Override Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read once per fragment creation; later changes to the family manager's active child are
        // not seen by this fragment.
        activeChild = familyManager.activeChild

        // The presenter gets the view model and this fragment as its view, so the view model is
        // first created here if nothing touched it earlier.
        moveMoneyPresenter = MoveMoneyPresenter(schedulers, viewModel, this)
        // Registering in onCreate lets the presenter receive the lifecycle events that follow for
        // this fragment.
        lifecycle.addObserver(moveMoneyPresenter)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Accessing easyImage here creates the handler lazily on the first result, using the
        // hosting activity.
        easyImage.handleActivityResult(
            requestCode,
            resultCode,
            data,
            object : DefaultCallback() {
                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                    // Only the first picked file is used; first() throws NoSuchElementException if
                    // the array is empty.
                    val mediaFile = imageFiles.first()

                    when (source) {
                        // Camera images go through the rotation helper before dispatch, while
                        // gallery and other sources are dispatched with the file as picked.
                        MediaSource.CAMERA_IMAGE -> {
                            moveMoneyPresenter.dispatch(
                                MoveMoneyAction.Comments.SetImage(
                                    CameraHelper.rotateIfNecessary(requireActivity(), mediaFile.file),
                                    helper
                                )
                            )
                        }
                        else -> {
                            moveMoneyPresenter.dispatch(
                                MoveMoneyAction.Comments.SetImage(
                                    mediaFile.file,
                                    helper
                                )
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Only InsufficientFundsError is handled here; every other state falls into the empty else
     * branch.
     */
    override fun navigate(state: MoveMoneyState) {
        when (state) {
            is MoveMoneyState.MoneySent.InsufficientFundsError -> {
                // Built from the error; its loadAmount later becomes the amount for the funding
                // action.
                val insufficientFundsHelper = InsufficientFundsHelper(state.error)

                // The dialog data uses the child's first name, the transaction amount converted to
                // BigDecimal and the destination title; the transfer button sends the source id
                // converted to Int together with loadAmount.
                refreshInterface.showDialog(
                    GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialogInsufficientFunds(
                        insufficientFundsHelper.createInsufficientFundsDataModel(
                            childName = activeChild.firstName,
                            transferAmount = BigDecimal(helper.transaction.amount),
                            ruleTitle = helper.transaction.destination.title,
                            context = requireContext()
                        ),
                        onDoNotTransferActionClicked = {
                            enableViews(true)
                            refreshInterface.dismissToast()
                        },
                        onTransferNowActionClicked = {
                            moveMoneyPresenter.dispatch(
                                MoveMoneyAction.FundInsufficientParentWallet(
                                    helper.transaction.source.id.toInt(),
                                    insufficientFundsHelper.loadAmount
                                )
                            )
                        }
                    )
                )
            }
            else -> {}
        }
    }

    override fun renderFromDataModel(dataModel: MoveMoneyDataModel) {
        with(dataModel) {
            when (this) {
                is MoveMoneyDataModel.ToastDataModel -> {
                    // An INFO toast leaves the views disabled, while any other level re-enables
                    // them before the toast is shown.
                    enableViews(message.level != ToastMessage.Level.INFO)
                    refreshInterface.showToast(message)
                }
                is MoveMoneyDataModel.DialogDataModel -> {
                    // The single action pops the back stack of the hosting activity; if the
                    // fragment is detached, activity is null and only the dismissal happens.
                    refreshInterface.showDialog(
                        GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                            body = message,
                            rightActionText = getString(R.string.got_it),
                            onRightActionClicked = {
                                activity?.popBackStack()
                            }
                        )
                    )
                }
                else -> {}
            }
        }
    }
    // endregion

    @Deprecated("Create DialogWrapper similar to InfoDialogWrapper.kt")
    private fun GreenlightDialogBuilder.buildAppRefreshStyleDialogInsufficientFunds(
        dataModel: InsufficientFundsDataModel,
        onDoNotTransferActionClicked: (() -> Unit)? = null,
        onTransferNowActionClicked: (() -> Unit)? = null
    ): GreenlightDialog =
        (customView(R.layout.move_money_dialog_app_refresh_insufficient_funds, false)
            .cancelable(false)
            .build() as GreenlightDialog)
            .apply {
                // Callbacks are stored in the dialog's actionsMap under fixed keys that the click
                // listeners below look up; a null callback leaves its key absent, so that button
                // only dismisses.
                if (onDoNotTransferActionClicked.isNotNull()) actionsMap["LEFT_ACTION_KEY"] = onDoNotTransferActionClicked
                if (onTransferNowActionClicked.isNotNull()) actionsMap["RIGHT_ACTION_KEY"] = onTransferNowActionClicked

                // A transparent window background means only the inflated custom layout is drawn.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // When the dialog has no view, no text is filled and no listeners are attached.
                view?.let { dialogView ->
                    MoveMoneyDialogAppRefreshInsufficientFundsBinding.bind(dialogView.findViewById<ConstraintLayout>(R.id.root))
                        .run {
                            // Each text view is filled from the matching data model field through
                            // showTextOrHide.
                            title.showTextOrHide(text = dataModel.title)
                            body.showTextOrHide(text = dataModel.body)
                            subtitleOne.showTextOrHide(text = dataModel.subtitle_one)
                            subtitleTwo.showTextOrHide(text = dataModel.subtitle_two)
                            // Because the dialog is built non-cancelable, these two buttons are
                            // how it closes: each runs its stored callback, if any, and then
                            // dismisses.
                            leftAction.setOnClickListener {
                                ((this@apply).actionsMap["LEFT_ACTION_KEY"] as (() -> Unit)?)?.invoke()

                                (this@apply).dismiss()
                            }

                            // Dismissal follows the dispatch of the funding action right away and
                            // does not wait for its outcome.
                            rightAction.setOnClickListener {
                                ((this@apply).actionsMap["RIGHT_ACTION_KEY"] as (() -> Unit)?)?.invoke()
                                (this@apply).dismiss()
                            }
                        }
                }
            }
}
