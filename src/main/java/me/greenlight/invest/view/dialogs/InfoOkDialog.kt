/*
 * Shows a caller-supplied layout over the activity's content view, filled with a title, question,
 * body and OK label, and removes it by popping the back stack. The caller builds an instance with
 * all values and calls showInfoDialog, which commits a copy. onCreate and onCreateView drop an
 * instance that has no activity. onViewCreated fills the texts and wires close and OK to notify
 * the listener and then pop.
 */
package me.greenlight.invest.view.dialogs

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

import com.drameza.ui.invest.view.removeLinkUnderline
import com.drameza.ui.invest.view.setHtmlText

import me.greenlight.invest.R

/**
 * The layout must hold text views title, question, ok and body and an image view close, or the
 * lookups below fail with a null pointer. Every argument has a default so that the fragment manager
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the fragment's own manager because the activity field is null on this path.
        if (context == null) parentFragmentManager.popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning no view means onViewCreated is not called, so the lookups there never run for
        // such an instance.
        if (context == null) return null
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<AppCompatTextView>(R.id.title).text = this.title

        view.findViewById<AppCompatTextView>(R.id.question).text = this.question

        view.findViewById<AppCompatTextView>(R.id.ok).text = this.ok

        // Plain text shows any tags literally. Otherwise the body goes through setHtmlText, and
        // its links lose their underline.
        if(isNotHtml) {
            view.findViewById<AppCompatTextView>(R.id.body).text = this.body
        } else {
            view.findViewById<AppCompatTextView>(R.id.body).run {
                setHtmlText(body)
                removeLinkUnderline()
            }
        }

        // Only an empty string hides the question: with "" the view is GONE, while null leaves it
        // visible with no text.
        if(question != null && question.isEmpty()) {
            view.findViewById<AppCompatTextView>(R.id.question).visibility = View.GONE
        }

        view.findViewById<AppCompatImageView>(R.id.close).setOnClickListener {
            listener?.infoDialogClosed()
            context?.supportFragmentManager?.popBackStack()
        }

        view.findViewById<AppCompatTextView>(R.id.ok).setOnClickListener {
            listener?.infoDialogClosed()
            context?.supportFragmentManager?.popBackStack()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    fun showInfoDialog() {
        // Throws IllegalArgumentException when called on an instance without an activity. The copy
        // added below gets every field of this one.
        requireNotNull(context).supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.dialog_anim_out,
                R.anim.dialog_anim_in,
                R.anim.dialog_anim_out,
                R.anim.dialog_anim_in
            )
            .add(android.R.id.content, InfoOkDialog(layoutId, context, title, question, body, ok, isNotHtml, listener))
            .addToBackStack(null)
            .commit()
    }

    interface OnCloseClickListener {
        fun infoDialogClosed()
    }
}
