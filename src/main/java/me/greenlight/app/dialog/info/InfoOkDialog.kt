/*
 * Binds constructor text into a caller-supplied layout and stacks the result over the activity
 * content as a back-stack entry. showInfoDialog on a holder instance builds and commits a copy.
 * onCreate and onCreateView keep a recreated copy without an activity from inflating or binding
 * anything. The activity passed in is the only route to the fragment manager that closes it.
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

/**
 * Same binding as the bottom-sheet variant, but closing notifies no listener. Only the back-stack
 * pop removes it. Every argument has a default so that the fragment manager can recreate the
 * dialog; a recreated one has no activity, shows nothing and pops its own entry.
 */
class InfoOkDialog(
    @LayoutRes private val layoutId: Int = 0,
    private val context: FragmentActivity? = null,
    private val title: String? = null,
    private val question: String? = null,
    private val body: String? = null,
    private val ok: String = "",
    private val isNotHtml: Boolean = false
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Queues removal of a copy rebuilt without its activity. The copy stays blank until the
        // pop runs.
        if (context == null) parentFragmentManager.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no view, onViewCreated is skipped, so the bindings below never run on a rebuilt
        // copy and the default layoutId of 0 is never inflated.
        if (context == null) return null
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each lookup expects that id and view type in layoutId, and a missing one fails when its
        // text is set. The title id comes from the imported R; the others come from the fully
        // named modules.
        view.findViewById<AppCompatTextView>(R.id.title).text = title
        view.findViewById<AppCompatTextView>(com.drameza.ui.R.id.question).text = question
        view.findViewById<AppCompatTextView>(me.greenlight.R.id.ok).text = ok
        // The default false treats body as markup, so "<b>Hi</b>" shows a bold Hi. True shows the
        // tags as text.
        if (isNotHtml) {
            view.findViewById<AppCompatTextView>(com.drameza.ui.R.id.body).text = body
        } else {
            // API 24 and up take a mode flag, and compact mode separates blocks by single line
            // breaks. Older versions only have the one-argument call.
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

        // A null question skips this and leaves an empty visible view. Only "" collapses it.
        question?.let {
            if (it.isEmpty()) {
                view.findViewById<AppCompatTextView>(com.drameza.ui.R.id.question).visibility =
                    View.GONE
            }
        }

        // Close and OK both pop the top entry of the activity's manager. The pop is queued, not
        // immediate.
        view.findViewById<AppCompatImageView>(com.drameza.ui.R.id.close).setOnClickListener {
            context?.supportFragmentManager?.popBackStack()
        }

        view.findViewById<AppCompatTextView>(me.greenlight.R.id.ok).setOnClickListener {
            context?.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * The no-title feature must be requested before content is set, so it comes right after the
     * base dialog is built.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    fun showInfoDialog() {
        // Throws on a holder that has no activity.
        val supportFragmentManager = requireNotNull(context).supportFragmentManager
        val dialog = InfoOkDialog(
            layoutId,
            context,
            title,
            question,
            body,
            ok,
            isNotHtml
        )
        // Enter and pop-enter share one animation, and exit and pop-exit share the other. The
        // entry added here is what the close handlers pop. Commit must happen before the activity
        // saves its state.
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
}
