/*
 * Mixes extra rows of custom view types into the list of items. addCustomContent stores content
 * and a view type by position, and viewTypeCount counts those extra rows, so getItemCount is the
 * list size plus that count. getItemViewType falls back to defaultViewType for any position
 * without an entry: with 5 items and one custom row at 0, the adapter reports 6 rows and the
 * custom type only at 0.
 */
package me.greenlight.util.recycler;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class MultiViewArrayRecyclerAdapter<T> extends ArrayRecyclerViewAdapter<T, RecyclerView.ViewHolder> {

    /**
     * Counts extra rows, not distinct types; each addCustomContent or addViewType call adds one.
     */
    final AtomicInteger viewTypeCount = new AtomicInteger(0);
    final int defaultViewType;

    private SparseIntArray viewTypePosition = new SparseIntArray();
    private SparseArray<Object> staticViewContent = new SparseArray<>();

    public MultiViewArrayRecyclerAdapter(List<T> items, int defaultViewType) {
        super(items);
        this.defaultViewType = defaultViewType;
    }

    protected void addCustomContent(Object content, int position, int viewType) {
        // mark a custom view
        staticViewContent.put(position, content);
        viewTypePosition.put(position, viewType);
        viewTypeCount.incrementAndGet();
        notifyItemInserted(position); // handles adding the custom content view
    }

    /**
     * Records a type and an extra row with no content and no notification; returns the new
     * extra-row count.
     */
    protected int addViewType(int position, int viewType) {
        viewTypePosition.put(position, viewType);
        return viewTypeCount.incrementAndGet();
    }

    public int getViewTypeCount() {
        return viewTypeCount.get();
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypePosition.get(position, defaultViewType);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + viewTypeCount.get();
    }

    public <C> C getCustomContent(int position, Class<C> cls) {
        C content = (C) staticViewContent.get(position, null);
        // cls.cast throws ClassCastException when the stored content has another type.
        return content == null ? null : cls.cast(content);
    }
}
