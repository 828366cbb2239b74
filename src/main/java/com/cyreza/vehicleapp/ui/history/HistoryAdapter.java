/*
 * Shows History records in a RecyclerView with one row per record: a licence-plate label and a
 * last-check date label. Each submitted list is diffed with HistoryDiffCallback, where rows match
 * by id and rebind only when the records stop being equal. Each view holder installs one click
 * handler at creation. At click time the handler looks up the item at the holder's current
 * position and passes it to the listener given to the constructor.
 */
package com.cyreza.vehicleapp.ui.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreza.vehicleapp.data.model.db.History;
import com.cyreza.vehicleapp.databinding.ItemHistoryBinding;
import com.cyreza.vehicleapp.globals.TextHighlighter;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryAdapter extends ListAdapter<History, HistoryAdapter.HistoryViewHolder> {

    /**
     * Example: two records with the same id but a changed date are treated as the same row with
     * changed contents, so that row is rebound in place instead of being removed and reinserted.
     */
    public static final class HistoryDiffCallback extends DiffUtil.ItemCallback<History> {
        @Override
        public boolean areContentsTheSame(History oldItem, History newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Uses History's equals, and areEqual also treats two nulls as equal.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(History oldItem, History newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Row identity rests on the id alone, so changes to any other field count as content
            // changes and not as new rows.
            return oldItem.getId() == newItem.getId();
        }
    }

    private final OnHistoryClickListener listener;

    public interface OnHistoryClickListener {
        void onHistoryClick(History history);
    }

    public HistoryAdapter(OnHistoryClickListener listener) {
        super(new HistoryDiffCallback());
        // A null listener throws here, before any row can exist.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem reads from the list the adapter currently holds, so position must lie inside it.
        History currentItem = getItem(position);
        Intrinsics.checkNotNullExpressionValue(currentItem, "currentItem");
        holder.bind(currentItem);
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row itself, while passing parent
        // still applies its layout params.
        ItemHistoryBinding binding = ItemHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemHistoryBinding.infla\u2026.context), parent, false)");
        return new HistoryViewHolder(binding);
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {

        private final ItemHistoryBinding binding;

        public HistoryViewHolder(ItemHistoryBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // The listener is set once per holder, not on every bind, so the clicked record is
            // looked up at click time rather than captured when the row is bound.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The position is NO_POSITION while the row is being removed or the list is
                    // recalculating; clicks then are ignored so the lookup cannot go out of range.
                    int position = HistoryViewHolder.this.getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        History history = HistoryAdapter.this.getItem(position);
                        OnHistoryClickListener clickListener = HistoryAdapter.this.listener;
                        Intrinsics.checkNotNullExpressionValue(history, "history");
                        clickListener.onHistoryClick(history);
                    }
                }
            });
        }

        public final void bind(History history) {
            Intrinsics.checkNotNullParameter(history, "history");
            ItemHistoryBinding binding = this.binding;
            // Each label is a fixed prefix followed by the record's value.
            String plateText = "Bi\u1ec3n ki\u1ec3m so\u00e1t: " + history.getLicensedPlate();
            String dateText = "Ki\u1ec3m tra l\u1ea7n cu\u1ed1i: " + history.getCreatedDateFormatted();
            TextView txtLicensePlate = binding.txtLicensePlate;
            Intrinsics.checkNotNullExpressionValue(txtLicensePlate, "txtLicensePlate");
            txtLicensePlate.setText(plateText);
            TextView txtDate = binding.txtDate;
            Intrinsics.checkNotNullExpressionValue(txtDate, "txtDate");
            txtDate.setText(dateText);
            // Runs after setText, so the highlighter receives the view already holding the full
            // label, with the plate value as a part of it.
            TextHighlighter.highlightGrey(binding.txtLicensePlate, history.getLicensedPlate());
        }
    }
}
