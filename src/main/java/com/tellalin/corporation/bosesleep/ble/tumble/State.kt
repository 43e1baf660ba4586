/*
 * States a tumble transfer can be in, covering start, battery check, pause, cancellation, error
 * and completion.
 */
package com.tellalin.corporation.bosesleep.ble.tumble

enum class State {
    DISCONNECTED_START,
    DETERMINING_STATE,
    INSUFFICIENT_BATTERY,
    STARTING,
    RUNNING,
    USER_PAUSED,
    ERROR,
    CANCELLING,
    CANCELLED,
    DISCONNECTED,
    DISCONNECTED_PAUSED,
    FORCE_PAUSED,
    DONE,
    NONE
}
