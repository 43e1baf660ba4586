/*
 * Maps the update manifest root: a REVISION attribute, a system version and three firmware image
 * child elements. firmwareImageXmls gathers the three images so callers can handle them the same
 * way. equals and hashCode cover every mapped field and delegate to each child's own
 * implementation.
 */
package com.tellalin.corporation.bosesleep.productupdate.data

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "UPDATE-MANIFEST", strict = false)
class ProductUpdateManifestXml {

    @field:Attribute(name = "REVISION") lateinit var revision: String

    /**
     * Simple XML treats elements as required by default, so a manifest that lacks any of these
     * fails to deserialize.
     */
    @field:Element(name = "SYSTEM-VERSION") lateinit var systemVersion: SystemVersionXml

    @field:Element(name = "MCU-IMAGE") lateinit var mcuImage: McuImageXml

    @field:Element(name = "RADIO-IMAGE") lateinit var radioImage: RadioImageXml

    @field:Element(name = "CHARGE-CASE-IMAGE") lateinit var chargeCaseImage: ChargeCaseImageXml

    /**
     * Built anew on each read in fixed order (MCU, radio, charge case), and throws if read before
     * parsing has set the fields.
     */
    val firmwareImageXmls: List<BaseFirmwareImageXml>
        get() = listOf(mcuImage, radioImage, chargeCaseImage)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProductUpdateManifestXml

        if (revision != other.revision) return false
        if (systemVersion != other.systemVersion) return false
        if (mcuImage != other.mcuImage) return false
        if (radioImage != other.radioImage) return false
        if (chargeCaseImage != other.chargeCaseImage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = revision.hashCode()
        result = 31 * result + systemVersion.hashCode()
        result = 31 * result + mcuImage.hashCode()
        result = 31 * result + radioImage.hashCode()
        result = 31 * result + chargeCaseImage.hashCode()
        return result
    }
}
