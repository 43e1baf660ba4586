package com.tellalin.corporation.bosesleep.content
