// Stand-in for koleton's skeletons (see stubs/koleton/Koleton.kt). A shown skeleton draws an opaque
// placeholder over its target view (ViewOverlay); a RecyclerView skeleton shows itemCount rows of the
// given item layout in place of the list's adapter. hide() restores the view.
package koleton.skeleton

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap

private const val SKELETON_COLOR = 0xFFE0E0E0.toInt()

abstract class Skeleton internal constructor(val target: View, private val lifecycle: Lifecycle?) {
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = hide()
    }

    fun show() {
        shown[target]?.hide()
        shown[target] = this
        lifecycle?.addObserver(lifecycleObserver)
        onShow()
    }

    private val afterHide = mutableListOf<() -> Unit>()

    fun hide() {
        if (shown[target] !== this) return
        shown.remove(target)
        lifecycle?.removeObserver(lifecycleObserver)
        onHide()
        afterHide.toList().also { afterHide.clear() }.forEach { it() }
    }

    /** Runs [block] once, right after this skeleton is hidden. */
    fun doAfterHide(block: () -> Unit) {
        afterHide += block
    }

    protected abstract fun onShow()
    protected abstract fun onHide()

    companion object {
        private val shown = WeakHashMap<View, Skeleton>()

        fun of(view: View): Skeleton? = shown[view]
    }
}

/** Covers any view with a placeholder of the view's size, kept in step with its layout. */
open class ViewSkeleton internal constructor(target: View, lifecycle: Lifecycle?) : Skeleton(target, lifecycle) {
    private val placeholder = ColorDrawable(SKELETON_COLOR)
    private val layoutListener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
        placeholder.setBounds(0, 0, v.width, v.height)
    }

    override fun onShow() {
        placeholder.setBounds(0, 0, target.width, target.height)
        target.addOnLayoutChangeListener(layoutListener)
        target.overlay.add(placeholder)
    }

    override fun onHide() {
        target.removeOnLayoutChangeListener(layoutListener)
        target.overlay.remove(placeholder)
    }

    open class Builder(protected val context: Context) {
        protected var target: View? = null
        protected var lifecycle: Lifecycle? = null

        open fun target(view: View) = apply { target = view }
        fun lifecycle(lifecycle: Lifecycle) = apply { this.lifecycle = lifecycle }
        open fun build(): Skeleton = ViewSkeleton(requireNotNull(target) { "target is not set" }, lifecycle)
    }
}

/** An empty text view gets length placeholder characters so that the covered block has a width. */
class TextViewSkeleton internal constructor(
    private val textView: TextView,
    private val length: Int,
    lifecycle: Lifecycle?
) : ViewSkeleton(textView, lifecycle) {
    private var originalText: CharSequence? = null

    override fun onShow() {
        originalText = textView.text
        if (originalText.isNullOrEmpty()) textView.text = " ".repeat(length)
        super.onShow()
    }

    override fun onHide() {
        super.onHide()
        if (textView.text.isBlank()) textView.text = originalText
    }

    class Builder(context: Context, private val length: Int) : ViewSkeleton.Builder(context) {
        fun target(view: TextView) = apply { target = view }
        override fun build(): Skeleton =
            TextViewSkeleton(requireNotNull(target as? TextView) { "target is not set" }, length, lifecycle)
    }
}

class RecyclerViewSkeleton internal constructor(
    private val recyclerView: RecyclerView,
    @LayoutRes private val itemLayout: Int,
    private val itemCount: Int,
    lifecycle: Lifecycle?
) : Skeleton(recyclerView, lifecycle) {
    private var originalAdapter: RecyclerView.Adapter<*>? = null

    override fun onShow() {
        originalAdapter = recyclerView.adapter
        recyclerView.adapter = PlaceholderAdapter(itemLayout, itemCount)
    }

    override fun onHide() {
        recyclerView.adapter = originalAdapter
        originalAdapter = null
    }

    private class PlaceholderAdapter(@LayoutRes val itemLayout: Int, val count: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
            view.foreground = ColorDrawable(SKELETON_COLOR)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        override fun getItemCount() = count
    }

    class Builder(private val context: Context, @LayoutRes private val itemLayout: Int) {
        private var target: RecyclerView? = null
        private var itemCount = DEFAULT_ITEM_COUNT
        private var lifecycle: Lifecycle? = null

        fun target(view: RecyclerView) = apply { target = view }
        fun itemCount(count: Int) = apply { itemCount = count }
        fun lifecycle(lifecycle: Lifecycle) = apply { this.lifecycle = lifecycle }
        fun build(): Skeleton =
            RecyclerViewSkeleton(requireNotNull(target) { "target is not set" }, itemLayout, itemCount, lifecycle)
    }

    private companion object {
        const val DEFAULT_ITEM_COUNT = 3
    }
}

