/*
 * Shows a dialog for a funding account, either a bank account or a debit card, where the user
 * either submits two amounts to verify it or removes it. newInstance stores the account as a
 * Parcelable argument, onCreate reads it back, and onCreateDialog uses it to configure the
 * FundingAccountView inside the dialog. That view calls back through OnActionListener. Each action
 * starts a FundingRepository request, held in disposable, and shows a progress dialog. Success
 * dismisses the dialog, while failure marks the view and shows a toast. onDismiss hides progress,
 * notifies onCloseListener and clears pending requests.
 */
package me.greenlight.app.dialog.funding

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog

import dagger.android.support.DaggerAppCompatDialogFragment

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.wallet.funding.FundingAccountItem
import me.greenlight.app.wallet.funding.verify.FundingAccountView
import me.greenlight.app.wallet.funding.verify.VerifyAccountAmounts
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.FundingRepository
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.data.util.getApiErrorCode

class VerifyFundingDialog : DaggerAppCompatDialogFragment(), FundingAccountView.OnActionListener {
    
    /**
     * Set in onCreate; onCreateDialog and the click handlers all read it, so it must exist before
     * the dialog is built.
     */
    private lateinit var fundingAccountItem: FundingAccountItem
    /**
     * Created in onCreate and cleared, not disposed, in onDismiss, so it stays usable for later
     * additions.
     */
    lateinit var disposable: CompositeDisposable
    /**
     * Called from onDismiss; the init block installs a no-op so callers that never set one still
     * get a listener.
     */
    var onCloseListener: OnCloseListener? = null
    
    /**
     * At most one progress dialog is referenced at a time.
     */
    private var progressDialog: MaterialDialog? = null

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var scheduler: SchedulersProvider

    @Inject
    lateinit var settings: SettingsImpl

    @Inject
    lateinit var fundingRepository: FundingRepository

    interface OnCloseListener {

        fun onClose()

    }

    init {
        onCloseListener = object : OnCloseListener {
            override fun onClose() {

            }
        }
    }

    companion object {

        private val TAG = "VerifyFundingDialog"

        val ARG_FUNDING_ACCOUNT_ITEM = "fundingAccountItem"

        /**
         * The item goes into the arguments bundle, so it is restored with the fragment when the
         * system recreates it.
         */
        fun newInstance(fundingAccountItem: FundingAccountItem): VerifyFundingDialog {
            val verifyFundingDialog = VerifyFundingDialog()
            val args = Bundle()
            args.putParcelable(ARG_FUNDING_ACCOUNT_ITEM, fundingAccountItem)
            verifyFundingDialog.arguments = args
            return verifyFundingDialog
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposable = CompositeDisposable()
        // If the argument is missing, fundingAccountItem stays uninitialized and the first read in
        // onCreateDialog throws.
        requireArguments().getParcelable<FundingAccountItem>(ARG_FUNDING_ACCOUNT_ITEM)?.let {
            fundingAccountItem = it
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = View.inflate(activity, R.layout.dialog_verify_debit_card, null)
        val dialog = MaterialDialog.Builder(requireActivity())
                .title(R.string.verify_funding_account)
                .customView(view, false)
                .build()

        // The fragment has no view yet; the amounts view lives in the inflated dialog content
        val verifyAmounts = view.findViewById(R.id.verify_amounts) as FundingAccountView

        verifyAmounts.setOnActionListener(this)
        verifyAmounts.setTitle(fundingAccountItem.title())
        verifyAmounts.setSubtitle(fundingAccountItem.subtitle())
        verifyAmounts.setIcon(fundingAccountItem.icon())
        verifyAmounts.setViewMode(0)
        verifyAmounts.setDescription(fundingAccountItem.description())
        verifyAmounts.setRemoveEnabled(false)
        // Account type 0 selects view type 1 and type 1 selects view type 0; any other type leaves
        // setViewType uncalled.
        when (fundingAccountItem.type()) {
            // bank account
            0 -> {
                verifyAmounts.setViewType(1)
            }
            // debit card
            1 -> {
                verifyAmounts.setViewType(0)
            }
        }
        return dialog
    }

    /**
     * Hides progress first. For ERR_MAX_CHALLENGE_WITHDRAWAL_VERIFICATIONS it disables the amounts
     * view so no more amounts can be entered. It always shows the throwable message as a long
     * toast.
     */
    fun handleError(throwable: Throwable) {
        hideProgress()
        if (getApiErrorCode(throwable) == "ERR_MAX_CHALLENGE_WITHDRAWAL_VERIFICATIONS") {
            dialog?.findViewById<FundingAccountView>(R.id.verify_amounts)?.isEnabled = false
        }
        Toast.makeText(context, throwable.message, Toast.LENGTH_LONG).show()
    }

    override fun onClickVerifyAmounts(verify: VerifyAccountAmounts?) {
        // A null amounts object ends the call with no request or progress; past here verify is
        // non-null.
        when (verify) {
            null -> return
        }
        // Each branch adds its request to disposable before showProgress. Success calls dismiss(),
        // which reaches onDismiss and hides progress. Failure puts the message on the amounts view
        // and goes to handleError. Types other than 0 and 1 do nothing.
        when (fundingAccountItem.type()) {
            0 -> {
                disposable.add(
                        fundingRepository.bankAccountVerify(fundingAccountItem.id(), verify.amountOne(), verify.amountTwo())
                                .subscribe({
                                    dismiss()
                                }, {
                                    dialog?.findViewById<FundingAccountView>(R.id.verify_amounts)?.setError(it.message)
                                    handleError(it)
                                }))
                showProgress("Verifying Bank Account")
            }
            1 -> {
                // In this method only the debit card branch sets schedulers: it subscribes on io
                // and observes on main, where the view updates and dismiss run.
                disposable.add(
                        fundingRepository.instantFundingAccountVerify(fundingAccountItem.id(), verify.amountOne(), verify.amountTwo())
                                .subscribeOn(scheduler.io())
                                .observeOn(scheduler.main())
                                .subscribe({
                                    dismiss()
                                }, {
                                    dialog?.findViewById<FundingAccountView>(R.id.verify_amounts)?.setError(it.message)
                                    handleError(it)
                                }))
                showProgress("Verifying Debit Card")
            }
        }
    }

    /**
     * Reached for any dismissal, including the dismiss() after a successful request.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        hideProgress()
        onCloseListener?.onClose()
        // clear() disposes pending requests so their callbacks no longer reach the closed dialog.
        disposable.clear()
    }

    /**
     * Follows the same pattern as onClickVerifyAmounts: type 0 removes a bank account and type 1
     * an instant funding account.
     */
    override fun onClickDelete() {
        when (fundingAccountItem.type()) {
            0 -> {
                disposable.add(fundingRepository.removeBankAccount(fundingAccountItem.id()).subscribe({
                    dismiss()
                }, {
                    dialog?.findViewById<FundingAccountView>(R.id.verify_amounts)?.setError(it.message)
                    handleError(it)
                }))
                showProgress("Removing Bank Account")
            }
            1 -> {
                disposable.add(fundingRepository.removeInstantFundingAccount(fundingAccountItem.id()).subscribe({
                    dismiss()
                }, {
                    dialog?.findViewById<FundingAccountView>(R.id.verify_amounts)?.setError(it.message)
                    handleError(it)
                }))
                showProgress("Removing Debit Card")
            }
        }
    }

    /**
     * This dialog takes no action for edit, primary or skip clicks.
     */
    override fun onClickEdit() {

    }

    override fun onClickPrimary() {

    }

    override fun onClickSkip() {

    }

    /**
     * Dismisses a still-showing progress dialog before building a new one, so spinners never
     * stack; progress(true, 0) makes it indeterminate.
     */
    protected fun showProgress(message: String) {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog?.dismiss()
        }
        progressDialog = MaterialDialog.Builder(requireContext())
                .progress(true, 0)
                .widgetColorRes(R.color.green)
                .content(message)
                .build()
        progressDialog?.show()
    }

    /**
     * Resetting to null means that when handleError and onDismiss both call this, the second call
     * does nothing.
     */
    protected fun hideProgress() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog?.dismiss()
        }
        progressDialog = null
    }
}
