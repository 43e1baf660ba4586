/*
 * Constants naming the JSON elements that the format deserializer reads.
 */
package com.tellalin.corporation.bosesleep.content.product

const val DATA_NOT_AVAILABLE = "NA"
const val TYPE_ELEMENT = "type"
const val INSTRUCTIONS_ELEMENT = "instructions"
const val SOUNDS_ELEMENT = "sounds"
