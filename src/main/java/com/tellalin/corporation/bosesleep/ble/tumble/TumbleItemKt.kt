package com.tellalin.corporation.bosesleep.ble.tumble
