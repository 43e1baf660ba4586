/*
 * Simple XML mapping of the manifest's SYSTEM-VERSION element, reading its DATE and REVISION
 * attributes. strict = false lets extra attributes or children through without failing the parse.
 */
package com.tellalin.corporation.bosesleep.productupdate.data

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(name = "SYSTEM-VERSION", strict = false)
class SystemVersionXml {
    @field:Attribute(name = "DATE")
    lateinit var dateString: String

    @field:Attribute(name = "REVISION")
    lateinit var revision: String

    /**
     * equals and hashCode read both lateinit fields, so calling either before deserialization
     * fills them throws UninitializedPropertyAccessException.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SystemVersionXml

        if (revision != other.revision) return false
        if (dateString != other.dateString) return false

        return true
    }

    override fun hashCode(): Int {
        var result = revision.hashCode()
        result = 31 * result + dateString.hashCode()
        return result
    }

}
