package com.cyreza.vehicleapp.ui.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n;

import com.cyreza.vehicleapp.data.model.db.History;
import com.cyreza.vehicleapp.databinding.ItemHistoryBinding;
import com.cyreza.vehicleapp.globals.TextHighlighter;

import g.z.c.l_2;

/**
 * Lists history rows, diffing updates in the background by the callback below.
 */
public final class HistoryAdapter extends n<History, HistoryAdapter.HistoryViewHolder> {

    public static final class HistoryDiffCallback extends androidx.recyclerview.widget.h_2.d_2<History> {
        /**
         * Content check: full equality of the two records decides whether a row is redrawn.
         */
        @Override
        public boolean a(History oldItem, History newItem) {
            l_2.e(oldItem, "oldItem");
            l_2.e(newItem, "newItem");
            return l_2.a(oldItem, newItem);
        }

        @Override
        public boolean b(History oldItem, History newItem) {
            l_2.e(oldItem, "oldItem");
            l_2.e(newItem, "newItem");
            return oldItem.getId() == newItem.getId();
        }
    }

    private final OnHistoryClickListener listener;

    public interface OnHistoryClickListener {
        void onHistoryClick(History history);
    }

    public HistoryAdapter(OnHistoryClickListener listener) {
        super(new HistoryDiffCallback());
        l_2.e(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void n(HistoryViewHolder holder, int position) {
        l_2.e(holder, "holder");
        History currentItem = y(position);
        l_2.d(currentItem, "currentItem");
        holder.bind(currentItem);
    }

    @Override
    public HistoryViewHolder p(ViewGroup parent, int viewType) {
        l_2.e(parent, "parent");
        ItemHistoryBinding inflate = ItemHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        l_2.d(inflate, "ItemHistoryBinding.infla\u2026.context), parent, false)");
        return new HistoryViewHolder(inflate);
    }

    public final class HistoryViewHolder extends RecyclerView.d0 {

        private final ItemHistoryBinding binding;

        public HistoryViewHolder(ItemHistoryBinding binding) {
            super(binding.getRoot());
            l_2.e(binding, "binding");
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The position is -1 while the row is being removed or the list is
                    // recalculating; clicks then are ignored so the lookup cannot go out of range.
                    int position = HistoryViewHolder.this.j();
                    if (position != -1) {
                        History history = HistoryAdapter.this.y(position);
                        OnHistoryClickListener clickListener = HistoryAdapter.this.listener;
                        l_2.d(history, "history");
                        clickListener.onHistoryClick(history);
                    }
                }
            });
        }

        public final void bind(History history) {
            l_2.e(history, "history");
            ItemHistoryBinding binding = this.binding;
            // Labels are fixed Vietnamese prefixes followed by the record values.
            String plateText = "Bi\u1ec3n ki\u1ec3m so\u00e1t: " + history.getLicensedPlate();
            String dateText = "Ki\u1ec3m tra l\u1ea7n cu\u1ed1i: " + history.getCreatedDateFormatted();
            TextView txtLicensePlate = binding.txtLicensePlate;
            l_2.d(txtLicensePlate, "txtLicensePlate");
            txtLicensePlate.setText(plateText);
            TextView txtDate = binding.txtDate;
            l_2.d(txtDate, "txtDate");
            txtDate.setText(dateText);
            // Runs after setText so the highlight covers the plate inside the final text.
            TextHighlighter.highlightGrey(binding.txtLicensePlate, history.getLicensedPlate());
        }
    }
}
