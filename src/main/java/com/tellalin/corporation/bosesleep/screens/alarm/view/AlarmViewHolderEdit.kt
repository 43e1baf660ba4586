/*
 * Holds a row in selection mode. It adds a radio image and a details button to the base row, and
 * reports selection changes through selectionCallback instead of changing any state itself.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.view

import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.hypno.databinding.ItemAlarmEditCardBinding
import org.threeten.bp.Clock

class AlarmViewHolderEdit(
        private val binding: ItemAlarmEditCardBinding,
        viewListener: AlarmViewListener,
        clock: Clock,
        private val selectionCallback: (alarmId: Long, isSelected: Boolean) -> Unit
) : AlarmViewHolderBase(AlarmViewHolderBaseViews(binding), viewListener, clock) {

    init {
        setItemOnClickListener()

        // Reads listItem when clicked, so the button targets whichever alarm the row was last
        // configured with.
        binding.alarmDetailsBtn.setOnClickListener {
            viewListener.onDetailsBtnClick(listItem.alarm)
        }
    }

    private fun setItemOnClickListener() {
        // Sends the alarm id with the opposite of its current selection. The image changes only
        // when the row is rebound with an updated isSelected.
        binding.itemSelected.setOnClickListener {
            selectionCallback(listItem.alarmId, !listItem.isSelected)
        }
    }

    private fun displayAlarmRadioButton(selected: Boolean) {
        val imageSrc = if (selected) {
            R.drawable.radio_btn_selected
        } else {
            R.drawable.radio_btn_unselected
        }
        binding.itemSelected.setImageResource(imageSrc)
    }

    override fun configureCell(
            item: AlarmListItem,
            previousCellEnabled: Boolean,
            nextCellEnabled: Boolean,
            position: Int
    ) {
        super.configureCell(item, previousCellEnabled, nextCellEnabled, position)
        displayAlarmRadioButton(item.isSelected)
    }
}
