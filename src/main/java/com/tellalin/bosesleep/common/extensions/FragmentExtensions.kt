package com.tellalin.bosesleep.common.extensions

import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Makes the back key step back through the fragment's navigation graph while its view exists;
 * on the first screen of the graph the activity's own back handling runs.
 */
fun Fragment.restoreBackBehavior() {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
        if (!findNavController().popBackStack()) {
            isEnabled = false
            requireActivity().onBackPressed()
        }
    }
}
