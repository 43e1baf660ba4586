/*
 * Lists every SleepTimerSetting constant as a labelled radio row and tracks a single selected
 * value. onBindViewHolder maps each position to the constant at that index and checks the row
 * equal to currentlySelected. Tapping a row makes it the selection, reports it to the listener,
 * and rebinds all rows so only the tapped one stays checked.
 */
package com.tellalin.corporation.bosesleep.screens.sleeptimer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.sleep.SleepTimerSetting;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;

public class SleepTimerAdapter extends RecyclerView.Adapter<SleepTimerAdapter.ViewHolder> {

    /**
     * Seeded by the constructor and changed only by row taps; if it is null, no row is checked.
     */
    private SleepTimerSetting currentlySelected;

    private final SleepTimerListener sleepTimerListener;
    private final AutoUpdateResources autoUpdateResources;

    public SleepTimerAdapter(SleepTimerListener sleepTimerListener,
                             AutoUpdateResources autoUpdateResources,
                             SleepTimerSetting currentlySelected) {
        this.sleepTimerListener = sleepTimerListener;
        this.autoUpdateResources = autoUpdateResources;
        this.currentlySelected = currentlySelected;
    }

    public interface SleepTimerListener {
        void onSleepTimerSelected(SleepTimerSetting selected);
    }

    @Override
    public SleepTimerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sleep_timer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SleepTimerAdapter.ViewHolder holder, int position) {
        // Rows follow the enum's declaration order, and getItemCount keeps every position a valid
        // index.
        holder.bind(SleepTimerSetting.values()[position]);
    }

    @Override
    public int getItemCount() {
        return SleepTimerSetting.values().length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView sleepTimerLabel;
        private final RadioButton selectedButton;

        public ViewHolder(View itemView) {
            super(itemView);
            sleepTimerLabel = itemView.findViewById(R.id.sleep_timer_label);
            selectedButton = itemView.findViewById(R.id.sleep_timer_selected_button);
        }

        public void bind(SleepTimerSetting sleepTimer) {
            sleepTimerLabel.setText(sleepTimer.getDisplayString(autoUpdateResources));
            // This is set on every bind because a recycled holder keeps the checked state of the
            // row it showed before.
            selectedButton.setChecked(sleepTimer == currentlySelected);
            // The listener is replaced on each bind, so a recycled view reports the setting it
            // currently shows.
            itemView.setOnClickListener(v -> {

                currentlySelected = sleepTimer;
                // Without a listener, the tap still moves the selection.
                if (sleepTimerListener != null) {
                    sleepTimerListener.onSleepTimerSelected(currentlySelected);
                }

                // A full rebind is needed because the row that was checked before may be anywhere.
                // Moving from row 0 to row 2 must uncheck row 0 and check row 2.
                notifyDataSetChanged();
            });
        }
    }
}
