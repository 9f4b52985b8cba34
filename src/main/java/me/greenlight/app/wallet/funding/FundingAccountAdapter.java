/*
 * RecyclerView adapter that shows funding account items as rows and forwards each tap to the item
 * click listener along with the tapped item. An item's type() becomes its view type, which picks
 * either the add-account layout or the regular account layout; one holder class wraps both. Item
 * ids serve as RecyclerView ids and drive the diff in setItems. A tap goes from the row view to
 * its holder, which passes its current adapter position to the adapter-wide listener, which then
 * looks up the item.
 */
package me.greenlight.app.wallet.funding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import me.greenlight.R;
import me.greenlight.util.recycler.ArrayRecyclerViewAdapter;

public class FundingAccountAdapter extends ArrayRecyclerViewAdapter<FundingAccountItem, FundingAccountAdapter.ItemViewHolder> {

    /**
     * Adapter-wide listener given to every holder on bind. It maps the clicked position back to
     * its item, so the outer listener receives both.
     */
    private OnViewClickListener onViewClickListener = new OnViewClickListener() {
        @Override
        public void onClick(int position) {
            getOnItemClickListener().onClick(position, FundingAccountAdapter.this.get(position));
        }
    };

    public FundingAccountAdapter() {
        super(null);
    }

    @NonNull
    @Override
    public FundingAccountItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            default:
            case FundingAccountItem.TYPE_ACH:
            case FundingAccountItem.TYPE_DEBIT:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_holder_funding_account, parent, false);
                break;
            case FundingAccountItem.TYPE_ADD_ACCOUNT:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_holder_add_funding_account, parent, false);
                break;
        }
        return new FundingAccountItemViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type code is the view type. For example, TYPE_ADD_ACCOUNT (2) selects the
        // add-account layout in onCreateViewHolder.
        return getItems().get(position).type();
    }

    @Override
    public long getItemId(int position) {
        // The int item id is widened to the long id that RecyclerView expects.
        return getItems().get(position).id();
    }

    @Override
    public void setItems(List<FundingAccountItem> newItems) {
        // Rows are matched by id. A matched row is rebound only when its title, subtitle or icon
        // changed, so a change to status flags alone leaves it as drawn.
        setItems(new ItemDiffCallback<FundingAccountItem>(items, newItems) {
            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return oldItems.get(oldItemPosition).id() == newItems.get(newItemPosition).id();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                if (oldItems.get(oldItemPosition).id() != newItems.get(newItemPosition).id()) {
                    return false;
                }
                if (!oldItems.get(oldItemPosition).title().equals(newItems.get(newItemPosition).title())) {
                    return false;
                }
                if (!oldItems.get(oldItemPosition).subtitle().equals(newItems.get(newItemPosition).subtitle())) {
                    return false;
                }
                return oldItems.get(oldItemPosition).icon() == newItems.get(newItemPosition).icon();
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The position is captured at bind time, but clicks report the holder's current adapter
        // position, so a row that moves without rebinding still reports where it is now.
        holder.bind(get(position), position, onViewClickListener);
    }

    /**
     * Registers itself as the row's click handler; subclasses supply only bindItem to fill in the
     * views.
     */
    abstract static class ItemViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        /**
         * Holds -1 until the first bind.
         */
        int position = -1;
        OnViewClickListener onViewClickListener;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        public void bind(FundingAccountItem item, int position, OnViewClickListener onViewClickListener) {
            this.position = position;
            this.onViewClickListener = onViewClickListener;

            bindItem(item);
        }

        abstract void bindItem(FundingAccountItem item);

        /**
         * Returns a no-op listener before the first bind, so an early tap does nothing instead of
         * throwing.
         */
        private OnViewClickListener getOnViewClickListener() {
            if (onViewClickListener == null) {
                return new OnViewClickListener() {
                    @Override
                    public void onClick(int position) {
                    }
                };
            } else {
                return onViewClickListener;
            }
        }

        @Override
        public void onClick(View v) {
            int adapterPosition = getAdapterPosition();
            // The position is NO_POSITION while the row is being removed or is awaiting layout;
            // such taps are dropped.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                getOnViewClickListener().onClick(adapterPosition);
            }
        }

    }

    /**
     * Reports only a position; the adapter turns it into an item.
     */
    interface OnViewClickListener {
        void onClick(int position);
    }

    public static class FundingAccountItemViewHolder extends ItemViewHolder implements View.OnClickListener {

        @BindView(R.id.title)
        public AppCompatTextView title;
        @BindView(R.id.subtitle)
        public AppCompatTextView subtitle;
        @BindView(R.id.icon)
        public AppCompatImageView icon;

        public FundingAccountItemViewHolder(View itemView) {
            super(itemView);
            // Binding must come before setTransitionName, because icon stays null until
            // ButterKnife assigns it.
            ButterKnife.bind(this, itemView);
            // Every row's icon gets the same transition name, "icon".
            ViewCompat.setTransitionName(icon, "icon");
        }

        @Override
        void bindItem(FundingAccountItem item) {
            title.setText(item.title());
            subtitle.setText(item.subtitle());

            icon.setImageResource(item.icon());
        }
    }

}
