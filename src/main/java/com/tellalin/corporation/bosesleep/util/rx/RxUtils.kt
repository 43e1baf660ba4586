package com.tellalin.corporation.bosesleep.util.rx

import io.reactivex.plugins.RxJavaPlugins

import timber.log.Timber

/**
 * Replaces the global handler, so undeliverable errors are logged rather than crashing the app.
 */
fun handleRxPostDisposeExceptions() {
    // Consume the exceptions thrown after RxJava Disposables have been cleared
    RxJavaPlugins.setErrorHandler { it ->
        Timber.w(
            it,
            "Consuming unhandled exception thrown after Rx Disposables were disposed."
        )
    }
}
