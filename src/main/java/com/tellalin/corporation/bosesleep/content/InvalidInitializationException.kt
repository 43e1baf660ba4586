package com.tellalin.corporation.bosesleep.content

/** Thrown when something was not initialized properly. */
class InvalidInitializationException(error: String): Exception(error)
