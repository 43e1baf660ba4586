package com.tellalin.corporation.bosesleep.content

const val DEFAULT_ALARM_PRODUCT_ID = 33
const val DEFAULT_ALERT_PRODUCT_ID = 32
