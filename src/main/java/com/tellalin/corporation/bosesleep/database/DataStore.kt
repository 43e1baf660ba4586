/*
 * Generic CRUD contract that typed stores such as ConnectedDeviceDataStore extend.
 */
package com.tellalin.corporation.bosesleep.database

interface DataStore<T> {
    fun insertOrReplace(item: T)
    fun loadAll(): List<T>
    fun update(item: T)
    fun delete(item: T)
    fun deleteAll()
}
