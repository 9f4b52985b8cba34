/*
 * Builds a fragment that fills a caller-chosen layout with a title, optional question, body and OK
 * label, and stacks it over the activity content. A caller builds a holder instance with an
 * activity and calls showInfoDialog, which copies every value into a second instance and commits
 * only that one. The guards in onCreate and onCreateView keep a copy without an activity from
 * binding any views. The click handlers tell the listener before asking the activity's manager to
 * pop.
 */
package me.greenlight.app.dialog.info

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import coil.base.R
import com.drameza.ui.view.gone

/**
 * Shown through showInfoDialog, which adds a new copy into the activity's content view on the back
 * stack. The close icon and OK both pop that entry. Every argument has a default so that the
 * fragment manager can recreate the dialog; a recreated one has no activity or listener, shows
 * nothing and pops its own entry.
 */
class BottomSheetInfoOkDialog(
    @LayoutRes private val layoutId: Int = 0,
    private val context: FragmentActivity? = null,
    private val title: String? = null,
    private val question: String? = null,
    private val body: String? = null,
    private val ok: String = "",
    private val listener: OnCloseClickListener? = null,
    private val isNotHtml: Boolean = false
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView. The pop is only queued, and the null view below keeps this
        // copy blank until it is removed.
        if (context == null) parentFragmentManager.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning no view means onViewCreated is never called, so none of the lookups below run
        // without an activity. It also means a default layoutId of 0 is never inflated.
        if (context == null) return null
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must contain every id looked up here with the matching view type, or setting
        // text on the missing view fails.
        view.findViewById<AppCompatTextView>(R.id.title).text = title
        view.findViewById<AppCompatTextView>(com.drameza.ui.R.id.question).text = question
        view.findViewById<AppCompatTextView>(me.greenlight.R.id.ok).text = ok
        // The default false parses body as HTML. True shows the raw string with any tags as plain
        // text.
        if (isNotHtml) {
            view.findViewById<AppCompatTextView>(com.drameza.ui.R.id.body).text = body
        } else {
            // From API 24 the compact mode separates block elements by single line breaks. Older
            // releases only offer the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                view.findViewById<AppCompatTextView>(com.drameza.ui.R.id.body).text =
                    Html.fromHtml(
                        body,
                        Html.FROM_HTML_MODE_COMPACT
                    )
            } else {
                view.findViewById<AppCompatTextView>(com.drameza.ui.R.id.body).text =
                    Html.fromHtml(body)
            }
        }

        // Only an empty string reaches gone(). For example, question = "" goes through gone(),
        // while question = null skips it and leaves the view with empty text.
        question?.let {
            if (it.isEmpty()) {
                view.findViewById<AppCompatTextView>(com.drameza.ui.R.id.question).gone()
            }
        }

        // The listener is notified first, then the pop is requested from the activity's manager,
        // which holds this entry. OK below does exactly the same.
        view.findViewById<AppCompatImageView>(com.drameza.ui.R.id.close).setOnClickListener {
            listener?.infoDialogClosed()
            context?.supportFragmentManager?.popBackStack()
        }

        view.findViewById<AppCompatTextView>(me.greenlight.R.id.ok).setOnClickListener {
            listener?.infoDialogClosed()
            context?.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * A window feature must be requested before the dialog gets content, so it is set right after
     * creation and before the dialog is returned.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    fun showInfoDialog() {
        // Throws if this holder was built without an activity.
        val supportFragmentManager = requireNotNull(context).supportFragmentManager
        val dialog = BottomSheetInfoOkDialog(
            layoutId,
            context,
            title,
            question,
            body,
            ok,
            listener,
            isNotHtml
        )
        // The four animations are enter, exit, pop-enter and pop-exit, so adding and popping use
        // the same pair. addToBackStack lets back press or popBackStack undo the add. Commit runs
        // later and must come before the activity saves its state.
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                me.greenlight.R.anim.dialog_anim_out,
                me.greenlight.R.anim.dialog_anim_in,
                me.greenlight.R.anim.dialog_anim_out,
                me.greenlight.R.anim.dialog_anim_in
            )
            .add(android.R.id.content, dialog)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Called on each close or OK tap, before the pop takes effect.
     */
    interface OnCloseClickListener {
        fun infoDialogClosed()
    }
}
