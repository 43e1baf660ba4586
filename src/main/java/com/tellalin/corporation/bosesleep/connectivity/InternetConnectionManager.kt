package com.tellalin.corporation.bosesleep.connectivity

/** Keeps track of internet connectivity status and notifies via Event Bus when it changes. */
interface InternetConnectionManager {

    /** Begin listening for connectivity changes, and post [InternetConnectionEvent].*/
    fun pollForNetworkConnection()

    /** Unregister listener. */
    fun unregister()
}
