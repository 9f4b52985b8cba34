/*
 * Base for expandable list adapters that keeps its own private DataSetObservable, while subclasses
 * supply every adapter method.
 */
package me.greenlight.util.view;

import android.database.DataSetObservable;
import android.widget.BaseExpandableListAdapter;

public abstract class AbstractExpandableListAdapter extends BaseExpandableListAdapter {

    private final DataSetObservable dataSetObservable = new DataSetObservable();

}
