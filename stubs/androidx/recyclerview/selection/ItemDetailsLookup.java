// Stand-in for androidx.recyclerview:recyclerview-selection (the registry does not serve it). Plain working
// replacement: a tracker that activates and selects the item under a tap and saves its selection in a Bundle.
// Only the members that the app calls.
package androidx.recyclerview.selection;

import android.view.MotionEvent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemDetailsLookup<K> {

    /** The details of the item under the event, or null when there is none. */
    @Nullable
    public abstract ItemDetails<K> getItemDetails(@NonNull MotionEvent e);

    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        @Nullable
        public abstract K getSelectionKey();
    }
}
