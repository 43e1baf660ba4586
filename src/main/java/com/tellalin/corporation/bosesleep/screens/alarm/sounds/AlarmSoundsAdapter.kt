/*
 * Shows one card per alarm sound state and keeps at most one selected. At construction it sorts
 * the caller's list in place, so an unmodifiable list throws UnsupportedOperationException. A tap
 * clears every flag, sets the tapped one, rebinds all rows and notifies the listener. Selection
 * lives in the shared state objects, so whoever holds the list sees it.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.sounds

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tellalin.corporation.hypno.databinding.ItemAlarmSoundCardBinding

import java.util.Collections

class AlarmSoundsAdapter(private val sounds: List<AlarmSoundState>) : RecyclerView.Adapter<AlarmSoundsAdapter.AlarmSoundsViewHolder>() {

    /**
     * Left null, a tap only updates the selection flags.
     */
    var alarmSoundListener: AlarmSoundListener? = null

    init {
        // order sounds by the id of their first sound
        Collections.sort(sounds) { o1, o2 ->
            o1.productPreview.formats[0].sounds[0].id.compareTo(o2.productPreview.formats[0].sounds[0].id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmSoundsViewHolder {
        val view = ItemAlarmSoundCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AlarmSoundsViewHolder(view)
    }

    override fun onBindViewHolder(holder: AlarmSoundsViewHolder, position: Int) {
        holder.displayAlarmSound(sounds[position])
    }

    override fun getItemCount(): Int {
        return sounds.size
    }

    private fun clearAllSelectedItems() {
        for (sound in sounds) {
            sound.isSelected = false
        }
    }

    interface AlarmSoundListener {
        fun onSelectedBtnClick(sound: AlarmSoundState)
    }

    inner class AlarmSoundsViewHolder(private val view: ItemAlarmSoundCardBinding) : RecyclerView.ViewHolder(view.root) {

        fun displayAlarmSound(sound: AlarmSoundState) {

            // Set again on each bind, so the click acts on whichever state this row currently
            // shows.
            view.cardView.setOnClickListener {
                clearAllSelectedItems()
                view.itemSelected.isSelected = true
                sound.isSelected = true

                // Rebinding every row makes each checkmark match its flag, including the one that
                // was just cleared.
                notifyDataSetChanged()

                alarmSoundListener?.onSelectedBtnClick(sound)
            }

            view.alarmSoundText.setText(sound.productPreview.title)
            view.itemSelected.isChecked = sound.isSelected
        }
    }

}
