/*
 * Declares a second exception subclass, likewise built with no message or cause.
 */
package com.tellalin.corporation.bosesleep.content

class NoIdSoundInitializationException : Exception()
