// Stand-in for androidx.recyclerview:recyclerview-selection (the registry does not serve it). Plain working
// replacement: a tracker that activates and selects the item under a tap and saves its selection in a Bundle.
// Only the members that the app calls.
package androidx.recyclerview.selection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemKeyProvider<K> {
    /** Keys of every item can be mapped to positions. */
    public static final int SCOPE_MAPPED = 0;
    /** Only keys of items that are (or were recently) bound can be mapped. */
    public static final int SCOPE_CACHED = 1;

    private final int scope;

    protected ItemKeyProvider(int scope) {
        this.scope = scope;
    }

    @Nullable
    public abstract K getKey(int position);

    public abstract int getPosition(@NonNull K key);
}
