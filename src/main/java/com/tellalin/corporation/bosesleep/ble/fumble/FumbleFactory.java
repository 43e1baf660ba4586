/*
 * Builds a Fumble for one BleIO from the image data and the repository it reports into.
 */
package com.tellalin.corporation.bosesleep.ble.fumble;

import com.tellalin.ble.BleIO;
import com.tellalin.corporation.bosesleep.fumble.repository.MutableFumbleRepository;

public interface FumbleFactory {

    Fumble newFumbleInstance(BleIO bleIO, FumbleData fumbleData, MutableFumbleRepository repository);

}
