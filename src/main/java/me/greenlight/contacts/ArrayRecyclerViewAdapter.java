/*
 * Base RecyclerView adapter that holds a backing list of items, optional single or multiple
 * selection by position, and text filtering. Each mutator changes items in place and sends the
 * matching fine-grained notify call. It then points originalItems at the same list, which
 * performFiltering returns for an empty query. Publishing a filter result swaps items for the
 * result list, so later mutations act on that list. Selections are stored by position, not by
 * item, and subclasses hook in through sort, filterList and onPostFilter.
 */
package me.greenlight.contacts;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport;

@ExcludeFromGeneratedCoverageReport
public abstract class ArrayRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> implements Filterable {

    /**
     * Returned by getOnItemClickListener when no listener is set, so callers can invoke onClick
     * without a null check.
     */
    private OnItemClickListener<T> defaultOnItemClickListener = new OnItemClickListener<T>() {
        @Override
        public void onClick(int position, T item) {
        }
    };
    private OnItemClickListener<T> onItemClickListener;

    /**
     * The list the adapter shows and counts. After a filter pass it is the filtered list.
     */
    protected List<T> items;
    /**
     * Returned for an empty filter query. Each mutator resets it to the same reference as items,
     * not to a copy.
     */
    protected List<T> originalItems;

    /**
     * Maps a position to its checked state. A position stored as false stays as a key, but the
     * getters skip it.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private boolean mIsSelectable = false;
    /**
     * Defaults to 0, which matches neither MODE_SINGLE nor MODE_MULTIPLE. With mode 0 the
     * selection switches record no position, though notifyItemChanged still fires when the adapter
     * is selectable.
     */
    protected int mSelectMode = 0;
    protected static final int MODE_SINGLE = 1;
    protected static final int MODE_MULTIPLE = 2;

    public interface OnItemClickListener<T> {
        void onClick(int position, T item);
    }

    /**
     * Both fields start as the same list. If that list is null, getItems later replaces it in
     * items only.
     */
    public ArrayRecyclerViewAdapter(List<T> items) {
        this.items = items;
        this.originalItems = items;
    }

    /**
     * Replaces a null items with an empty ArrayList on first use, so every method below can use
     * the list without a null check.
     */
    public List<T> getItems() {
        if (items == null)
            items = new ArrayList<>();
        return items;
    }

    @Deprecated
    public void setItems(List<T> items) {
        this.originalItems = items;
        this.items = items;
        sort();
        notifyDataSetChanged();
    }

    /**
     * Sets items to the callback's new list before dispatching, so getItemCount already reports
     * the new size when the notify calls arrive. The old list comes from the callback, not from
     * the adapter.
     */
    public void setItems(ItemDiffCallback<T> cb) {
        items = cb.newItems;
        DiffUtil.Callback callback = cb;
        // The true argument asks DiffUtil to detect moved items as well, at extra cost.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(callback, true);
        diffResult.dispatchUpdatesTo(this);
        originalItems = items;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    public void add(int position, T item) {
        getItems().add(position, item);
        notifyItemInserted(position);
        originalItems = items;
    }

    public boolean add(T item) {
        boolean ret = getItems().add(item);
        // The appended item sits at the last index, which is size minus one.
        notifyItemInserted(getItems().size() - 1);
        originalItems = items;
        return ret;
    }

    public boolean addAll(Collection<? extends T> items) {
        // The size is read before adding, so the inserted range starts at the old size. For
        // example, 3 items plus 2 new ones gives notifyItemRangeInserted(3, 2).
        int addPos = getItems().size();
        boolean ret = getItems().addAll(items);
        notifyItemRangeInserted(addPos, items.size());
        // this.items is needed here because the parameter shadows the field.
        originalItems = this.items;
        return ret;
    }

    public void clear() {
        // The count is taken before clearing, so the removal range covers the old contents.
        int itemCount = getItems().size();
        getItems().clear();
        notifyItemRangeRemoved(0, itemCount);
        originalItems = this.items;
    }

    /**
     * Out-of-range positions, including negative ones, return null instead of throwing.
     */
    public T get(int pos) {
        if (pos >= 0 && pos < getItems().size()) {
            return getItems().get(pos);
        }
        return null;
    }

    public T remove(int position) {
        // An out-of-range position returns null and sends no notify call.
        if (position >= 0 && position < getItems().size()) {
            T item = getItems().remove(position);
            notifyItemRemoved(position);
            originalItems = items;
            return item;
        }
        return null;
    }

    public T set(int position, T item) {
        if (position >= 0 && position < getItems().size()) {
            getItems().set(position, item);
            // Passes the item as the change payload, so a partial bind can read it.
            notifyItemChanged(position, item);
            originalItems = items;
            return item;
        }
        return null;
    }

    /**
     * Like set, but sends no notify call, so the caller must refresh the row.
     */
    protected T setSilent(int position, T item) {
        if (position >= 0 && position < getItems().size()) {
            getItems().set(position, item);
            originalItems = items;
            return item;
        }
        return null;
    }

    /**
     * Diff callback base that also carries the new list for setItems(ItemDiffCallback). Subclasses
     * supply areItemsTheSame and areContentsTheSame. Null lists are replaced with empty ones, so
     * the size methods never meet null.
     */
    public abstract class ItemDiffCallback<T> extends DiffUtil.Callback {

        protected final List<T> oldItems;
        protected final List<T> newItems;

        public List<T> getNewItems() {
            return newItems;
        }

        public ItemDiffCallback(List<T> oldItems, List<T> newItems) {
            this.oldItems = oldItems != null ? oldItems : new ArrayList<T>();
            this.newItems = newItems != null ? newItems : new ArrayList<T>();
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // DiffUtil's default returns null, which means a full rebind of the changed row.
            return super.getChangePayload(oldItemPosition, newItemPosition);
        }
    }

    /**
     * Returns null for an out-of-range position, a null RecyclerView, or a row with no bound
     * holder, such as one scrolled off screen. cls.cast throws if the holder is of another type.
     */
    public <VH extends RecyclerView.ViewHolder> VH getViewHolder(RecyclerView recyclerView, int position, Class<VH> cls) {
        if (position >= 0 && position < getItems().size() && recyclerView != null) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                return cls.cast(holder);
            }
        }
        return null;
    }

    public <VH extends RecyclerView.ViewHolder> VH lastViewHolder(RecyclerView recyclerView, Class<VH> cls) {
        // For an empty list the index is -1, which getViewHolder rejects, so the result is null.
        return getViewHolder(recyclerView, getItems().size() - 1, cls);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener<T> getOnItemClickListener() {
        return this.onItemClickListener == null ?
                this.defaultOnItemClickListener :
                this.onItemClickListener;
    }

    /**
     * No-op hook that the deprecated setItems runs before redrawing.
     */
    protected void sort() { }

    public interface RemovePredicate<T> {
        public boolean removeItem(T candidate);
    }

    /**
     * Removes matches in place through the iterator, which avoids index shifting during the loop.
     * It sends no notify call, so the caller must refresh the view. It returns the same list
     * object that the adapter holds.
     */
    public List<T> removeInvalid(RemovePredicate<T> removePredicate) {
        ListIterator<T> li = getItems().listIterator();
        while (li.hasNext()) {
            T t = li.next();
            if (removePredicate.removeItem(t)) {
                li.remove();
            }
        }
        return getItems();
    }

    public interface ReplacePredicate<T> {
        boolean matches(T candidate);
    }

    /**
     * Replaces only the first match and notifies that single row. pos mirrors the iterator's index
     * for the notify call. Returns false when nothing matches.
     */
    public boolean replace(T replaceWith, ReplacePredicate<T> replacePredicate) {
        ListIterator<T> li = getItems().listIterator();
        int pos = 0;
        while (li.hasNext()) {
            T t = li.next();
            if (replacePredicate.matches(t)) {
                li.set(replaceWith);
                notifyItemChanged(pos);
                return true;
            }
            ++pos;
        }
        return false;
    }

    /**
     * Does nothing unless selection is enabled. The SelectionEvent payload lets the row update its
     * checked look without a full content rebind.
     */
    protected void setItemSelected(int position) {
        if (isSelectable()) {
            // single mode clears earlier selections, then falls through to mark the new one
            switch (mSelectMode) {
                case MODE_SINGLE:
                    clearSelections();
                case MODE_MULTIPLE:
                    mSelectedPositions.put(position, true);
                    break;
            }
            notifyItemChanged(position, new SelectionEvent(true));
        }
    }

    /**
     * The new state is read before any clearing. In single mode with row 2 checked, toggling 5
     * gives newState true, clears row 2, and leaves only 5 checked. Toggling the checked row 2
     * instead gives newState false and leaves nothing checked.
     */
    public void toggleItem(int position) {
        if (isSelectable()) {
            boolean newState = !isItemChecked(position);
            switch (mSelectMode) {
                case MODE_SINGLE:
                    clearSelections();
                case MODE_MULTIPLE:
                    mSelectedPositions.put(position, newState);
                    break;
            }
            notifyItemChanged(position, new SelectionEvent(newState));
        }
    }

    protected boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for a position that was never stored.
        return mSelectedPositions.get(position);
    }

    /**
     * The mode is expected to be MODE_SINGLE or MODE_MULTIPLE. Existing selections are kept when
     * the mode changes.
     */
    public void setSelectable(boolean enabled, int mode) {
        mIsSelectable = enabled;
        mSelectMode = mode;
    }

    public boolean isSelectable() {
        return mIsSelectable;
    }

    /**
     * Swaps in a new array rather than clearing the old one. It redraws everything only when there
     * was at least one key, even a key stored as false.
     */
    public void clearSelections() {
        boolean didAnyRemovals = mSelectedPositions.size() > 0;
        mSelectedPositions = new SparseBooleanArray();
        if (didAnyRemovals) {
            notifyDataSetChanged();
        }
    }

    /**
     * Positions come back in ascending order, because SparseBooleanArray keeps its keys sorted.
     * Entries stored as false are skipped.
     */
    public List<Integer> getSelectedPositions() {
        List<Integer> ret = new ArrayList<>();
        for (int i = 0; i < mSelectedPositions.size(); ++i) {
            int key = mSelectedPositions.keyAt(i);
            Boolean val = mSelectedPositions.get(key);
            if (val) {
                ret.add(key);
            }
        }
        return ret;
    }

    /**
     * Maps each checked position through get, so a position beyond the current list adds null to
     * the result.
     */
    public List<T> getSelectedItems() {
        List<T> ret = new ArrayList<>();
        for (int i = 0; i < mSelectedPositions.size(); ++i) {
            int key = mSelectedPositions.keyAt(i);
            Boolean val = mSelectedPositions.get(key);
            if (val) {
                ret.add(get(key));
            }
        }
        return ret;
    }

    @Override
    public Filter getFilter() {
        // Per android.widget.Filter, performFiltering runs on a worker thread and publishResults
        // on the main thread. Only publishResults writes the adapter's fields.
        return new Filter() {
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering always stores a List<T> in values.
                List<T> filteredItems = (List<T>) filterResults.values;
                ArrayRecyclerViewAdapter.this.items = filteredItems;
                // Runs after items is swapped and before the redraw, so subclasses see the
                // filtered list.
                onPostFilter(charSequence);
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // A null or empty query restores originalItems; any other query goes to the
                // filterList hook.
                List<T> filteredItems = TextUtils.isEmpty(charSequence) ? originalItems : filterList(charSequence);
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredItems;
                return filterResults;
            }
        };
    }

    /**
     * By default returns the current items unchanged; subclasses override this to match the query.
     */
    protected List<T> filterList(CharSequence charSequence) {
        return getItems();
    }

    /**
     * Hook for subclasses, called each time a filter result is published.
     */
    protected void onPostFilter(CharSequence charSequence) {
    }

    /**
     * Payload sent with selection changes, so a bind with payloads can tell a selection update
     * apart from a content change.
     */
    protected class SelectionEvent {
        private final boolean selected;

        public SelectionEvent(boolean selected) {
            this.selected = selected;
        }
    }

}
