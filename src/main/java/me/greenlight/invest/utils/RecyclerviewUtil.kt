/*
 * Shows a Koleton skeleton built from itemLayout over a RecyclerView when condition is true, and
 * hides it otherwise.
 */
package me.greenlight.invest.utils

import androidx.recyclerview.widget.RecyclerView

import koleton.Koleton
import koleton.api.hideSkeleton
import koleton.skeleton.RecyclerViewSkeleton

fun RecyclerView.showSkeletonWhen(
    condition: Boolean,
    itemLayout: Int,
    builder: RecyclerViewSkeleton.Builder.() -> Unit = { },
) {
    if (condition) {
        // The builder runs after target, so its settings are applied last before build.
        Koleton.skeletonLoader(context).load(
            RecyclerViewSkeleton.Builder(
                context,
                itemLayout
            )
                .target(this)
                .apply(builder)
                .build()
        )
    } else {
        hideSkeleton()
    }
}
