/*
 * Format holds the Gson-read instructions, sounds and type of a product format and checks them in
 * two stages. isInitializedProperly checks that the nested Instructions and each Sound pass their
 * own checks and that a type is present. isValid then applies content rules chosen by the type
 * string. Because getType throws InvalidInitializationException on a null type,
 * isInitializedProperly must pass before isValid is called. For linear sequences, every step must
 * name a sound in this format, and every session must point to an existing sequence with its step
 * range inside it.
 */
package com.tellalin.corporation.bosesleep.content.product

import com.tellalin.corporation.bosesleep.content.InitializationValidatable
import com.tellalin.corporation.bosesleep.content.InvalidInitializationException
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import timber.log.Timber

data class Format(
    @SerializedName("instructions")
    val instructions: Instructions?,
    @SerializedName("sounds")
    val _sounds: List<Sound>?,
    @SerializedName("type")
    val _type: String?
) : Serializable, InitializationValidatable {
    override fun isInitializedProperly(): Boolean {
        return validateInitialization()
    }

    private fun validateInitialization(): Boolean {
        instructions?.let {
            if (!it.isInitializedProperly()) {
                Timber.w("Improperly initialized Instructions in Format")
                return false
            }
        }

        // The getter turns a missing "sounds" list into an empty one, so this loop passes when no
        // sounds were sent.
        sounds.forEach {
            if (!it.isInitializedProperly()) {
                Timber.w("Improperly initialized Sound in Format")
                return false
            }
        }

        // getType is called only for its exception, which turns a missing type into a false result
        // instead of a crash.
        try {
            getType()
        } catch (e: InvalidInitializationException) {
            Timber.w("Improperly initialized Format: ${e.message}")
            return false
        }
        return true
    }

    val sounds: List<Sound> get() = _sounds ?: emptyList()

    fun getType(): String = _type ?: throw InvalidInitializationException("No type set")

    fun isValid(): Boolean {
        // Matching is by exact typeName string, so KINGSLEY_MARKOV_LITE and any unknown string
        // fall to else and are rejected.
        when (getType()) {
            FormatType.KINGSLEY_SOUND_FILE.typeName,
            FormatType.DROWSY_SOUND_FILE.typeName -> {
                if (sounds.isEmpty()) {
                    Timber.w("No sounds in Format")
                    return false
                }
            }
            FormatType.KINGSLEY_LINEAR_SEQUENCE.typeName -> {
                // Instructions are required only for linear sequences; sound-file formats need
                // only a non-empty sounds list.
                val linkedInstructions = instructions ?: run {
                    Timber.w("No instructions")
                    return false
                }

                if (linkedInstructions.getLinearSequences().isEmpty()) {
                    Timber.w("No linear sequences in Format")
                    return false
                }

                linkedInstructions.getLinearSequences().forEach {
                    if (!isLinearSequenceValid(it)) {
                        return false
                    }
                }

                if (linkedInstructions.getSessions().isEmpty()) {
                    Timber.w("No sessions in Instructions")
                    return false
                }

                linkedInstructions.getSessions().forEach {
                    if (!isSessionValid(it, linkedInstructions)) {
                        return false
                    }
                }
            }
            else -> {
                Timber.w("Unsupported Format type ${getType()}")
                return false
            }
        }
        return true
    }

    private fun isLinearSequenceValid(seq: LinearSequence): Boolean {
        if (seq.getSteps().isEmpty()) {
            Timber.w("No steps in linear sequence")
            return false
        }

        // Every step must reference a sound contained in this format
        seq.getSteps().forEach {
            // The Sound id is converted with toLong before comparison, because step soundIds are
            // Longs.
            if (sounds.none { sound -> it.soundId == sound.id.toLong() }) {
                Timber.w("Sound id ${it.soundId} not found in sounds")
                return false
            }
        }
        return true
    }

    private fun isSessionValid(session: Session, instructions: Instructions): Boolean {
        // If several sequences share an id, only the first match is used for the range checks
        // below.
        val linkedSequence = instructions.getLinearSequences().firstOrNull {
            it.getId() == session.sequenceId
        }

        if (linkedSequence == null) {
            Timber.w("Session (id=${session.id}) referenced nonexistant sequence id ${session.sequenceId}")
            return false
        }

        // A missing initialStepIndex means the session starts at the first step.
        val initialStepIndex = session.initialStepIndex ?: 0
        if (initialStepIndex >= linkedSequence.getSteps().size) {
            Timber.w("Session (id=${session.id} has an initial step $initialStepIndex >= steps in the sequence (${linkedSequence.getSteps().size})")
            return false
        }

        // Worked example: with 5 steps and a start of 3, numberOfSteps 2 gives 5, which passes,
        // while 3 gives 6 > 5 and fails. A missing numberOfSteps skips this check.
        session.numberOfSteps?.let { numberOfSteps ->
            if ((initialStepIndex + numberOfSteps) > linkedSequence.getSteps().size) {
                Timber.w("Session (id=${session.id} has a number of steps $numberOfSteps > steps in the sequence (${linkedSequence.getSteps().size})")
                return false
            }
        }

        return true
    }
}
