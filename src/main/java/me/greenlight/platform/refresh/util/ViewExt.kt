package me.greenlight.platform.refresh.util

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.regex.Pattern
import koleton.Koleton
import koleton.api.hideSkeleton
import koleton.skeleton.RecyclerViewSkeleton
import koleton.skeleton.ViewSkeleton
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.refresh.R
import me.greenlight.platform.refresh.util.rxbinding.RxPressListener
import me.greenlight.platform.refresh.util.rxbinding.RxSwipeListener

/**
 * Add the ability to make specific text as a URL link in a single TextView
 *
 * @param pattern The pattern to be used in the link
 * @param link The link to be used
 * @param linkColor To allow customizing the link color, if none is provided use our default color link color
 * @return A View with the link style
 */
@Deprecated(
    message = "Deprecated in favor of makeLinks function which allow you to handle the click " +
            "and open the GreenlightWebViewFragment." +
            "See https://chat.example/archives/G0167B91EQ0/p1668716425315099",
)
@ExcludeFromGeneratedCoverageReport
fun <T : TextView> T.linkify(
    pattern: String,
    link: String,
    @ColorRes linkColor: Int = R.color.text_link,
) = this.apply {
    // Without this movement method the link spans are drawn but taps on them do nothing.
    movementMethod = LinkMovementMethod.getInstance()
    // Passing -1 skips recoloring and keeps the TextView's current link color.
    if (linkColor != -1) {
        setLinkTextColor(ContextCompat.getColor(context, linkColor))
    }
    // Shadows the pattern parameter. Case-insensitive, so a pattern of "terms" also links "Terms"
    // and "TERMS".
    val pattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
    // The transform filter ignores the matched text, so every match opens the same link. A null
    // match filter means no match is skipped.
    Linkify.addLinks(this, pattern, link, null) { _, _ -> link }
}

/**
 * Make the view have an active skeleton loading state
 *
 * @param condition it will show the skeleton if the condition is true
 * otherwise it will hide the skeleton
 */
@ExcludeFromGeneratedCoverageReport
fun View.showSkeletonWhen(condition: Boolean) {
    if (condition) {
        // When false, hideSkeleton runs with no check that a skeleton is showing.
        Koleton.skeletonLoader(context).load(
            ViewSkeleton.Builder(context)
                .target(this@showSkeletonWhen)
                .build()
        )
    } else {
        hideSkeleton()
    }
}

/**
 * Make the RecyclerView have an active skeleton loading state
 *
 * @param condition it will show the skeleton if the condition is true
 * otherwise it will hide the skeleton
 * @param itemLayout set the layout used by the item of the RecyclerView
 * @param builder custom parameters if necessary for the RecyclerViewSkeleton.Builder
 */
@ExcludeFromGeneratedCoverageReport
fun RecyclerView.showSkeletonWhen(
    condition: Boolean,
    @LayoutRes itemLayout: Int,
    builder: RecyclerViewSkeleton.Builder.() -> Unit = {},
) {
    if (condition) {
        val skeletonLoader = Koleton.skeletonLoader(context)
        val builderLayout = RecyclerViewSkeleton.Builder(context, itemLayout)
            .target(this@showSkeletonWhen)
        // The caller's options are applied after the target is set and before build, so they can
        // override any default, the target included.
        builder.invoke(builderLayout)
        skeletonLoader.load(builderLayout.build())
    } else {
        hideSkeleton()
    }
}

/**
 * The context is passed in separately rather than taken from the view. Each subscription replaces
 * the view's touch listener, so only the latest of these gesture streams receives events.
 */
@ExcludeFromGeneratedCoverageReport
fun View.swipesUp(context: Context) = RxSwipeListener.swipesUp(context, this)

@ExcludeFromGeneratedCoverageReport
fun View.swipesRight(context: Context) = RxSwipeListener.swipesRight(context, this)

@ExcludeFromGeneratedCoverageReport
fun View.swipesLeft(context: Context) = RxSwipeListener.swipesLeft(context, this)

@ExcludeFromGeneratedCoverageReport
fun View.presses(context: Context) = RxPressListener.presses(context, this)
