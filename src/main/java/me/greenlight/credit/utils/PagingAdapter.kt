/*
 * Shows a list of mixed item types through a RecyclerView and asks for the next page when the last
 * row is bound. Each item's exact class picks a view holder class from mappings, and that holder
 * is built by reflection. Holders push their clicks into events. setData swaps the whole list and
 * allows a new page request again.
 */
package me.greenlight.credit.utils

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import io.reactivex.subjects.PublishSubject
import kotlin.reflect.KClass

open class PagingAdapter(private val mappings: LinkedHashMap<KClass<*>, KClass<*>>) :
    ListAdapter<PagingItem, PagingVH<PagingItem, ViewBinding>>(DIFF_CALLBACK) {

    private val items = mutableListOf<PagingItem>()
    private var pageRequested: Boolean = false
    val events = PublishSubject.create<PagingEvent>()
    val nextPageNeeded = PublishSubject.create<Unit>()

    init {
        // This adds the loading row to the caller's map after its own keys. For example, {A→AVH}
        // becomes {A→AVH, PagingLoadingItem→PagingLoadingViewHolder}, so A is view type 0 and the
        // loading row is type 1.
        mappings[PagingLoadingItem::class] = PagingLoadingViewHolder::class
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the key's position in the map. It matches the exact class only, so an
        // item whose class is not a key gets -1.
        return mappings.keys.indexOf(items[position]::class)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PagingVH<PagingItem, ViewBinding> {
        val clazz = mappings.keys.elementAt(viewType)
        // The holder class needs a public constructor that takes one ViewGroup, or getConstructor
        // throws.
        val vhClazz =
            mappings[clazz]?.java?.getConstructor(ViewGroup::class.java)?.newInstance(parent)
        return vhClazz as? PagingVH<PagingItem, ViewBinding> ?: throw IllegalStateException(
            "View Holder must extends of PagingVH"
        )
    }

    override fun onBindViewHolder(holder: PagingVH<PagingItem, ViewBinding>, position: Int) {
        holder.bind(items[position], events)
        // With 20 items, binding position 19 emits once. Later binds emit nothing until setData
        // resets the flag.
        if (!pageRequested && position == items.size - 1) {
            pageRequested = true
            nextPageNeeded.onNext(Unit)
        }
    }

    override fun getItemCount(): Int = items.size

    fun setData(items: List<PagingItem>) {
        this.items.clear()
        this.items.addAll(items)
        val lastItem = this.items.lastOrNull()
        // A trailing loading row that is not in error allows one more request. A list that ends in
        // an error row or in any other item keeps requests blocked.
        if (lastItem is PagingLoadingItem && !lastItem.isError) {
            pageRequested = false
        }
        // Every row is redrawn; the diff callback is not used on this path.
        notifyDataSetChanged()
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PagingItem>() {
            override fun areItemsTheSame(oldItem: PagingItem, newItem: PagingItem): Boolean =
                oldItem.areItemsTheSame(newItem)


            override fun areContentsTheSame(oldItem: PagingItem, newItem: PagingItem): Boolean =
                oldItem.areContentsTheSame(newItem)

        }
    }
}
