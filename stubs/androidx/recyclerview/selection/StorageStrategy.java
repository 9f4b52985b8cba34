// Stand-in for androidx.recyclerview:recyclerview-selection (the registry does not serve it). Plain working
// replacement: a tracker that activates and selects the item under a tap and saves its selection in a Bundle.
// Only the members that the app calls.
package androidx.recyclerview.selection;

import android.os.Bundle;
import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class StorageStrategy<K> {
    static final String SELECTION_KEY = "androidx.recyclerview.selection.entries";

    @NonNull
    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<Long>() {
            @Override
            Bundle asBundle(Set<Long> selection) {
                long[] keys = new long[selection.size()];
                int i = 0;
                for (Long key : selection) {
                    keys[i++] = key;
                }
                Bundle bundle = new Bundle();
                bundle.putLongArray(SELECTION_KEY, keys);
                return bundle;
            }

            @Override
            Set<Long> asSelection(Bundle bundle) {
                Set<Long> selection = new LinkedHashSet<>();
                long[] keys = bundle.getLongArray(SELECTION_KEY);
                if (keys != null) {
                    for (long key : keys) {
                        selection.add(key);
                    }
                }
                return selection;
            }
        };
    }

    abstract Bundle asBundle(Set<K> selection);

    abstract Set<K> asSelection(Bundle bundle);
}
