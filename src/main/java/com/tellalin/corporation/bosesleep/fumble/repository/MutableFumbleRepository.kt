/*
 * Holds the writable update state behind FumbleRepository. The flag and the interval are plain
 * vars, and each signal is a PublishProcessor that writers emit into while readers subscribe to it
 * as a Flowable. A PublishProcessor replays nothing, so late subscribers miss earlier items.
 */
package com.tellalin.corporation.bosesleep.fumble.repository

import io.reactivex.processors.PublishProcessor

import timber.log.Timber

class MutableFumbleRepository: FumbleRepository {
    companion object {
        private const val TAG = "FUMBLE@REPO"
    }

    override var isOtaIng = false

    override var otaConnectionInterval: Short = DEFAULT_FUMBLE_CONNECTION_INTERVAL

    override val heartbeatSignal: PublishProcessor<String> = PublishProcessor.create()
    override val progressSignal: PublishProcessor<Pair<String, Float>> = PublishProcessor.create()
    override val completionSignal: PublishProcessor<FumbleRepository.Completion> = PublishProcessor.create()

    /**
     * Starting from 16, successive calls return 24, 32, 40 and 48, and then keep returning 48.
     */
    fun adjustFumbleIntervalOnError() : Short {
        if (otaConnectionInterval >= MAX_OTA_INTERVAL) {
            Timber.tag(TAG).d("Fumble interval adjusted to max already")
            return otaConnectionInterval
        }
        otaConnectionInterval = (otaConnectionInterval + FUMBLE_INTERVAL_INCREMENTOR).toShort()
        Timber.tag(TAG).d("Adjusted Fumble interval to $otaConnectionInterval")
        return otaConnectionInterval
    }
}
