/*
 * Shows Record items in a RecyclerView; ListAdapter diffs each submitted list, so only changed
 * rows rebind. Each view holder inflates its item binding once. bind fills a status banner,
 * prefixed detail lines and an underlined phone number. A tap on the number goes to the supplied
 * listener with that row's current record.
 */
package com.cyreza.vehicleapp.ui.home;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyreza.vehicleapp.R;
import com.cyreza.vehicleapp.data.model.others.Record;
import com.cyreza.vehicleapp.databinding.ItemRecordBinding;
import com.cyreza.vehicleapp.globals.TextHighlighter;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

public final class RecordAdapter extends ListAdapter<Record, RecordAdapter.RecordViewHolder> {
	/**
	 * Shared by every view holder and called with the record whose phone number was tapped.
	 */
	private final RecordClickListener listener;

	public RecordAdapter(RecordClickListener listener) {
		super(new RecordAdapter.RecordDiffCallback());
		this.listener = listener;
	}

	@Override
	public void onBindViewHolder(@NotNull RecordViewHolder holder, int position) {
		Record currentItem = getItem(position);
		holder.bind(currentItem);
	}

	@NotNull
	@Override
	public RecordAdapter.RecordViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
		// attachToParent is false because RecyclerView adds the row view itself.
		ItemRecordBinding binding = ItemRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new RecordViewHolder(binding);
	}


	public static final class RecordDiffCallback extends DiffUtil.ItemCallback<Record> {

		// Records are identified by their date.
		@Override
		public boolean areItemsTheSame(@NonNull Record oldItem, @NonNull Record newItem) {
			// Records with equal dates count as the same row even if other fields differ, and two
			// null dates also match; areContentsTheSame then decides whether the row rebinds.
			return Objects.equals(oldItem.getDate(), newItem.getDate());
		}

		@Override
		public boolean areContentsTheSame(@NonNull Record oldItem, @NonNull Record newItem) {
			// Relies on Record.equals; if equals is not overridden, only the same instance
			// counts as unchanged and every row rebinds.
			return oldItem.equals(newItem);
		}
	}

	public interface RecordClickListener {
		void onRecordClick(Record record);
	}

	public final class RecordViewHolder extends RecyclerView.ViewHolder {
		private final ItemRecordBinding binding;

		public RecordViewHolder(@NotNull ItemRecordBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
			// The listener is set once per holder rather than in bind, and it looks up the
			// position at click time, so it follows moves and updates.
			binding.txtPhoneNumber.setOnClickListener(v -> {
				int position = getBindingAdapterPosition();
				// NO_POSITION occurs while the row is being removed or the adapter has pending
				// changes, and the click is then dropped.
				if (position != RecyclerView.NO_POSITION) {
					Record record = getItem(position);
					listener.onRecordClick(record);
				}
			});
		}

		public void bind(@NotNull Record record) {
			String title = record.getStatus();

			String date = "Thời gian vi phạm: " + record.getDate();
			String address = "Địa điểm vi phạm: " + record.getAddress();
			String unit = "Đơn vị phát hiện vi phạm: " + record.getUnit();

			SpannableString phoneNumber = new SpannableString(record.getPhoneNumber());
			// Underlines the whole number, from index 0 to its length.
			phoneNumber.setSpan(new UnderlineSpan(), 0, phoneNumber.length(), 0);

			// Only an exact match of this status string picks the green banner; any other status
			// gets red, and a null status throws here.
			if (record.getStatus().equals("Đã xử phạt")) {
				binding.backgroundStatus.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.item_top_green_bg));
			} else {
				binding.backgroundStatus.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.item_top_red_bg));
			}
			binding.txtStatus.setText(title);

			binding.txtDate.setText(date);

			binding.txtAddress.setText(address);

			binding.txtUnit.setText(unit);

			binding.txtPhoneNumber.setText(phoneNumber);

			TextHighlighter.highlightGrey(binding.txtDate, record.getDate());
			TextHighlighter.highlightGrey(binding.txtAddress, record.getAddress());
			TextHighlighter.highlightGrey(binding.txtUnit, record.getUnit());
		}
	}

}
