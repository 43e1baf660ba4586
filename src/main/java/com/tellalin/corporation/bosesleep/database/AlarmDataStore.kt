/*
 * Storage contract for Alarm records, specializing the generic DataStore.
 */
package com.tellalin.corporation.bosesleep.database

interface AlarmDataStore : DataStore<Alarm>
