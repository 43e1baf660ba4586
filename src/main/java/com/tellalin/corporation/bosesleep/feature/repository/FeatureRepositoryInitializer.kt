/*
 * Runs at app startup through androidx.startup. It replaces FeatureRepository's context-less
 * persisted flags with a Context-backed instance and returns the singleton.
 */
package com.tellalin.corporation.bosesleep.feature.repository

import android.content.Context

import androidx.startup.Initializer

class FeatureRepositoryInitializer : Initializer<FeatureRepository> {
    override fun create(context: Context): FeatureRepository {
        FeatureRepository.persisted = FeatureRepositoryPersisted(context)
        return FeatureRepository
    }

    /**
     * No other initializers need to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
