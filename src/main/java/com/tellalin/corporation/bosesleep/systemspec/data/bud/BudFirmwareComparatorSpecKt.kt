package com.tellalin.corporation.bosesleep.systemspec.data.bud
