/*
 * Holds a file URL read by Gson, where the url getter throws InvalidInitializationException if the
 * URL is missing and the validity check turns that exception into false.
 */
package com.tellalin.corporation.bosesleep.screens.sound

import com.tellalin.corporation.bosesleep.content.InitializationValidatable
import com.tellalin.corporation.bosesleep.content.InvalidInitializationException
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import timber.log.Timber

data class FileMetadata(
		@SerializedName("url")
		val _url: String?
): Serializable, InitializationValidatable {
	val url: String
		get() {
			return _url ?: throw InvalidInitializationException("No URL set")
		}


	override fun isInitializedProperly(): Boolean {
		return validateInitialization()
	}

	private fun validateInitialization(): Boolean {
		try {
			// Read only so that the getter throws when _url is null.
			url
		} catch (e: InvalidInitializationException) {
			Timber.w("Improperly initialized FileMetadata")
			return false
		}

		return true
	}

}
