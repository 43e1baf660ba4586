/*
 * Maps a sound entry read by Gson, whose getters unwrap nullable fields. Required fields throw
 * when missing, while file URLs fall back to "" and size falls back to 0. isInitializedProperly
 * first checks the nested left and right files, then reads each required getter and turns any
 * thrown exception into false with a warning.
 */
package com.tellalin.corporation.bosesleep.screens.sound

import com.tellalin.corporation.bosesleep.content.InitializationValidatable
import com.tellalin.corporation.bosesleep.content.InvalidInitializationException
import com.tellalin.corporation.bosesleep.content.NoIdSoundInitializationException
import com.google.gson.annotations.SerializedName
import timber.log.Timber

open class SoundContent(
        @SerializedName("file_id")
        val _fileId: Int?,
        @SerializedName("id")
        val _id: Int?, //this can be null
        @SerializedName("name")
        val _name: String?,
        @SerializedName("left_file")
        val _leftFile: SoundFile?,
        @SerializedName("right_file")
        val _rightFile: SoundFile?,
        @SerializedName("sound_duration_ms")
        val _soundDurationMs: Long?
): SoundInformation, InitializationValidatable {
	/**
	 * id comes from the JSON file_id, while ordinal comes from the JSON id and throws its own
	 * exception type when that is missing.
	 */
	override val id: Int get() {
		return _fileId ?: throw InvalidInitializationException("No file id set")
	}

	override val ordinal: Int get() {
		return _id ?: throw NoIdSoundInitializationException()
	}

	@get:Throws(InvalidInitializationException::class)
	override val name: String get() {
		return _name ?: throw InvalidInitializationException("No name set")
	}

	/**
	 * "" comes back only when _leftFile itself is null; a file with missing metadata or URL throws
	 * InvalidInitializationException instead.
	 */
	override val leftFile: String get() {
		return _leftFile?.fileMetadata?.url ?: ""
	}

	/**
	 * Size is taken from the left file alone.
	 */
	override val fileSizeBytes: Int get() {
		return _leftFile?._fileSize ?: 0
	}

	override val rightFile: String get() {
		return _rightFile?.fileMetadata?.url ?: ""
	}

	@get:Throws(InvalidInitializationException::class)
	override val fileLengthMillis: Long get() {
		return this._soundDurationMs ?: throw InvalidInitializationException("No duration set")
	}

	override fun isInitializedProperly(): Boolean {
		return validateInitialization()
	}

	private fun validateInitialization(): Boolean {
		// Comparing with false lets a null file pass; only a file that is present but invalid
		// fails the check.
		if (_leftFile?.isInitializedProperly() == false) {
			Timber.w("Null or improperly initialized left sound file in SoundContent(id=${_id})")
			return false
		}

		if (_rightFile?.isInitializedProperly() == false) {
			Timber.w("Null or improperly initialized right sound file in SoundContent(id=${_id})")
			return false
		}

		// The getters are read for their throwing side effect, and checking stops at the first
		// missing field.
		try {
			id
			ordinal
			name
			fileLengthMillis
		} catch (e: InvalidInitializationException) {
			Timber.w("Improperly initialized SoundContent(id=${_id}): ${e.message}")
			return false
		} catch (e: NoIdSoundInitializationException) {
			Timber.w("SoundContent with no ID encountered")
			return false
		}

		return true
	}
}
