/*
 * Builds and shows a dialog that offers to top up a wallet after a request fails for insufficient
 * funds. showDialog copies amounts and funding-source details from an API error response into a
 * new NsfAlert. The caller then passes that alert to NsfAlert.show. When the dialog is created,
 * the layout is filled from those fields. The Transfer button asks the wallet repository to load
 * loadAmount into the wallet and reports the outcome through actionListener before dismissing.
 * Pending requests are kept in a CompositeDisposable that is cleared in onDestroy.
 */
package me.greenlight.app.refresh.movemoney.util

import android.app.Dialog
import android.app.Fragment
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.api.v1.model.Wallet
import me.greenlight.api.v1.response.error.APIErrorResponse
import me.greenlight.arch.base.BaseAction
import me.greenlight.data.repository.WalletRepository
import me.greenlight.util.math.BigHelper

@Deprecated(message = "Use GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialogInsufficientFunds()")
object NsfAlertHelper {

    /**
     * Despite its name, this only builds the fragment and shows nothing. The caller must still
     * hand the result to NsfAlert.show.
     */
    fun showDialog(
        apiErrorResponse: APIErrorResponse,
        childName: String,
        addAmount: BigDecimal, walletId: Int, spendingRuleTitle: String
    ): NsfAlert {
        // Each second argument is passed as a default and also fixes the value's type. Amounts
        // arrive as doubles and are converted to BigDecimal when the alert is filled in.
        val minLoadAmount = apiErrorResponse.getDataValue("min_load_amount", 0.0)
        val loadAmount = apiErrorResponse.getDataValue("load_amount", 0.0)
        val walletBalance = apiErrorResponse.getDataValue("wallet_balance", 0.0)
        val exceededAchLimits = apiErrorResponse.getDataValue("exceeded_ach_limits", false)
        val exceededAchMessage = apiErrorResponse.getDataValue("exceeded_ach_message", "")
        val fundingSource = apiErrorResponse.getDataValue("funding_source", null as String?)
        val fundingSourceLast4 = apiErrorResponse.getDataValue("funding_source_last4", "")

        return NsfAlert().also {
            it.walletId = walletId
            it.walletBalance = BigDecimal(walletBalance)
            it.minLoadAmount = BigDecimal(minLoadAmount)
            it.loadAmount = BigDecimal(loadAmount)
            it.requestedAmount = addAmount
            it.exceededAchLimits = exceededAchLimits
            it.fundingSource = fundingSource
            it.fundingSourceLast4 = fundingSourceLast4
            it.exceededAchMessage = exceededAchMessage
            it.spendingRuleName = spendingRuleTitle
            it.childName = childName
        }
    }

    /**
     * Dagger injects this dialog fragment. The public fields below act as its arguments and must
     * be assigned before it is shown.
     */
    class NsfAlert : DialogFragment(), HasAndroidInjector {

        // res
        private lateinit var nfsTitle: MaterialTextView
        private lateinit var nfsBody: MaterialTextView
        private lateinit var nfsSubtitle: MaterialTextView
        private lateinit var walletBalanceDifference: MaterialTextView
        lateinit var transfer: MaterialButton
        lateinit var cancel: MaterialButton

        // args
        var walletId: Int = -1
        /**
         * These lateinit fields are read in initViews during onCreateDialog. Any that are
         * unassigned there throw UninitializedPropertyAccessException.
         */
        lateinit var minLoadAmount: BigDecimal
        lateinit var loadAmount: BigDecimal
        lateinit var walletBalance: BigDecimal
        lateinit var requestedAmount: BigDecimal
        lateinit var spendingRuleName: String
        var exceededAchLimits: Boolean = false
        var fundingSource: String? = null
        lateinit var fundingSourceLast4: String
        var exceededAchMessage: String? = null
        lateinit var childName: String

        /**
         * When no listener is set, every outcome only dismisses the dialog.
         */
        var actionListener: OnActionListener? = null
        val compositeDisposable = CompositeDisposable()

        @Inject
        lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

        @Inject
        lateinit var walletRepository: WalletRepository

        override fun onAttach(context: Context) {
            // Injection runs before super.onAttach, so walletRepository is set before any dialog
            // creation or transfer can use it.
            AndroidSupportInjection.inject(this)
            super.onAttach(context)
        }

        override fun onDestroy() {
            // Clearing disposes an in-flight transfer, so its callbacks cannot reach the listener
            // or dismiss a destroyed fragment.
            compositeDisposable.clear()

            super.onDestroy()
        }

        @Suppress("UNCHECKED_CAST")
        override fun androidInjector(): AndroidInjector<Any> {
            // HasAndroidInjector expects AndroidInjector<Any>, but the field is typed on
            // android.app.Fragment, hence the unchecked cast.
            return childFragmentInjector as AndroidInjector<Any>
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val builder = MaterialAlertDialogBuilder(requireContext())
            val view = View.inflate(activity, R.layout.layout_nfs_dialog, null)

            builder.setView(view)

            nfsTitle = view.findViewById(R.id.nfs_title)
            nfsBody = view.findViewById(R.id.nfs_body)
            nfsSubtitle = view.findViewById(R.id.nfs_subtitle)
            walletBalanceDifference = view.findViewById(R.id.wallet_balance_difference)
            transfer = view.findViewById(R.id.transfer)
            cancel = view.findViewById(R.id.do_not_transfer)

            // initViews writes into the views found above, so it must run after every findViewById
            // assignment.
            initViews()

            val dialog = builder.create()

            // Touching outside the dialog does not cancel it; the only ways out are the two
            // buttons and Back.
            dialog.setCanceledOnTouchOutside(false)
            // Returning true consumes every key event. Back is treated like the cancel button but
            // dismisses with state loss allowed.
            dialog.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    actionListener?.onDoNotTransfer()
                    dismissAllowingStateLoss()
                }
                true
            }

            return dialog
        }

        private fun initViews() {
            // This is the shortfall between the request and the balance. For example, requesting
            // 50 with a balance of 20 gives 30.
            val walletAddedFunds = requestedAmount.subtract(walletBalance)
            val nfsTitleStr = getString(
                R.string.nfs_alert_title,
                BigHelper.formatCurrency("$", walletBalance),
                BigHelper.formatCurrency("$", walletAddedFunds)
            )
            nfsTitle.text = nfsTitleStr

            // The last amount is loadAmount minus the shortfall. With a load of 40 and a shortfall
            // of 30, it shows 10.
            walletBalanceDifference.text = getString(
                R.string.nfs_transfer_msg,
                BigHelper.formatCurrency("$", requestedAmount),
                childName,
                spendingRuleName,
                BigHelper.formatCurrency("$", loadAmount.subtract(walletAddedFunds))
            )
            walletBalanceDifference.visibility = View.VISIBLE

            var fundingSourceTitle = getString(R.string.debit_card)
            // The source is compared with the localized checking string. A null, empty or other
            // value keeps the debit card title.
            if (!TextUtils.isEmpty(fundingSource) && fundingSource == getString(R.string.checking)) {
                fundingSourceTitle = getString(R.string.bank_account)
            }

            var fundingLast4 = ""
            if (!TextUtils.isEmpty(fundingSourceLast4)) {
                // A last4 of 1234 becomes " (*1234)". The leading space lets it follow the source
                // title directly in the body text.
                fundingLast4 = String.format(" (*%s)", fundingSourceLast4)
            }

            val nfsBodyStr = getString(
                R.string.nfs_alert_body,
                BigHelper.formatCurrency("$", loadAmount),
                fundingSourceTitle,
                fundingLast4
            )

            nfsBody.text = nfsBodyStr

            nfsSubtitle.visibility = View.VISIBLE
            // The first branch shows the confirmation and hides the difference line made visible
            // above. The else branch shows the minimum-transfer message and keeps the difference
            // line visible.
            if (BigHelper.gt(loadAmount, minLoadAmount)) {
                nfsSubtitle.text = getString(
                    R.string.nfs_confirmation,
                    BigHelper.formatCurrency("$", loadAmount)
                )

                walletBalanceDifference.visibility = View.GONE

            } else {
                nfsSubtitle.text = getString(
                    R.string.min_transfer_msg,
                    fundingSourceTitle,
                    BigHelper.formatCurrency("$", minLoadAmount)
                )

                walletBalanceDifference.visibility = View.VISIBLE
                nfsSubtitle.visibility = View.VISIBLE
            }

            transfer.setOnClickListener {
                // Disabling the button stops a second request while the first is pending. Both
                // outcomes dismiss the dialog, so it is never re-enabled.
                transfer.isEnabled = false
                transferMoney()
            }
            cancel.setOnClickListener {
                actionListener?.onDoNotTransfer()
                dismiss()
            }
        }

        private fun transferMoney() {
            // The amount moved is loadAmount, not requestedAmount, and the listener receives that
            // same loadAmount on success.
            val disposable = walletRepository.walletFunds(
                walletId,
                loadAmount,
                true,
                null,
                null,
                null
            ).subscribe({ response ->
                val updatedWallet = response.wallet!!

                actionListener?.onTransferred(updatedWallet, loadAmount)
                dismissAllowingStateLoss()
            }) { error ->
                actionListener?.onTransferError(error)
                dismissAllowingStateLoss()
            }
            // The subscription is tracked so that onDestroy can dispose it.
            compositeDisposable.add(disposable)
        }

        /**
         * Callbacks for the three ways the dialog can end: declined via cancel or Back, transfer
         * succeeded, or transfer failed.
         */
        interface OnActionListener {
            fun onDoNotTransfer()
            fun onTransferred(wallet: Wallet, loadAmount: BigDecimal)
            fun onTransferError(throwable: Throwable)
        }

        // Listener that keeps an action for its subclasses
        abstract class SimpleActionListener<Action : BaseAction>(protected val action: Action) : OnActionListener

        companion object {
            /**
             * This tag is used both to find an existing alert and to add the new one, which keeps
             * at most one alert showing.
             */
            val TAG: String = NsfAlert::class.java.simpleName

            fun show(fragmentManager: FragmentManager, alert: NsfAlert) {
                // Shows the alert built by showDialog. Any instance with the same tag is removed
                // in the same transaction, so at most one is shown.
                val transaction = fragmentManager.beginTransaction()
                val fragment = fragmentManager.findFragmentByTag(TAG)
                if (fragment != null) {
                    transaction.remove(fragment)
                }
                // Popping the back stack reverses this transaction, removing the new alert and
                // restoring any alert removed above.
                transaction.addToBackStack(null)
                // DialogFragment.show adds the alert under TAG to the transaction and commits it.
                alert.show(transaction, TAG)
            }
        }
    }
}
