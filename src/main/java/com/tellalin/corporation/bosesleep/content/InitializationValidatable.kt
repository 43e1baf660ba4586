/*
 * Contract for objects that can report, as a Boolean, whether they were initialized properly.
 */
package com.tellalin.corporation.bosesleep.content

interface InitializationValidatable {

    fun isInitializedProperly(): Boolean
}
