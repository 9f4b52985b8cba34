// Stand-in for androidx.recyclerview:recyclerview-selection (the registry does not serve it). Plain working
// replacement: a tracker that activates and selects the item under a tap and saves its selection in a Bundle.
// Only the members that the app calls.
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SelectionTracker<K> {
    private static final String EXTRA_PREFIX = "androidx.recyclerview.selection:";

    public abstract boolean hasSelection();

    @NonNull
    public abstract Set<K> getSelection();

    public abstract boolean isSelected(@Nullable K key);

    public abstract boolean select(@NonNull K key);

    public abstract boolean deselect(@NonNull K key);

    public abstract boolean clearSelection();

    public abstract void onSaveInstanceState(@NonNull Bundle state);

    public abstract void onRestoreInstanceState(@Nullable Bundle state);

    /** Decides whether a key may change state and whether several keys may be selected. */
    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(@NonNull K key, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    /** Called when the user taps an item. Returns true when the tap was handled. */
    public interface OnItemActivatedListener<K> {
        boolean onItemActivated(@NonNull ItemDetailsLookup.ItemDetails<K> item, @NonNull MotionEvent e);
    }

    public static final class Builder<K> {
        private final String selectionId;
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private final StorageStrategy<K> storage;
        private SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();
        private OnItemActivatedListener<K> onItemActivatedListener;

        public Builder(@NonNull String selectionId, @NonNull RecyclerView recyclerView,
                @NonNull ItemKeyProvider<K> keyProvider, @NonNull ItemDetailsLookup<K> detailsLookup,
                @NonNull StorageStrategy<K> storage) {
            this.selectionId = selectionId;
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            this.storage = storage;
        }

        @NonNull
        public Builder<K> withSelectionPredicate(@NonNull SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        @NonNull
        public Builder<K> withOnItemActivatedListener(@NonNull OnItemActivatedListener<K> listener) {
            this.onItemActivatedListener = listener;
            return this;
        }

        @NonNull
        public SelectionTracker<K> build() {
            DefaultSelectionTracker<K> tracker = new DefaultSelectionTracker<>(selectionId, storage, predicate);
            GestureDetector detector = new GestureDetector(recyclerView.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapUp(@NonNull MotionEvent e) {
                            ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
                            if (details == null || details.getPosition() == RecyclerView.NO_POSITION) {
                                return false;
                            }
                            K key = details.getSelectionKey();
                            if (key == null) {
                                key = keyProvider.getKey(details.getPosition());
                            }
                            if (key != null) {
                                tracker.select(key);
                            }
                            return onItemActivatedListener != null
                                    && onItemActivatedListener.onItemActivated(details, e);
                        }
                    });
            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    detector.onTouchEvent(e);
                    return false;
                }
            });
            return tracker;
        }
    }

    private static final class DefaultSelectionTracker<K> extends SelectionTracker<K> {
        private final String selectionId;
        private final StorageStrategy<K> storage;
        private final SelectionPredicate<K> predicate;
        private final Set<K> selection = new LinkedHashSet<>();

        DefaultSelectionTracker(String selectionId, StorageStrategy<K> storage, SelectionPredicate<K> predicate) {
            this.selectionId = selectionId;
            this.storage = storage;
            this.predicate = predicate;
        }

        @Override
        public boolean hasSelection() {
            return !selection.isEmpty();
        }

        @NonNull
        @Override
        public Set<K> getSelection() {
            return Collections.unmodifiableSet(selection);
        }

        @Override
        public boolean isSelected(@Nullable K key) {
            return key != null && selection.contains(key);
        }

        @Override
        public boolean select(@NonNull K key) {
            if (selection.contains(key) || !predicate.canSetStateForKey(key, true)) {
                return false;
            }
            if (!predicate.canSelectMultiple()) {
                selection.clear();
            }
            return selection.add(key);
        }

        @Override
        public boolean deselect(@NonNull K key) {
            return predicate.canSetStateForKey(key, false) && selection.remove(key);
        }

        @Override
        public boolean clearSelection() {
            boolean had = !selection.isEmpty();
            selection.clear();
            return had;
        }

        @Override
        public void onSaveInstanceState(@NonNull Bundle state) {
            state.putBundle(EXTRA_PREFIX + selectionId, storage.asBundle(selection));
        }

        @Override
        public void onRestoreInstanceState(@Nullable Bundle state) {
            if (state == null) {
                return;
            }
            Bundle saved = state.getBundle(EXTRA_PREFIX + selectionId);
            if (saved == null) {
                return;
            }
            selection.clear();
            for (K key : storage.asSelection(saved)) {
                if (predicate.canSetStateForKey(key, true)) {
                    selection.add(key);
                    if (!predicate.canSelectMultiple()) {
                        break;
                    }
                }
            }
        }
    }
}
