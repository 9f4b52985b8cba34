/*
 * Backs a RecyclerView with a list and adds filtering, single or multiple selection and a click
 * listener. Two fields hold the data: items is what the adapter shows and counts, and
 * originalItems is the list the filter goes back to. Each mutating method changes items, sends the
 * matching RecyclerView notification, then points originalItems at items, so after a filter the
 * shown list becomes the new original. Selection is kept apart from the list in a position-keyed
 * SparseBooleanArray.
 */
package me.greenlight.util.recycler;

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

/**
 * List backed adapter with filtering and item selection support.
 *
 * @param <T> item type
 */
public abstract class ArrayRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> implements Filterable {

    /**
     * Null until setOnItemClickListener is called; getOnItemClickListener then falls back to a
     * no-op listener.
     */
    private OnItemClickListener<T> onItemClickListener;

    /**
     * Restored when the filter constraint is empty; the constructor and each mutator make it the
     * same list object as items.
     */
    protected List<T> originalItems;


    /**
     * publishResults replaces this with the filter result.
     */
    protected List<T> items;

    public ArrayRecyclerViewAdapter(List<T> items) {
        this.items = items;
        this.originalItems = items;
    }

    /**
     * Creates an empty list when items is null, so callers never get null; originalItems keeps its
     * old value until a mutator runs.
     */
    public List<T> getItems() {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        return this.items;
    }

    /**
     * @param items
     * @deprecated use {@link #setItems(ItemDiffCallback)}
     */
    @Deprecated
    public void setItems(List<T> items) {
        this.originalItems = items;
        this.items = items;
        // sort runs before the notification so the first bind sees the subclass order.
        sort();

        notifyDataSetChanged();
    }

    protected void sort() {
        // sort implemented by subclasses
    }

    /**
     * items must be swapped in before dispatchUpdatesTo, because the notifications it sends make
     * RecyclerView read getItemCount and bind against the new list. Move detection is on, which
     * costs more time on long lists.
     */
    public void setItems(ItemDiffCallback<T> callback) {
        this.items = callback.getNewItems();
        final DiffUtil.DiffResult results = DiffUtil.calculateDiff(callback, true);
        results.dispatchUpdatesTo(this);
        this.originalItems = this.items;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    public void add(int position, T item) {
        getItems().add(position, item);
        notifyItemInserted(position);
        this.originalItems = this.items;
    }

    public boolean add(T item) {
        boolean added = getItems().add(item);
        // An appended item sits at size minus one: on a list of 3 it lands at index 3.
        notifyItemInserted(getItems().size() - 1);
        this.originalItems = this.items;
        return added;
    }

    public boolean addAll(Collection<? extends T> items) {
        // The start index is read before adding so the notified range covers only the appended
        // items.
        int startPos = getItems().size();
        boolean all = getItems().addAll(items);
        notifyItemRangeChanged(startPos, items.size());
        this.originalItems = this.items;
        return all;
    }

    public void clear() {
        // The size is captured first, since after clearing it would be 0.
        int range = getItems().size();
        getItems().clear();
        notifyItemRangeRemoved(0, range);
        this.originalItems = this.items;
    }

    public T get(int position) {
        // Out-of-range positions give null instead of an IndexOutOfBoundsException; remove, set
        // and setSilent use the same check.
        if (position < 0 || position >= getItems().size()) {
            return null;
        }
        return getItems().get(position);
    }

    public T remove(int position) {
        if (position < 0 || position >= getItems().size()) {
            return null;
        }
        T item = getItems().remove(position);
        notifyItemRemoved(position);
        this.originalItems = this.items;
        return item;
    }

    public T set(int position, T item) {
        if (position < 0 || position >= getItems().size()) {
            return null;
        }
        getItems().set(position, item);
        // The new item is the change payload, so onBindViewHolder with payloads receives it.
        notifyItemChanged(position, item);
        this.originalItems = this.items;
        return item;
    }

    /**
     * Same as set but sends no notification; the caller must notify RecyclerView itself.
     */
    protected T setSilent(int position, T item) {
        if (position < 0 || position >= getItems().size()) {
            return null;
        }
        getItems().set(position, item);
        this.originalItems = this.items;
        return item;
    }

    /**
     * Returns null when the position is out of range, the RecyclerView is null, or no holder is
     * attached for that position.
     */
    public <VH extends RecyclerView.ViewHolder> VH getViewHolder(RecyclerView recyclerView, int position, Class<VH> cls) {
        if (position < 0 || position >= getItems().size() || recyclerView == null) {
            return null;
        }
        // A holder of another type makes cls.cast throw ClassCastException.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return null; // request is not within currently visible range
        }
        return cls.cast(holder);
    }

    public <VH extends RecyclerView.ViewHolder> VH lastViewHolder(RecyclerView recyclerView, Class<VH> cls) {
        // For an empty list this asks for position -1 and so returns null.
        return getViewHolder(recyclerView, getItems().size() - 1, cls);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemClickListener<T> getOnItemClickListener() {
        // Never returns null, so binders can call onClick without a check.
        return this.onItemClickListener == null ?
                this.defaultOnItemClickListener : this.onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onClick(int pos, T item);
    }

    private OnItemClickListener<T> defaultOnItemClickListener = new OnItemClickListener<T>() {
        @Override
        public void onClick(int pos, T item) {
            // click not setup
        }
    };


    public interface RemovePredicate<T> {
        boolean removeItem(T item);
    }

    public interface ReplacePredicate<T> {
        boolean matches(T item);
    }

    /**
     * Removes matching items in place through the iterator and sends no notification, so the
     * caller must notify; returns the same list that was edited.
     */
    public List<T> removeInvalid(RemovePredicate<T> predicate) {
        ListIterator<T> iterator = getItems().listIterator();
        while (iterator.hasNext()) {
            T next = iterator.next();
            if (predicate.removeItem(next)) {
                iterator.remove();
            }
        }

        return getItems();
    }

    public boolean replace(T replacement, ReplacePredicate<T> predicate) {
        ListIterator<T> iterator = getItems().listIterator();
        // idx counts the items already passed, so at a match it equals that item's adapter
        // position.
        int idx = 0;
        while (iterator.hasNext()) {
            T next = iterator.next();
            if (predicate.matches(next)) {
                iterator.set(replacement);
                notifyItemChanged(idx);
                // only the first matching item is replaced
                return true;
            }
            idx++;
        }
        return false;
    }


    /**
     * Keys are adapter positions at the time of selection; none of the list mutators shift them.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();


    /**
     * Sent as the payload of notifyItemChanged so a bind with payloads can update only the
     * selection state.
     */
    protected class SelectionEvent {
        private final boolean selected;
        public SelectionEvent(boolean selected) {
            this.selected = selected;
        }
    }

    private boolean mIsSelectable = false;
    protected static final int MODE_SINGLE = 1;
    protected static final int MODE_MULTIPLE = 2;

    /**
     * Set by setSelectable. With 0, setItemSelected and toggleItem record nothing but still send
     * the change notice.
     */
    protected int mSelectMode = 0;

    /**
     * In single mode the old selection is cleared first, which sends a full notifyDataSetChanged
     * when any entry existed.
     */
    protected void setItemSelected(int position) {
        if (!isSelectable()) {
            return;
        }

        switch (mSelectMode) {
            case MODE_MULTIPLE:
            {
                mSelectedPositions.put(position, true);
                break;
            }
            case MODE_SINGLE:
            {
                clearSelections();
                mSelectedPositions.put(position, true);
                break;
            }
        }
        notifyItemChanged(position, new SelectionEvent(true));
    }

    public void toggleItem(int position) {
        if (!isSelectable()) {
            return;
        }

        // Positions never stored read as false, so the first toggle selects.
        boolean selected = !isItemChecked(position);

        switch (mSelectMode) {
            case MODE_MULTIPLE:
            {
                mSelectedPositions.put(position, selected);
                break;
            }
            case MODE_SINGLE:
            {
                clearSelections();
                // Toggling the selected item in single mode clears every entry and then stores
                // false for it, leaving nothing selected.
                mSelectedPositions.put(position, selected);
                break;
            }
        }
        notifyItemChanged(position, new SelectionEvent(selected));
    }

    protected boolean isItemChecked(int position) {
        // SparseBooleanArray returns false for positions never stored.
        return mSelectedPositions.get(position);
    }

    /**
     * Expects MODE_SINGLE or MODE_MULTIPLE; any other mode records nothing.
     */
    public void setSelectable(boolean selectable, int selectMode) {
        this.mIsSelectable = selectable;
        this.mSelectMode = selectMode;
    }

    public boolean isSelectable() {
        return mIsSelectable;
    }

    /**
     * A full refresh is sent only when some entry existed, including false ones; either way a
     * fresh empty array replaces the old one.
     */
    public void clearSelections() {
        if (mSelectedPositions.size() > 0 ) {
            mSelectedPositions = new SparseBooleanArray();
            notifyDataSetChanged();
        } else {
            mSelectedPositions = new SparseBooleanArray();
        }
    }

    public List<Integer> getSelectedPositions() {
        List<Integer> positions = new ArrayList<>();
        // Toggled-off entries stay in the array as false and are skipped; keys come out in
        // ascending order.
        for (int i = 0; i < mSelectedPositions.size(); i++) {
            int key = mSelectedPositions.keyAt(i);
            Boolean selected = mSelectedPositions.get(key);
            if (selected) {
                positions.add(key);
            }
        }
        return positions;
    }


    public List<T> getSelectedItems() {
        List<T> items = new ArrayList<>();
        for (int i = 0; i < mSelectedPositions.size(); i++) {
            int key = mSelectedPositions.keyAt(i);
            Boolean selected = mSelectedPositions.get(key);
            if (selected) {
                // get returns null for a position no longer in range, so the result can hold null.
                items.add(get(key));
            }
        }
        return items;
    }


    @Override
    public Filter getFilter() {
        // Filter runs performFiltering on a worker thread and publishResults on the main thread,
        // so only publishResults assigns items.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<T> filteredResults;
                // An empty or null constraint restores the unfiltered list; otherwise the subclass
                // hook filterList decides.
                if (TextUtils.isEmpty(constraint)) {
                    filteredResults = originalItems;
                } else {
                    filteredResults = filterList(constraint);
                }

                FilterResults results = new FilterResults();
                results.values = filteredResults;

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                items = (List<T>) results.values;
                // onPostFilter runs after items is swapped and before the refresh.
                onPostFilter(constraint);
                notifyDataSetChanged();
            }
        };
    }

    /**
     * By default keeps the list currently shown; subclasses override it to filter by the
     * constraint.
     */
    protected List<T> filterList(CharSequence constraint) {
        return getItems();
    }

    protected void onPostFilter(CharSequence constraint) {

    }

    /**
     * Subclasses supply areItemsTheSame and areContentsTheSame; this base gives the sizes from the
     * two lists.
     */
    public abstract class ItemDiffCallback<T> extends DiffUtil.Callback {

        protected final List<T> oldItems;
        protected final List<T> newItems;

        public List<T> getNewItems() {
            return newItems;
        }

        public ItemDiffCallback(List<T> oldItems, List<T> newItems) {
            // Null lists become empty ones, so a diff from or to null counts as all inserts or all
            // removals.
            this.oldItems = oldItems == null ? new ArrayList<>() : oldItems;
            this.newItems = newItems == null ? new ArrayList<>() : newItems;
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
            // Keeps DiffUtil's default null payload, so changed rows get a full rebind.
            return super.getChangePayload(oldItemPosition, newItemPosition);
        }
    }
}
