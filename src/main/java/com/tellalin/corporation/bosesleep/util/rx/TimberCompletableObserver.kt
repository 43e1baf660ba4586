/*
 * Fire-and-forget Completable subscriber that logs errors with Timber and ignores completion. It
 * stores the upstream Disposable in itself, so dispose cancels the upstream and any terminal event
 * marks it disposed.
 */
package com.tellalin.corporation.bosesleep.util.rx

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.observers.LambdaConsumerIntrospection

import java.util.concurrent.atomic.AtomicReference

import timber.log.Timber

class TimberCompletableObserver : AtomicReference<Disposable>(), CompletableObserver,
    Disposable, LambdaConsumerIntrospection {

    override fun hasCustomOnError(): Boolean = false

    override fun dispose() {
        DisposableHelper.dispose(this)
    }

    override fun isDisposed(): Boolean {
        return get() === DisposableHelper.DISPOSED
    }

    override fun onComplete() {
        lazySet(DisposableHelper.DISPOSED)
    }

    override fun onError(e: Throwable) {
        lazySet(DisposableHelper.DISPOSED)
        Timber.e(e)
    }

    override fun onSubscribe(d: Disposable) {
        // setOnce accepts only the first subscription; a later one is disposed and reported.
        DisposableHelper.setOnce(this, d)
    }
}
