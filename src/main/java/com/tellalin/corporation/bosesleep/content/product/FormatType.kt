/*
 * Maps format kinds to the type strings in Format's type field; isValid accepts only the first
 * three.
 */
package com.tellalin.corporation.bosesleep.content.product

enum class FormatType(val typeName: String) {
    DROWSY_SOUND_FILE("Drowsy Soundfile"),
    KINGSLEY_SOUND_FILE("Kingsley Soundfile"),
    KINGSLEY_LINEAR_SEQUENCE("Linear - Sequence"),
    KINGSLEY_MARKOV_LITE("Markov Lite"),
}
