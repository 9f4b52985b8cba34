/*
 * A full-screen info panel with a title, an optional question, a body and ok text, inflated from a
 * layout the caller supplies. The caller builds one with its activity and texts, then calls
 * showInfoDialog, which adds a new copy over the content view with animations and a back-stack
 * entry. Tapping the close icon or the ok text notifies the listener and pops that entry. The body
 * is treated as HTML unless isNotHtml is set.
 */
package me.greenlight.domain.invest

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.drameza.ui.view.removeLinkUnderline
import com.drameza.ui.view.setHtmlText

import me.greenlight.R

/**
 * Shown as a fragment added over android.R.id.content by showInfoDialog, not as a window dialog;
 * both close and ok pop the back stack. Every argument has a default so that the fragment manager
 * can recreate the dialog; a recreated one has no activity or listener, shows nothing and pops its
 * own entry.
 */
class InfoOkDialog(
    @LayoutRes private val layoutId: Int = 0,
    private val context: FragmentActivity? = null,
    private val title: String? = null,
    private val question: String? = null,
    private val body: String? = null,
    private val ok: String = "",
    private val isNotHtml: Boolean = false,
    private val listener: OnCloseClickListener? = null
) : DialogFragment() {

    /**
     * Called before the back stack is popped, from either the close icon or the ok text.
     */
    interface OnCloseClickListener {
        fun infoDialogClosed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (context == null) parentFragmentManager.popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning no view means onViewCreated never runs, so the lookups there never happen
        // without an activity.
        if (context == null) return null
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must contain title, question, ok, body and close views; a missing id throws
        // here.
        view.findViewById<AppCompatTextView>(R.id.title).text = title
        view.findViewById<AppCompatTextView>(R.id.question).text = question
        view.findViewById<AppCompatTextView>(R.id.ok).text = ok
        when {
            isNotHtml -> view.findViewById<AppCompatTextView>(R.id.body).text = body
            else -> view.findViewById<AppCompatTextView>(R.id.body).apply {
                setHtmlText(body)
                removeLinkUnderline()
            }
        }

        // Only an empty question hides its view; a null question leaves it visible with no text.
        if (question?.isEmpty() == true)
            view.findViewById<AppCompatTextView>(R.id.question).visibility = View.GONE

        view.findViewById<AppCompatImageView>(R.id.close)
            .setOnClickListener {
                listener?.infoDialogClosed()
                context?.supportFragmentManager?.popBackStack()
            }

        view.findViewById<AppCompatTextView>(R.id.ok)
            .setOnClickListener {
                listener?.infoDialogClosed()
                context?.supportFragmentManager?.popBackStack()
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    fun showInfoDialog() {
        // Throws when called on an instance that has no activity.
        val transaction = requireNotNull(context).supportFragmentManager
        // The copy is what gets shown, so this instance only carries the arguments.
        val dialog = InfoOkDialog(layoutId, context, title, question, body, ok, isNotHtml, listener)
        transaction.beginTransaction()
            .setCustomAnimations(
                R.anim.dialog_anim_out,
                R.anim.dialog_anim_in,
                R.anim.dialog_anim_out,
                R.anim.dialog_anim_in
            )
            .add(android.R.id.content, dialog)
            .addToBackStack(null)
            .commit()
    }
}
