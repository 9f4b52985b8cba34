/*
 * Shows a fixed good-faith-violation explanation over the activity's content view, and removes it
 * by popping the back stack. showInfoDialog commits a fresh copy that carries the same activity
 * and listener. onCreateView inflates the binding. onViewCreated fills the more-info text and
 * wires the close and OK controls, which both notify the listener and then pop.
 */
package me.greenlight.invest.view.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.drameza.ui.invest.view.removeLinkUnderline
import com.drameza.ui.invest.view.setHtmlText

import me.greenlight.invest.R
import me.greenlight.invest.databinding.InvestGoodFaithViolationsInfoBinding
import me.greenlight.platform.arch.ext.viewLifecycle

class GoodFaithViolationsInfoDialog(
    private val context: FragmentActivity,
    private val listener: OnCloseClickListener? = null
) : DialogFragment() {

    private var binding: InvestGoodFaithViolationsInfoBinding by viewLifecycle()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InvestGoodFaithViolationsInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = this.binding

        binding.imageViewClose.setOnClickListener {
            listener?.infoDialogClosed()
            // The pop is queued, and it removes the topmost back-stack entry, which is this dialog
            // only if nothing was pushed after it.
            context.supportFragmentManager.popBackStack()
        }

        binding.buttonOk.setOnClickListener {
            listener?.infoDialogClosed()
            context.supportFragmentManager.popBackStack()
        }

        with(binding.textViewMoreInfo) {
            setHtmlText(getString(R.string.invest_dashboard_good_faith_click_for_more_info))
            removeLinkUnderline()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The title feature is requested on the newly built dialog before any content is set on
        // it.
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    /**
     * Adds a new instance rather than this one, using the same animation pair for entering and for
     * popping. It records the transaction so the close controls can pop it.
     */
    fun showInfoDialog() {
        context.supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.dialog_anim_out,
                R.anim.dialog_anim_in,
                R.anim.dialog_anim_out,
                R.anim.dialog_anim_in
            )
            .add(android.R.id.content, GoodFaithViolationsInfoDialog(context, listener))
            .addToBackStack(null)
            .commit()
    }

    interface OnCloseClickListener {
        fun infoDialogClosed()
    }
}
