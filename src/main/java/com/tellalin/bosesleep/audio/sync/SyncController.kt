package com.tellalin.bosesleep.audio.sync
