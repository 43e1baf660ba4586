package com.tellalin.corporation.bosesleep.util

import org.threeten.bp.Duration

/**
 * Infix forms of DateUtils.longerThan and shorterThan. Equal durations give false from both.
 */
infix fun Duration.longerThan(other: Duration): Boolean = DateUtils.longerThan(this, other)

infix fun Duration.shorterThan(other: Duration): Boolean = DateUtils.shorterThan(this, other)
