/*
 * Runs at app startup with no dependencies, swapping in a context-backed persisted store before
 * returning the shared repository.
 */
package com.tellalin.corporation.bosesleep.debug

import android.content.Context
import androidx.startup.Initializer

class DebugRepositoryInitializer: Initializer<DebugRepository> {
    override fun create(context: Context): DebugRepository {
        DebugRepository.persisted = DebugRepositoryPersisted(context)
        return DebugRepository
    }

    override fun dependencies() = emptyList<Class<out Initializer<*>>>()

}
