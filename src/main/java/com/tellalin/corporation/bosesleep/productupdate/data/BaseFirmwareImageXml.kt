/*
 * Maps the four attributes that every firmware image element shares, and parses the CRC and length
 * again on each read. Subclasses add their own attributes and chain equals and hashCode to this
 * class.
 */
package com.tellalin.corporation.bosesleep.productupdate.data

import com.tellalin.corporation.bosesleep.util.crc.XmlCrcUtils
import org.simpleframework.xml.Attribute

/**
 * A base class from which each of the firmware image XML elements inherits.
 */
abstract class BaseFirmwareImageXml {
    @field:Attribute(name = "FILENAME") lateinit var filename: String
    @field:Attribute(name = "VERSION") lateinit var version: String
    @field:Attribute(name = "CRC") lateinit var crcString: String
    @field:Attribute(name = "LENGTH") lateinit var lengthString: String

    /**
     * Parsed from the hex text on every access, so reading it before CRC is set throws for the
     * uninitialized lateinit field.
     */
    val crc: Long
        get() = XmlCrcUtils.hexCrcStringToLong(crcString)

    /**
     * Throws NumberFormatException when LENGTH is not a plain decimal integer.
     */
    val length: Long
        get() = lengthString.toLong()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so images of different subclasses with equal fields never
        // compare equal.
        if (javaClass != other?.javaClass) return false

        other as BaseFirmwareImageXml

        if (filename != other.filename) return false
        if (version != other.version) return false
        if (crcString != other.crcString) return false
        if (lengthString != other.lengthString) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filename.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + crcString.hashCode()
        result = 31 * result + lengthString.hashCode()
        return result
    }
}
