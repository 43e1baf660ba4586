package com.tellalin.corporation.bosesleep.event;

/**
 * Event used to forget a pair of previously paired sleep buds.
 */
public class ForgetSleepBudsEvent {
}
