/*
 * Abstract RecyclerView holder that keeps its ViewBinding and uses the binding's root as the item
 * view; each subclass fills in one PagingItem type and can push PagingEvent values into the shared
 * subject.
 */
package me.greenlight.credit.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import io.reactivex.subjects.PublishSubject

abstract class PagingVH<VM : PagingItem, VB: ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: VM, events: PublishSubject<PagingEvent>)
}
