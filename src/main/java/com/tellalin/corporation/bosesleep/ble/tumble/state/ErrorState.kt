/*
 * Adds nothing to BaseTumbleState; being abstract, it marks a state as an error and is used only
 * through subclasses.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.state

import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleData
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer

abstract class ErrorState(tumble: Tumble, tumbleServer: TumbleServer, tumbleData: TumbleData) :
    BaseTumbleState(tumble, tumbleServer, tumbleData)
