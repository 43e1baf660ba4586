/*
 * Shows one row for each value in SessionLengthSetting.values(), with the value's display label
 * and a button that is checked for the current selection. Clicking a row stores that setting as
 * the selection, reports it to the listener if one was given, and redraws every row so that only
 * the chosen one stays checked.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.session;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.corporation.bosesleep.sleep.SessionLengthSetting;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;
import com.tellalin.corporation.hypno.databinding.ItemSleepTimerBinding;

public class SessionLengthAdapter
        extends RecyclerView.Adapter<SessionLengthAdapter.ViewHolder> {

    private final SessionLengthListener sessionLengthListener;

    private final AutoUpdateResources autoUpdateResources;

    /**
     * May be null, and then no row is checked until the first click; the click handler updates it
     * in place.
     */
    private SessionLengthSetting currentlySelected;

    public SessionLengthAdapter(@Nullable SessionLengthListener sessionLengthListener,
                                @NonNull AutoUpdateResources autoUpdateResources,
                                @Nullable SessionLengthSetting currentlySelected) {
        this.sessionLengthListener = sessionLengthListener;
        this.autoUpdateResources = autoUpdateResources;
        this.currentlySelected = currentlySelected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSleepTimerBinding binding = ItemSleepTimerBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The adapter position is an index into values(), and getItemCount returns that array's
        // length, so positions stay in range and rows follow the array's order.
        holder.bind(SessionLengthSetting.values()[position]);
    }

    @Override
    public int getItemCount() {
        return SessionLengthSetting.values().length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemSleepTimerBinding binding;

        public ViewHolder(@NonNull ItemSleepTimerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@NonNull SessionLengthSetting sessionLengthSetting) {
            binding.sleepTimerLabel.setText(sessionLengthSetting.getSessionDisplayString(autoUpdateResources));
            // Compared by reference with the selection, so a null selection leaves every row
            // unchecked.
            binding.sleepTimerSelectedButton.setChecked(sessionLengthSetting == currentlySelected);
            // The click listener is replaced on every bind, so a recycled row always reports the
            // setting it was last bound to.
            itemView.setOnClickListener(view -> {
                currentlySelected = sessionLengthSetting;
                if (sessionLengthListener != null) {
                    sessionLengthListener.onSessionLengthSelected(currentlySelected);
                }
                // Redraws all rows because the previously checked row, wherever it is, has to be
                // unchecked.
                notifyDataSetChanged();
            });
        }
    }

    public interface SessionLengthListener {
        void onSessionLengthSelected(SessionLengthSetting sessionLengthSetting);
    }
}
