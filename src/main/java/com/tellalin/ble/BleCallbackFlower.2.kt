package com.tellalin.ble
