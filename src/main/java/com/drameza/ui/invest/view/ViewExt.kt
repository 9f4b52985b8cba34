/*
 * Kotlin extension functions that cover common Android view chores: showing, hiding and enabling
 * views, styling and linking text, sizing layouts, running view animations, loading images and
 * GIFs with Glide, and showing loading skeletons. Most of them are small wrappers, and several
 * reuse each other. The show-or-hide helpers call gone(), visible() and showText(). The enable
 * helpers call appearEnabledWhen() to dim the view. The sizing helpers share
 * qualifyHeightOrWidthValue(). The GIF-or-image helpers choose which Glide loader to call. No
 * state is kept between calls, except what each function puts on the view it is given, such as
 * listeners, spans, layout params and Glide requests.
 */
package com.drameza.ui.invest.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.text.util.Linkify
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.EmptySignature
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.textfield.TextInputLayout
import com.drameza.ui.invest.R
import com.drameza.ui.invest.view.model.ConnectConstraint
import com.drameza.ui.invest.view.model.ConstraintInstructions
import com.drameza.ui.invest.view.model.DisconnectConstraint
import java.io.File
import java.util.regex.Pattern
import koleton.Koleton
import koleton.api.Views
import koleton.skeleton.RecyclerViewSkeleton
import koleton.skeleton.ViewSkeleton

/**
 * Animation lengths in milliseconds; DURATION_500 is the default for animateVisibility and the
 * fixed length in animateVisibleWhen.
 */
const val DURATION_200 = 200L
const val DURATION_300 = 300L
const val DURATION_400 = 400L
const val DURATION_500 = 500L
/**
 * Default target width and height, in pixels, that the sizing loadImage overloads pass to Glide's
 * override().
 */
const val IMAGE_RESIZE_SIZE_PIXELS = 48

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.isGone(): Boolean {
    return visibility == View.GONE
}

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

fun View.isInvisible(): Boolean {
    return visibility == View.INVISIBLE
}

fun View.visibleWhen(condition: Boolean) {
    // A false condition gives GONE rather than INVISIBLE, so the view also stops taking layout
    // space.
    visibility = if (condition) View.VISIBLE else View.GONE
}

fun View.goneWhen(condition: Boolean) {
    visibility = if (condition) View.GONE else View.VISIBLE
}

fun View.invisibleWhen(condition: Boolean) {
    visibility = if (condition) View.INVISIBLE else View.VISIBLE
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

/**
 * Unlike enable(), this also restores full alpha, so the view looks interactive as well as being
 * interactive.
 */
fun View.showEnabled() {
    isEnabled = true
    appearEnabledWhen(true)
}

fun View.showDisabled() {
    isEnabled = false
    appearEnabledWhen(false)
}

fun View.showDisableWhen(condition: Boolean) {
    // A true condition disables and dims the view; false enables it and restores full alpha.
    if (condition) {
        showDisabled()
    } else {
        showEnabled()
    }
}

fun View.enableWhen(condition: Boolean) {
    isEnabled = condition
    appearEnabledWhen(condition)
}

fun View.appearEnabledWhen(condition: Boolean) {
    // Disabled views are drawn at half opacity; this changes only alpha, not isEnabled.
    alpha = if (condition) {
        1f
    } else {
        0.5f
    }
}

fun SwitchCompat.checkWhen(condition: Boolean) {
    isChecked = condition
}

/**
 * Posts block after delayMillis, but cancels it if the view is detached from its window first, so
 * the block does not run against a view that has left the screen. The attach listener removes
 * itself on the first detach.
 */
fun View.postDelayedSafe(block: () -> Unit, delayMillis: Long) {
    val runnable = Runnable(block)
    postDelayed(runnable, delayMillis)

    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Do nothing
        }

        override fun onViewDetachedFromWindow(v: View) {
            removeOnAttachStateChangeListener(this)
            v.removeCallbacks(runnable)
        }
    })
}

fun View.focusAndShowKeyboard() {
    /**
     * This is to be called when the window already has focus.
     */
    fun View.showTheKeyboardNow() {
        // Does nothing unless the earlier requestFocus() actually gave this view focus.
        if (isFocused) {
            post {
                // We still post the call, just in case we are being notified of the windows focus
                // but InputMethodManager didn't get properly setup yet.
                val imm =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    // Focus is requested first so that showTheKeyboardNow() sees isFocused as true on either path
    // below.
    requestFocus()
    if (hasWindowFocus()) {
        // No need to wait for the window to get focus.
        showTheKeyboardNow()
    } else {
        // We need to wait until the window gets focus.
        viewTreeObserver.addOnWindowFocusChangeListener(
            object : ViewTreeObserver.OnWindowFocusChangeListener {
                override fun onWindowFocusChanged(hasFocus: Boolean) {
                    // This notification will arrive just before the InputMethodManager gets set up.
                    if (hasFocus) {
                        this@focusAndShowKeyboard.showTheKeyboardNow()
                        // It's very important to remove this listener once we are done.
                        viewTreeObserver.removeOnWindowFocusChangeListener(this)
                    }
                }
            }
        )
    }
}

fun TextView.showText(text: CharSequence) {
    setText(text)
    visibility = View.VISIBLE
}

fun TextView.showTextOrHide(shouldShowText: Boolean = true, text: CharSequence?) {
    // Hides the view when showing is turned off, or when the text is null or empty; otherwise sets
    // the text and makes the view visible.
    if (!shouldShowText || text.isNullOrEmpty()) {
        gone()
    } else {
        showText(text)
    }
}

fun View.setBackgroundColorToAppRefreshColorByPosition(position: Int) {
    // Picks one of five background colours from the position, so neighbouring items in a list
    // cycle through the palette.
    setBackgroundColor(context.getColor(position.toAppRefreshColorResource()))
}

fun CardView.setCardBackgroundColorToAppRefreshColorByPosition(position: Int) {
    setCardBackgroundColor(context.getColor(position.toAppRefreshColorResource()))
}

fun CardView.removeRadiusAndElevation() {
    elevation = 0F
    radius = 0F
}

fun CardView.setElevationWhen(condition: Boolean, @DimenRes elevationRes: Int) {
    // The dimension resource is turned into pixels by Resources.getDimension; a false condition
    // flattens the card to zero elevation.
    elevation = if (condition) resources.getDimension(elevationRes) else 0F
}

/**
 * Extension function to convert a position value in an int to the related color in resources.
 */
fun Int.toAppRefreshColorResource(): Int = when (this % 5) {
    // Kotlin's % keeps the sign of the dividend, so position 7 gives 2 (yellow) but position -1
    // gives -1 and falls through to the else branch (teal).
    0 -> R.color.mint_100
    1 -> R.color.mid_blue_100
    2 -> R.color.yellow_100
    3 -> R.color.pink_100
    else -> R.color.teal_100
}

fun TextView.setTextWithColor(
    text: CharSequence?,
    @ColorInt color: Int,
    start: Int = 0,
    end: Int = text?.length ?: 0
) {
    // A null text becomes an empty string, and end defaults to the text length, so by default the
    // whole text is coloured.
    val spannableString = SpannableString(text ?: "")
    spannableString.setSpan(
        ForegroundColorSpan(color),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setText(spannableString)
}

fun TextView.makeLinks(
    // triple of (clickedText, color, onClick)
    links: Array<Triple<String, Int, View.OnClickListener>>,
    underlineText: Boolean = false
) {
    // Spans are built on a copy of the current text, so the link words must already be present in
    // the TextView before this is called.
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        // A new span is made for each link, so each one keeps its own colour and click listener.
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = link.second
                textPaint.isUnderlineText = underlineText
            }

            override fun onClick(view: View) {
                // Resets the selection after the tap so the link does not stay highlighted. The
                // cast works because the text is set below with BufferType.SPANNABLE.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.third.onClick(view)
            }
        }
        // Each search starts one character after the previous match. Repeated words therefore map
        // to successive occurrences, and links must be listed in the order they appear. For
        // example, with "Terms and Terms" and two "Terms" entries, the spans go at 0 and 10.
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // LinkMovementMethod sends taps on ClickableSpans to their onClick; without it the links would
    // not respond.
    this.movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.clearText() {
    text = null
}

fun TextView.clearTextAndGone() {
    clearText()
    gone()
}

fun HorizontalProgressBar.setProgress(
    currentQuestion: Int,
    totalQuestions: Int
) {
    // Scales the question count to the bar's max with integer division, which rounds down; for
    // example 3 of 7 with max 100 gives 300 / 7 = 42. totalQuestions must not be zero.
    setProgress(currentQuestion * max / totalQuestions)
}

fun TextView.removeLinkUnderline() {
    // Works on a copy of the text; the URLSpans stay in place and keep their click behaviour, and
    // only their underline is turned off.
    val spannableString = SpannableString(text)
    val spans = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
    for (span in spans) {
        val start = spannableString.getSpanStart(span)
        val end = spannableString.getSpanEnd(span)
        // Lays an UnderlineSpan subclass that switches underlining off over the same range as each
        // URLSpan, so the link is drawn without an underline.
        spannableString.setSpan(
            object : UnderlineSpan() {
                override fun updateDrawState(tp: TextPaint) {
                    tp.isUnderlineText = false
                }
            },
            start,
            end,
            0
        )
    }
    text = spannableString
}

fun TextView.setHtmlText(body: String?) {
    // The view is made clickable with a link movement method even when body is null; in that case
    // the current text is left unchanged.
    isClickable = true
    movementMethod = LinkMovementMethod.getInstance()
    body?.let {
        // FROM_HTML_MODE_COMPACT exists only from API 24 (N); older devices use the one-argument
        // fromHtml.
        text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(it)
        }
    }
}

fun ImageView.showImage(@DrawableRes resId: Int) {
    setImageResource(resId)
    visibility = View.VISIBLE
}

fun ImageView.showImageOrHide(condition: Boolean = true, @DrawableRes resId: Int?) {
    // A null or zero resource id counts as no image and hides the view.
    if (!condition || resId == null || resId == 0) {
        gone()
    } else {
        showImage(resId)
    }
}

fun AppCompatImageView.setImage(@DrawableRes src: Int) {
    setImageResource(src)
}

fun AppCompatImageView.setImageWhen(
    condition: Boolean,
    @DrawableRes onTrueConditionImage: Int,
    @DrawableRes onFalseConditionImage: Int
) {
    setImage(if (condition) onTrueConditionImage else onFalseConditionImage)
}

fun CompoundButton.diffIsChecked(checked: Boolean?) {
    // Assigns only when the value really changes, so an existing OnCheckedChangeListener is not
    // fired by a redundant set; a null value is ignored.
    if (checked != null && checked != this.isChecked) {
        this.isChecked = checked
    }
}

/**
 * Treats the receiver as density-independent pixels and returns physical pixels, cut down to a
 * whole number; for example 16 at density 2.0 gives 32, and 3 at density 1.33 gives 3.99, which
 * becomes 3.
 */
fun Int.toDp(displayMetrics: DisplayMetrics) =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), displayMetrics).toInt()

fun Int.toDp(context: Context): Int {
    val displayMetrics: DisplayMetrics = context.resources.displayMetrics
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        displayMetrics
    ).toInt()
}

/**
 * Same dp-to-pixel conversion as the Int overloads, but the fractional result is kept.
 */
fun Float.toDp(displayMetrics: DisplayMetrics) =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, displayMetrics)

fun Float.toDp(context: Context): Float {
    val displayMetrics: DisplayMetrics = context.resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, displayMetrics)
}

fun qualifyHeightOrWidthValue(value: Int, displayMetrics: DisplayMetrics): Int =
    when (value) {
        // The WRAP_CONTENT and MATCH_PARENT flags are negative sentinels and must pass through
        // unchanged; any other value is treated as dp and converted to pixels.
        ConstraintLayout.LayoutParams.WRAP_CONTENT -> value
        ConstraintLayout.LayoutParams.MATCH_PARENT -> value
        else -> value.toDp(displayMetrics)
    }

fun View.animateX(duration: Long = 0, translation: Float = 0f, onAnimationStart: (Animator) -> Unit = {}, onAnimationEnd: (Animator) -> Unit = {}) {
    // Setting a listener on the ViewPropertyAnimator replaces any listener left by an earlier
    // animate() call on this view. A duration of 0 moves the view at once, but both callbacks
    // still run.
    animate()
        .translationX(translation)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                onAnimationStart.invoke(animation)
            }
            override fun onAnimationEnd(animation: Animator) {
                onAnimationEnd.invoke(animation)
            }
        })
}

fun View.fadeOut(duration: Long = 0, alpha: Float = 0f, onAnimationStart: (Animator) -> Unit = {}, onAnimationEnd: (Animator) -> Unit = {}) {
    // The target alpha defaults to fully transparent; the view stays visible and keeps taking
    // layout space, since only alpha changes.
    animate()
        .alpha(alpha)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                onAnimationStart.invoke(animation)
            }
            override fun onAnimationEnd(animation: Animator) {
                onAnimationEnd.invoke(animation)
            }
        })
}

fun View.fadeIn(duration: Long = 0, alpha: Float = 1f, onAnimationStart: (Animator) -> Unit = {}, onAnimationEnd: (Animator) -> Unit = {}) {
    // Counterpart of fadeOut with a default target of fully opaque; visibility is not touched, so
    // a GONE view stays GONE.
    animate()
        .alpha(alpha)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                onAnimationStart.invoke(animation)
            }
            override fun onAnimationEnd(animation: Animator) {
                onAnimationEnd.invoke(animation)
            }
        })
}

fun View.animateVisibility(duration: Long = DURATION_500, visibility: Int = View.VISIBLE, onAnimationStart: (Animator) -> Unit = {}, onAnimationEnd: (Animator) -> Unit = {}) {
    // Any requested visibility other than VISIBLE collapses the view vertically to zero scale.
    val scaleValue = if (visibility == View.VISIBLE) 1F else 0F
    animate()
        .setDuration(duration)
        .scaleY(scaleValue)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                onAnimationStart.invoke(animation)
            }
            override fun onAnimationEnd(animation: Animator) {
                onAnimationEnd.invoke(animation)
                // The new visibility is applied only after the scale animation ends, so a view
                // being hidden stays visible while it shrinks.
                this@animateVisibility.visibility = visibility
            }
        })
}

fun ConstraintLayout.updateConstraints(connect: List<ConstraintInstructions>){
    // Copies the layout's current constraints, applies the instructions in list order, then writes
    // the result back. A later instruction can therefore undo an earlier one on the same side.
    // Items that are neither a connect nor a disconnect are skipped.
    with(ConstraintSet()) {
        clone(this@updateConstraints)
        connect.forEach { item ->
            if (item is ConnectConstraint) {
                connect(item.startID, item.startSide, item.endID, item.endSide)
            }
            if (item is DisconnectConstraint) {
                clear(item.startID, item.startSide)
            }
        }
        applyTo(this@updateConstraints)
    }
}

fun ConstraintLayout.setLayoutParams(height: Int, width: Int) {
    val displayMetrics = context.resources.displayMetrics

    // Width and height may be given in dp or as WRAP_CONTENT or MATCH_PARENT; note that height is
    // the first parameter but the second constructor argument.
    val qualifiedWidth = qualifyHeightOrWidthValue(width, displayMetrics)
    val qualifiedHeight = qualifyHeightOrWidthValue(height, displayMetrics)

    // A new LayoutParams object is built, so any margins or constraints held by the previous
    // params are not kept.
    layoutParams = ConstraintLayout.LayoutParams(qualifiedWidth, qualifiedHeight)
}

fun ConstraintLayout.setHeight(height: Int) {
    // The cast throws ClassCastException unless the current params are
    // ConstraintLayout.LayoutParams, which means this layout must sit inside a ConstraintLayout.
    val params = layoutParams as ConstraintLayout.LayoutParams

    val displayMetrics = context.resources.displayMetrics

    params.height = qualifyHeightOrWidthValue(height, displayMetrics)

    // Assigning layoutParams again is what asks the view to lay itself out with the new height.
    layoutParams = params
}

fun ConstraintLayout.setWidth(width: Int) {
    val params = layoutParams as ConstraintLayout.LayoutParams

    val displayMetrics = context.resources.displayMetrics

    params.width = qualifyHeightOrWidthValue(width, displayMetrics)

    layoutParams = params
}

fun MotionLayout.onTransitionComplete(onComplete: () -> Unit) {
    // setTransitionListener replaces any transition listener already set. This one runs onComplete
    // at the first completed transition and then removes itself, so it fires once.
    setTransitionListener(object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int
        ) {
            // do nothing
        }

        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float
        ) {
            // do nothing
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            onComplete()
            removeTransitionListener(this)
        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) {
            // do nothing
        }
    })
}

fun MotionLayout.onTransitionStart(onStarted: () -> Unit) {
    // One-shot listener, like onTransitionComplete, but it fires on the first transition start and
    // then removes itself.
    setTransitionListener(object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int
        ) {
            onStarted()
            removeTransitionListener(this)
        }

        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float
        ) {
            // do nothing
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            // do nothing
        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) {
            // do nothing
        }
    })
}

fun TextInputLayout.showError(error: String) {
    // The error area is enabled before the message is set so the message has room to show.
    isErrorEnabled = true
    setError(error)
}

fun TextInputLayout.clearError() {
    // Clears the message before disabling the error area, which also gives back the space it took.
    setError(null)
    isErrorEnabled = false
}

fun Boolean.thenEnable(vararg views: View) {
    // Enables or disables every passed view and dims or undims it to match the receiver's value.
    views.forEach { it.enableWhen(this) }
}

fun Boolean.thenVisible(vararg views: View) {
    views.forEach { it.visibleWhen(this) }
}

fun Boolean.thenGone(vararg views: View) {
    views.forEach { it.goneWhen(this) }
}

// Removes the background underline while keeping the original padding.
fun EditText.removeUnderline() {
    // Padding is read before the background is removed, because dropping the background drawable
    // can change the view's padding; the saved values are then restored.
    val paddingBottom = paddingBottom
    val paddingStart = ViewCompat.getPaddingStart(this)
    val paddingEnd = ViewCompat.getPaddingEnd(this)
    val paddingTop = paddingTop
    ViewCompat.setBackground(this, null)
    ViewCompat.setPaddingRelative(this, paddingStart, paddingTop, paddingEnd, paddingBottom)
}

fun EditText.onTextChanged(
    onTextChanged: ((String) -> Unit)? = null,
    afterTextChanged: (String) -> Unit
): TextWatcher {
    // Only onTextChanged and afterTextChanged are forwarded, each as a String; the first callback
    // is optional.
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // no-op
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged?.invoke(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {
            afterTextChanged(s.toString())
        }
    }
    addTextChangedListener(textWatcher)
    // The watcher is returned so the caller can later pass it to removeTextChangedListener.
    return textWatcher
}


fun View.slideIn() {
    // Only a GONE view is animated in; a view that is already visible or invisible is left as it
    // is.
    if (isGone()) {
        val _height = if (height == 0) {
            // A GONE view that was never laid out has height 0, so it is measured at the parent's
            // exact width with no height limit to learn how tall it will be. The parent must be a
            // ViewGroup.
            measure(View.MeasureSpec.makeMeasureSpec((parent as ViewGroup).width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            measuredHeight
        } else height
        alpha = 0f
        visible()
        // Placing the view one full height above its layout position, behind siblings with a
        // higher z, lets it slide down into place.
        y = -_height.toFloat()
        z = -1f
        // Passing a null listener removes any listener left by slideOut, which would otherwise set
        // the view to GONE when this animation ends.
        this.animate().translationY(0f).alpha(1f).setListener(null)
    }
}

fun View.slideOut() {
    if (isVisible()) {
        // Slides the view up by its own height while fading it out, and sets it to GONE only once
        // the animation ends.
        this.animate().translationY(-this.height.toFloat()).alpha(0f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                gone()
            }
        })
    }
}

fun View.animateVisibleWhen(condition: Boolean) {
    // Same scale-then-set-visibility behaviour as animateVisibility, with a fixed duration of
    // DURATION_500 and GONE used for hiding.
    val animationEndResult = if (condition) View.VISIBLE else View.GONE
    val scaleValue = if (animationEndResult == View.VISIBLE) 1F else 0F
    this.animate()
        .setDuration(DURATION_500)
        .scaleY(scaleValue)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) {
                visibility = animationEndResult
            }

        })
}

fun ImageView.loadImage(
    height: Int = IMAGE_RESIZE_SIZE_PIXELS,
    width: Int = IMAGE_RESIZE_SIZE_PIXELS,
    imageUrl: String,
    signature: String? = null,
    onSuccess: () -> Unit = { },
    onError: (Exception?) -> Unit = { },
    @DrawableRes placeholderDrawableRes: Int = R.drawable.default_image_placeholder
) {
    // Loads the URL into this view, resized to width by height pixels (48 by 48 unless given) and
    // centre-cropped.
    Glide.with(this)
        .load(imageUrl)
        .signature(ObjectKey(signature ?: EmptySignature.obtain()))
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                exception: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                onError(exception)
                // Returning false lets Glide go on with its normal handling, so the target still
                // gets its error or loaded drawable after the callback.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onSuccess()
                return false
            }
        })
        .placeholder(placeholderDrawableRes)
        .apply(RequestOptions().override(width, height))
        .centerCrop()
        .into(this)
}

fun ImageView.loadImageWithPlaceholder(
    imageUrl: String?, @DrawableRes placeholder: Int = R.drawable.default_image_placeholder,
    @DrawableRes errorDrawable: Int = R.drawable.default_image_placeholder
) {
    // The same drawable is used while loading and on failure unless the caller passes different
    // ones.
    Glide.with(this)
        .load(imageUrl)
        .placeholder(placeholder)
        .error(errorDrawable)
        .centerCrop()
        .into(this)
}

fun ImageView.loadImage(
    height: Int = IMAGE_RESIZE_SIZE_PIXELS,
    width: Int = IMAGE_RESIZE_SIZE_PIXELS,
    imageUrl: String,
    @DrawableRes fallbackDrawable: Int
) {
    // A single fallback drawable serves as both the placeholder and the error image, and the
    // result is resized like the other loadImage overload.
    Glide.with(this)
        .load(imageUrl)
        .placeholder(fallbackDrawable)
        .error(fallbackDrawable)
        .apply(RequestOptions().override(width, height))
        .centerCrop()
        .into(this)
}

fun ImageView.loadImage(imageUrl: String?, requestListener: RequestListener<Drawable>?) {
    // No placeholder, resize or crop is applied; the optional listener is given the Glide result
    // directly.
    Glide.with(this)
        .load(imageUrl)
        .listener(requestListener)
        .into(this)
}

fun ImageView.cancelLoadImage() {
    // Cancels any pending load for this view and releases the image it holds.
    Glide.with(this)
        .clear(this)
}

fun ImageView.loadImageWithCallback(
    imageUrl: String,
    onSuccess: () -> Unit,
    onError: (Exception?) -> Unit
) {
    // Reports success or failure to the caller and shows a white placeholder if the load fails.
    Glide.with(this)
        .load(imageUrl)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                exception: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                onError(exception)
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onSuccess()
                return false
            }
        })
        .error(R.drawable.bg_white_placeholder)
        .into(this)
}

fun ImageView.clearGlide(fragment: Fragment) {
    // The request is cleared through the fragment's Glide request manager rather than the view's
    // own.
    Glide.with(fragment).clear(this)
}

fun ImageView.loadGif(
    context: Context,
    imageUrl: String,
    onResourceReady: () -> Unit,
    onLoadFailed: (GlideException?) -> Unit
) {
    // asGif() decodes the URL as an animated GIF. The callbacks only report the outcome; Glide
    // still sets the drawable on the view.
    Glide.with(context)
        .asGif()
        .load(imageUrl)
        .listener(object : RequestListener<GifDrawable> {
            override fun onResourceReady(
                resource: GifDrawable,
                model: Any,
                target: Target<GifDrawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onResourceReady()
                return false
            }

            override fun onLoadFailed(
                exception: GlideException?,
                model: Any?,
                target: Target<GifDrawable>,
                isFirstResource: Boolean
            ): Boolean {
                onLoadFailed(exception)
                return false
            }
        })
        .into(this)
}

fun ImageView.loadGif(
    context: Context,
    gif: Int,
    gifLoopCount: Int,
    onResourceReady: (GifDrawable?) -> Unit,
    onLoadFailed: (GlideException?) -> Unit
) {
    Glide.with(context)
        .asGif()
        .load(gif)
        .listener(object : RequestListener<GifDrawable> {
            override fun onResourceReady(
                resource: GifDrawable,
                model: Any,
                target: Target<GifDrawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Sets how many times the GIF plays before the callback receives the drawable.
                resource?.setLoopCount(gifLoopCount)
                onResourceReady(resource)
                return false
            }

            override fun onLoadFailed(
                exception: GlideException?,
                model: Any?,
                target: Target<GifDrawable>,
                isFirstResource: Boolean
            ): Boolean {
                onLoadFailed(exception)
                return false
            }
        })
        .into(this)
}

fun ImageView.loadGif(
    context: Context,
    gif: File,
    gifLoopCount: Int,
    onResourceReady: (GifDrawable?) -> Unit,
    onLoadFailed: (GlideException?) -> Unit
) {
    // Same as the resource-id overload, but the GIF is read from a local file.
    Glide.with(context)
        .asGif()
        .load(gif)
        .listener(object : RequestListener<GifDrawable> {
            override fun onResourceReady(
                resource: GifDrawable,
                model: Any,
                target: Target<GifDrawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                resource?.setLoopCount(gifLoopCount)
                onResourceReady(resource)
                return false
            }

            override fun onLoadFailed(
                exception: GlideException?,
                model: Any?,
                target: Target<GifDrawable>,
                isFirstResource: Boolean
            ): Boolean {
                onLoadFailed(exception)
                return false
            }
        })
        .into(this)
}

fun ImageView.fitGif(
    context: Context,
    imageUrl: String,
    onResourceReady: () -> Unit,
    onLoadFailed: (GlideException?) -> Unit
) {
    // Same as the URL loadGif, except the GIF is centre-cropped to fill the view.
    Glide.with(context)
        .asGif()
        .load(imageUrl)
        .centerCrop()
        .listener(object : RequestListener<GifDrawable> {
            override fun onResourceReady(
                resource: GifDrawable,
                model: Any,
                target: Target<GifDrawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onResourceReady()
                return false
            }

            override fun onLoadFailed(
                exception: GlideException?,
                model: Any?,
                target: Target<GifDrawable>,
                isFirstResource: Boolean
            ): Boolean {
                onLoadFailed(exception)
                return false
            }
        })
        .into(this)
}

fun ImageView.fitImageGlide(
    context: Context,
    imageUrl: String,
    onResourceReady: () -> Unit,
    onLoadFailed: (GlideException?) -> Unit
) {
    // Static-image version of fitGif: it loads the URL centre-cropped and reports the outcome
    // through the same callback shape.
    Glide.with(context)
        .load(imageUrl)
        .centerCrop()
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onResourceReady()
                return false
            }

            override fun onLoadFailed(
                exception: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                onLoadFailed(exception)
                return false
            }
        })
        .into(this)
}

fun ImageView.loadGifOrImage(
    context: Context,
    imageUrl: String,
    onResourceReady: () -> Unit,
    onLoadFailed: (Exception?) -> Unit
) {
    // The choice rests only on whether ".gif" appears anywhere in the URL, so "a.gif?w=2" takes
    // the GIF path and "a.png" takes the image path.
    if (imageUrl.contains(".gif")) {
        loadGif(context, imageUrl, onResourceReady, onLoadFailed)
    } else {
        loadImageWithCallback(imageUrl, onResourceReady, onLoadFailed)
    }
}

fun ImageView.fitGifOrImage(
    context: Context,
    imageUrl: String,
    onResourceReady: () -> Unit,
    onLoadFailed: (Exception?) -> Unit
) {
    // Same ".gif" substring test as loadGifOrImage, but both branches centre-crop the result.
    if (imageUrl.contains(".gif")) {
        fitGif(context, imageUrl, onResourceReady, onLoadFailed)
    } else {
        fitImageGlide(context, imageUrl, onResourceReady, onLoadFailed)
    }
}

@Deprecated(
    message = "Deprecated in favor of makeLinks function which allow you to handle the click and open the GreenlightWebViewFragment.See https://team.example/archives/C0000000000/p0000000000000000",
)
fun TextView.linkify(map: Map<Pattern, String>?) {
    // The link colour and movement method are set even when map is null, in which case no links
    // are added.
    movementMethod = LinkMovementMethod.getInstance()
    setLinkTextColor(ContextCompat.getColor(context, R.color.text_link))
    map?.forEach {
        val (pattern, url) = it
        // Each text match of the pattern becomes a link built with url as its scheme prefix.
        Linkify.addLinks(this, pattern, url, null, ReturnUrl(url))
    }
}

fun NestedScrollView.contentFitsInTheScreen(): Boolean =
    getChildAt(0)?.let { child ->
        val childHeight = child.height + paddingTop + paddingBottom
        // Counts the first child's height plus the vertical padding; the content fits only when
        // the scroll view is strictly taller. For example, a height of 800 with a 760 child and 20
        // + 20 padding gives 800, which does not fit. A scroll view with no child counts as
        // fitting.
        height > childHeight
    } ?: true

fun ScrollView.contentFitsInTheScreen(): Boolean =
    getChildAt(0)?.let { child ->
        val childHeight = child.height + paddingTop + paddingBottom
        // Same test as the NestedScrollView version; it relies on laid-out heights, so before
        // layout both heights are 0 and the result is false.
        height > childHeight
    } ?: true

fun Context.dpToPx(dp: Float): Int {
    val resources = this.resources
    // Converts dp to whole pixels using this context's screen density.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    ).toInt()
}

fun Group.setOnGroupClickListener(onClick: (View) -> Unit) {
    // Each view that the group references is looked up from the root view, and all of them share
    // the one click handler. A referenced id with no matching view throws a NullPointerException
    // through the !! operator.
    referencedIds.forEach { id ->
        val view = rootView.findViewById<View>(id)
        view!!.setOnClickListener { onClick(it) }
    }
}

fun View.showSkeletonWhen(condition: Boolean) {
    if (condition) {
        // When the condition is true, a Koleton skeleton is loaded over this view; when it is
        // false, any skeleton on the view is hidden.
        val skeletonLoader = Koleton.skeletonLoader(context)
        val builder = ViewSkeleton.Builder(context)
        skeletonLoader.load(
            builder.target(this).build()
        )
    } else {
        Views.hideSkeleton(this)
    }
}

fun RecyclerView.showSkeletonWhen(
    condition: Boolean,
    itemLayout: Int,
    builder: (RecyclerViewSkeleton.Builder) -> Unit = {}
) {
    if (condition) {
        val skeletonLoader = Koleton.skeletonLoader(context)
        val kolRecyclerViewBuilder = RecyclerViewSkeleton.Builder(context, itemLayout).target(this)
        // The caller's lambda may change the builder, which already has the item layout and target
        // set, before the skeleton is built and loaded.
        builder(kolRecyclerViewBuilder)
        skeletonLoader.load(
            kolRecyclerViewBuilder.build()
        )
    } else {
        Views.hideSkeleton(this)
    }
}
