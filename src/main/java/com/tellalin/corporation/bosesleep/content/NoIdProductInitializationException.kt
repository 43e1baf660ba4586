/*
 * Declares an exception subclass that carries no message and no cause.
 */
package com.tellalin.corporation.bosesleep.content

class NoIdProductInitializationException : Exception()
