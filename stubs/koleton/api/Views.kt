// Stand-in for koleton's view API (see stubs/koleton/Koleton.kt): extension functions and the
// Java-style Views object that show and hide skeletons on views.
package koleton.api

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import koleton.skeleton.RecyclerViewSkeleton
import koleton.skeleton.Skeleton
import koleton.skeleton.ViewSkeleton

fun View.loadSkeleton(builder: ViewSkeleton.Builder.() -> Unit = {}) {
    ViewSkeleton.Builder(context).target(this).apply(builder).build().show()
}

fun RecyclerView.loadSkeleton(@LayoutRes itemLayout: Int, builder: RecyclerViewSkeleton.Builder.() -> Unit = {}) {
    RecyclerViewSkeleton.Builder(context, itemLayout).target(this).apply(builder).build().show()
}

fun View.hideSkeleton() {
    Skeleton.of(this)?.hide()
}

/** Runs [block] once the skeleton shown on this view is hidden, or at once when none is shown. */
fun View.afterHideSkeleton(block: () -> Unit) {
    Skeleton.of(this)?.doAfterHide(block) ?: block()
}

object Views {
    @JvmStatic
    fun hideSkeleton(view: View) = view.hideSkeleton()
}
