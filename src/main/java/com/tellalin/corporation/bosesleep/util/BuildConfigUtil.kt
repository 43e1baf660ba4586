/*
 * Turns the Gradle build type string from BuildConfig into an enum value. It also answers whether
 * the current build is one of a given set of types.
 */
package com.tellalin.corporation.bosesleep.util

import com.tellalin.corporation.bosesleep.BuildConfig
import kotlin.jvm.JvmStatic

object BuildConfigUtil {
    /**
     * gradleName must match BuildConfig.BUILD_TYPE exactly, including case.
     */
    enum class Type(val gradleName: String) {
        DEBUG("debug"),
        NOBLE("noble"),
        QA("qa"),
        QA_RELEASE("qarelease"),
        RELEASE("release"),
        STABLE_DEBUG("stableDebug"),
        STABLE("stable");

        companion object {
            /**
             * An unknown name throws EnumConstantNotPresentException.
             */
            @Suppress("TooGenericExceptionThrown", "UseCheckOrError")
            fun fromString(type: String): Type =
                values().firstOrNull { it.gradleName == type } ?: throw EnumConstantNotPresentException(Type::class.java, type)
        }
    }

    /**
     * Resolved when the object is first used, so an unrecognised build type makes that first use
     * fail.
     */
    val currentType = Type.fromString(BuildConfig.BUILD_TYPE)

    /**
     * Compares each type's gradleName with the raw build type string. With no arguments it returns
     * false, so isCurrentBuildNotOfTypes() with no arguments returns true.
     */
    @JvmStatic
    fun isCurrentBuildOfTypes(vararg types: Type): Boolean =
        types.any { it.gradleName == BuildConfig.BUILD_TYPE }

    @JvmStatic
    fun isCurrentBuildNotOfTypes(vararg types: Type): Boolean =
        !isCurrentBuildOfTypes(*types)
}
