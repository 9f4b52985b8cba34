/*
 * Backs the list of child rows on the add-child screen, with one AddChildViewObject per row bound
 * to an AddChildViewHolder. Holders report edits through onViewObjectUpdatedInternally, which
 * writes them back into the list. Contact requests go straight to the supplied
 * RequestContactInfoListener. The counting methods run each row's isValid or isEmpty, and
 * hasValidContent and add use them to decide whether the list can be submitted or can grow.
 */
package me.greenlight.app.registration.invite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import me.greenlight.R;
import me.greenlight.util.recycler.ArrayRecyclerViewAdapter;
import me.greenlight.util.view.PositionalOnClickListener;

public class NewAddChildAdapter extends ArrayRecyclerViewAdapter<AddChildViewObject, AddChildViewHolder> {

  final LayoutInflater                        inflater;
  private       PositionalOnClickListener   onOpenContactsClickListener = new PositionalOnClickListener() {
    @Override
    public void onClickPosition(final int position) {
      requestContactInfoListener.onRequestContactInfo(position);
    }
  };
  private       OnViewObjectUpdated<AddChildViewObject> onViewObjectUpdatedInternally = new OnViewObjectUpdated<AddChildViewObject>() {
    @Override
    public void onViewObjectUpdated(int adapterPosition, AddChildViewObject viewObject) {
      // A holder's edit replaces the item at its position through setSilent, keeping the list in
      // step with what the user typed.
      setSilent(adapterPosition, viewObject);
    }
  };
  RequestContactInfoListener requestContactInfoListener;

  public NewAddChildAdapter(Context context, RequestContactInfoListener requestContactInfoListener) {
    super(null);
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // The listener is required because every holder is created with it; a null one fails here
    // instead of at the first contacts tap.
    if (requestContactInfoListener == null) {
      throw new RuntimeException("requestContactInfoListener cannot be null");
    }
    this.requestContactInfoListener = requestContactInfoListener;
  }

  @Override
  public AddChildViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    View child = inflater.inflate(R.layout.view_holder_add_child, parent, false);
    AddChildViewHolder holder = new AddChildViewHolder(child, onViewObjectUpdatedInternally, requestContactInfoListener);
    return holder;
  }

  @Override
  public void onBindViewHolder(final AddChildViewHolder holder, final int position) {
    holder.bind(get(position), position);
  }

  /**
   * Returns the index of the first row whose isValid fails, or -1 when all rows pass or the list
   * is empty.
   */
  public int invalidPosition() {
    if (getItemCount() > 0) {
      for (int i = 0; i < getItemCount(); i++) {
        if (!get(i).isValid()) return i;
      }
    }
    return -1;
  }

  public int invalidCount() {
    if (getItemCount() > 0) {
      int invalidCount = 0;
      for (int i = 0; i < getItemCount(); i++) {
        if (!get(i).isValid()) invalidCount++;
      }
      return invalidCount;
    }
    return 0;
  }

  public int emptyCount() {
    if (getItemCount() > 0) {
      int emptyCount = 0;
      for (int i = 0; i < getItemCount(); i++) {
        if (get(i).isEmpty()) emptyCount++;
      }
      return emptyCount;
    }
    return 0;
  }

  public int validCount() {
    if (getItemCount() > 0) {
      int validCount = 0;
      for (int i = 0; i < getItemCount(); i++) {
        if (get(i).isValid()) validCount++;
      }
      return validCount;
    }
    return 0;
  }

  public boolean areAllItemsValid() {
    return invalidPosition() == -1;
  }

  public boolean hasValidContent() {
    if (getItemCount() > 0) {
      final int validCount = validCount();
      final int invalidCount = invalidCount();
      final int emptyCount = emptyCount();
      // Every empty row is also invalid, since its first name is empty, so emptyCount ==
      // invalidCount means the only invalid rows are blank ones. Example: two valid rows plus one
      // blank row gives counts 2, 1, 1 and true. A half-filled row instead gives invalid 1 but
      // empty 0, and so false.
      return validCount > 0 && invalidCount <= 1 && emptyCount <= 1 && emptyCount == invalidCount;
    }
    return false;
  }

  @Override
  public boolean add(final AddChildViewObject object) {
    // An invalid object is appended only while every existing row is valid, so add by itself never
    // creates a second invalid row.
    if (areAllItemsValid() || object.isValid()) {
      return super.add(object);
    }
    return false;
  }

  public boolean validate(final RecyclerView recyclerView) {

    // Only holders currently attached to the RecyclerView are walked, so off-screen rows show no
    // error. The returned result still comes from every item's isValid.
    for (int i = 0; i < recyclerView.getChildCount(); i++) {
      AddChildViewHolder viewHolder = (AddChildViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
      viewHolder.validate();
    }

    return invalidPosition() <= -1;
  }

  public AddChildViewHolder getViewHolder(RecyclerView recyclerView, int position) {
    return super.getViewHolder(recyclerView, position, AddChildViewHolder.class);
  }

  public AddChildViewHolder lastViewHolder(RecyclerView recyclerView) {
    return super.lastViewHolder(recyclerView, AddChildViewHolder.class);
  }

  /**
   * Receives the adapter position of the row whose contacts button was tapped.
   */
  interface RequestContactInfoListener {
    void onRequestContactInfo(int position);
  }
}
