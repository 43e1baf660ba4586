/*
 * Maps the charge case image element. It adds a TARGET attribute to the shared firmware fields and
 * includes it in equality and hashing.
 */
package com.tellalin.corporation.bosesleep.productupdate.data

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * strict = false lets the parser skip attributes and children that are not mapped here.
 */
@Root(name = "CHARGE-CASE-IMAGE", strict = false)
class ChargeCaseImageXml : BaseFirmwareImageXml() {
    @field:Attribute(name = "TARGET") lateinit var target: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ChargeCaseImageXml

        if (target != other.target) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + target.hashCode()
        return result
    }
}
