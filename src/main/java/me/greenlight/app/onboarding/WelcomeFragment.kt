/*
 * Base onboarding screen that binds a fragment to its host activity's NewRegistrationCallback and
 * gives subclasses shared UI behaviour. The host is checked and captured in onAttach.
 * onViewCreated wires the secure-message view to a click listener that toggles a lazily built
 * MaterialDialog, which onDetach dismisses and drops. Help is toggled by animating the view named
 * by helpView() in and out, and onResume shows or hides the toolbar according to hasToolbar().
 * Subclasses overriding the @CallSuper lifecycle methods must call super to keep this wiring.
 */
package me.greenlight.app.onboarding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.BounceInterpolator
import androidx.annotation.CallSuper
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.afollestad.materialdialogs.MaterialDialog
import me.greenlight.R
import me.greenlight.api.v1.model.User
import me.greenlight.app.base.UIFragment
import timber.log.Timber

abstract class WelcomeFragment : UIFragment() {

    /**
     * Holds a user for subclasses; no code in this class reads or writes it.
     */
    var activeUser: User? = null

    /**
     * Built on the first showSecureMessage call and reused afterwards; reset to null in onDetach
     * so a later attach builds a new dialog with the new context.
     */
    private var secureMessagePopup: MaterialDialog? = null
    /**
     * Set to the host activity in onAttach; it is null before the first attach and is not cleared
     * on detach.
     */
    var registrationCallback: NewRegistrationCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with IllegalStateException when the host does not implement
        // NewRegistrationCallback, so the cast below cannot throw ClassCastException.
        if (activity !is NewRegistrationCallback) {
            throw IllegalStateException("${activity?.localClassName} Must implement RegistrationCallback")
        }
        this.registrationCallback = this.activity as NewRegistrationCallback
    }

    override fun onDetach() {
        // Dismisses the dialog before the fragment leaves its activity, and clearing the reference
        // forces a rebuild against a fresh context on the next show.
        secureMessagePopup?.dismiss()
        secureMessagePopup = null
        super.onDetach()
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts into options-menu callbacks so onCreateOptionsMenu below runs and can install the
        // help menu.
        setHasOptionsMenu(true)
        hideKeyboard()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // hasSecureMessage() is final and returns true, so this always runs; a layout without the
        // secure bar just yields null from findViewById and no listener is set.
        if (hasSecureMessage()) {
            val secureMessageView = view.findViewById<View>(secureMessageView())
            secureMessageView?.setOnClickListener(secureMessageClickListener)
        }
    }

    @CallSuper
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
    }

    /*
    ========================
    CREATE OPTIONS MENU:

    When this fragment offers help, the menu is cleared
    and replaced by the registration help menu.
    ========================
     */
    @CallSuper
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // With help enabled, whatever is already in the menu is replaced by the registration help
        // menu; otherwise the menu is left untouched and super is not called.
        if (hasHelpOption()) {
            menu.clear()
            inflater.inflate(R.menu.menu_registration_help, menu)
        }
    }

    /**
     * Help menu is off by default; subclasses override this to return true.
     */
    override fun hasHelpOption() = false

    /*
    ========================
    Context Menu Clicks:

    If the options menu item click is handled (here)
    we should `return` instead of calling super.

    If we do not handle it here, we need to call super.
    ========================
     */
    @CallSuper
    open override fun onContextItemSelected(item: MenuItem): Boolean {

        //Don't call super. We handle it here
        if (item.itemId == R.id.secure_message) {
            // The secure_message item is consumed with no further action here; the dialog itself
            // is driven by secureMessageClickListener.
            return true
        }

        return super.onContextItemSelected(item)
    }

    @CallSuper
    override fun toggleHelp() {
        // Guards calls made before the view exists or after it is destroyed, when there is nothing
        // to search.
        if (view == null) {
            Timber.w("Trying to toggle help when View is not inflated.")
            return
        }
        // Returns silently when the layout has no view with the helpView() id.
        val helpView = view?.findViewById<View>(helpView()) ?: return

        // Anything not VISIBLE, including INVISIBLE and GONE, counts as hidden and is shown.
        if (helpView.visibility != View.VISIBLE) {
            showHelp()
        } else {
            hideHelp()
        }
    }

    override fun showHelp() {
        if (view != null) {
            val helpView = view?.findViewById<View>(helpView())
            if (helpView != null && helpView.visibility != View.VISIBLE) {
                // Starts one height above its rest position and moves down by the view's own height
                // to 0 while fading in.
                helpView.translationY = -helpView.height.toFloat()
                helpView.animate()
                    .translationY(0f)
                    .translationYBy(helpView.height.toFloat())
                    .alpha(1f)
                    .setInterpolator(BounceInterpolator())
                    .setDuration(resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            // Alpha is reset and visibility set only when the animation starts, so
                            // the view fades in from 0 to 1 instead of appearing at full opacity
                            // first.
                            helpView.alpha = 0f
                            helpView.visibility = View.VISIBLE
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            helpView.visibility = View.VISIBLE
                        }
                    })
            }
        }
    }

    override fun hideHelp() {
        if (view != null) {
            val helpView = view?.findViewById<View>(helpView())
            if (helpView != null && helpView.visibility == View.VISIBLE) {
                // Slides the view up by its own height while fading out; a 120 px tall view ends
                // at translationY -120 and alpha 0.
                helpView.animate()
                    .translationY(-helpView.height.toFloat())
                    .alpha(0f)
                    .setInterpolator(LinearOutSlowInInterpolator())
                    .setDuration(resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // GONE is applied only after the animation ends so the view stays laid
                            // out while it fades; toggleHelp later reads this state to choose
                            // showHelp.
                            helpView.visibility = View.GONE
                        }
                    })
            }
        }
    }

    /**
     * Kept as a field so the same listener instance is attached on every onViewCreated.
     */
    private val secureMessageClickListener = object : View.OnClickListener {
        @CallSuper
        override fun onClick(v: View) {
            Timber.d("secureMessageClickListener:onClick: %s ", v)
            toggleSecureMessage()
        }
    }

    protected fun toggleSecureMessage() {

        if (view == null) {
            Timber.w("Trying to toggle help when View is not inflated.")
            return
        }

        // A null popup counts as not showing, so the first tap builds and shows the dialog.
        if (secureMessagePopup?.isShowing == true) {
            hideSecureMessage()
        } else if (secureMessagePopup?.isShowing == false || secureMessagePopup?.isShowing == null) {
            showSecureMessage()
        }
    }

    protected fun showSecureMessage() {
        if (secureMessagePopup == null) {
            // requireContext() throws if the fragment is not attached, so this must run while
            // attached.
            secureMessagePopup = MaterialDialog.Builder(requireContext())
                .title("SSL encrypted")
                .content(R.string.secure_message)
                .iconRes(R.drawable.ic_ssl_lock_grey)
                .autoDismiss(true)
                .build()
        }
        // The isShowing check keeps repeated calls from showing the same dialog again.
        secureMessagePopup?.let { popup ->
            if (!popup.isShowing) popup.show()
        }
    }

    protected fun hideSecureMessage() {
        // Does nothing when no dialog has been built; the instance is kept for reuse by the next
        // show.
        secureMessagePopup?.dismiss()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toolbar state follows hasToolbar() each time the screen
        // returns to the foreground.
        if (hasToolbar()) {
            showToolbar()
        } else {
            hideToolbar()
        }
    }

    /**
     * Default behavior is to in register activity
     * show the toolbar.
     *
     * @return true - show toolbar
     */
    protected open fun hasToolbar() = true

    /**
     * Defaults to -1, below the 0 to 100 range that maxProgress() defaults to; subclasses may
     * override both.
     */
    protected open fun progress(): Int = -1

    protected open fun maxProgress() = 100

    /**
     * Id looked up in onViewCreated to attach the secure-message click listener.
     */
    protected fun secureMessageView() = R.id.secure_bar_layout

    /**
     * Final and always true, so every subclass gets the secure-message wiring.
     */
    protected fun hasSecureMessage(): Boolean = true
}
