/*
 * Shows an information panel about good faith violations, with a close icon, an OK button and an
 * HTML more-info text. Both buttons notify the optional listener and then pop the activity's
 * fragment back stack. That pop undoes the transaction that showInfoDialog commits with
 * addToBackStack, so closing relies on the entry that showInfoDialog adds.
 */
package me.greenlight.domain.invest.view.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.drameza.ui.view.removeLinkUnderline
import com.drameza.ui.view.setHtmlText
import me.greenlight.R
import me.greenlight.databinding.InvestGoodFaithViolationsInfoBinding
import me.greenlight.platform.arch.ext.viewLifecycle

class GoodFaithViolationsInfoDialog(
    private val context: FragmentActivity,
    private val listener: OnCloseClickListener? = null
) : DialogFragment() {

    interface OnCloseClickListener {
        fun infoDialogClosed()
    }

    private var binding by viewLifecycle<InvestGoodFaithViolationsInfoBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set here so that onViewCreated, which runs afterwards, can read it through the
        // viewLifecycle delegate.
        binding = InvestGoodFaithViolationsInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageViewClose.setOnClickListener {
            // The listener is told first, then the back stack entry added by showInfoDialog is
            // popped to remove the panel. buttonOk does the same.
            listener?.infoDialogClosed()
            context.supportFragmentManager.popBackStack()
        }
        binding.buttonOk.setOnClickListener {
            listener?.infoDialogClosed()
            context.supportFragmentManager.popBackStack()
        }
        with(binding.textViewMoreInfo) {
            // The string resource is rendered as HTML by setHtmlText, then removeLinkUnderline
            // drops the underline styling from its link.
            setHtmlText(getString(R.string.invest_dashboard_good_faith_click_for_more_info))
            removeLinkUnderline()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the title bar from the window this dialog creates.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    fun showInfoDialog() {
        with(context.supportFragmentManager) {
            // A new instance is built from this one's activity and listener. The instance
            // showInfoDialog is called on is never added itself.
            val dialog = GoodFaithViolationsInfoDialog(context, listener)
            beginTransaction().apply {
                // The four animations fill the enter, exit, pop-enter and pop-exit slots, in that
                // order.
                setCustomAnimations(
                    R.anim.dialog_anim_out,
                    R.anim.dialog_anim_in,
                    R.anim.dialog_anim_out,
                    R.anim.dialog_anim_in
                )
                // Added over the activity's content view. The back stack entry lets the close
                // buttons and system back remove it again.
                add(android.R.id.content, dialog)
                addToBackStack(null)
                commit()
            }
        }
    }
}
