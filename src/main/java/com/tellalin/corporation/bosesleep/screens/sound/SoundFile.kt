/*
 * Wraps a file's metadata and size as read by Gson, where a missing metadata object makes the
 * getter throw.
 */
package com.tellalin.corporation.bosesleep.screens.sound

import com.tellalin.corporation.bosesleep.content.InitializationValidatable
import com.tellalin.corporation.bosesleep.content.InvalidInitializationException
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import timber.log.Timber

data class SoundFile(
		@SerializedName("data")
		val _fileMetadata: FileMetadata?,
		@SerializedName("filesize")
		val _fileSize: Int
): Serializable, InitializationValidatable {
	val fileMetadata: FileMetadata
		get() {
			return _fileMetadata ?: throw InvalidInitializationException("No file metedata set")
		}


	override fun isInitializedProperly(): Boolean {
		return validateInitialization()
	}

	private fun validateInitialization(): Boolean {
		// Using != true counts null metadata as invalid, so a SoundFile is valid only when its
		// metadata exists and has a URL.
		if (_fileMetadata?.isInitializedProperly() != true) {
			Timber.w("Null or improperly initialized file metadata in SoundFile")
			return false
		}

		return true
	}

}
