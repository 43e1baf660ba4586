package com.tellalin.corporation.bosesleep.fumble.data

import com.tellalin.corporation.bosesleep.util.crc.XmlCrcUtils
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * The firmware index (index.xml): INDEX > DEVICE > HARDWARE* > RELEASE* > IMAGE. Data classes, so
 * two downloads of the same index are equal.
 */
@Root(name = "INDEX", strict = false)
data class ProductUpdateXml(
    @field:Element(name = "DEVICE") var device: DeviceXml? = null
)

@Root(name = "DEVICE", strict = false)
data class DeviceXml(
    @field:ElementList(inline = true, entry = "HARDWARE", required = false) var hardwareList: List<HardwareXml>? = null
)

@Root(name = "HARDWARE", strict = false)
data class HardwareXml(
    @field:Attribute(name = "REVISION") var revision: String = "",
    @field:ElementList(inline = true, entry = "RELEASE", required = false) var releaseList: List<ReleaseXml>? = null
)

@Root(name = "RELEASE", strict = false)
data class ReleaseXml(
    @field:Attribute(name = "REVISION") var revision: String = "",
    @field:Attribute(name = "HTTPHOST") var httpHost: String = "",
    @field:Attribute(name = "URLPATH") var urlPath: String = "",
    @field:Element(name = "IMAGE") var image: ImageXml? = null
) {
    /**
     * Where the release's image is downloaded: host, path and file name joined as they are.
     */
    val formattedUrl: String?
        get() = image?.let { httpHost + urlPath + it.fileName }
}

@Root(name = "IMAGE", strict = false)
data class ImageXml(
    @field:Attribute(name = "FILENAME") var fileName: String = "",
    @field:Attribute(name = "CRC") var crcString: String = "",
    @field:Attribute(name = "LENGTH") var lengthString: String = ""
) {
    val crc: Long
        get() = XmlCrcUtils.hexCrcStringToLong(crcString)

    val length: Long
        get() = lengthString.toLong()
}

/**
 * The HARDWARE entry with the highest revision, or null when the device lists none.
 */
fun findLatestHardware(device: DeviceXml): HardwareXml? =
    device.hardwareList?.maxWithOrNull { a, b -> FumbleDataUtils.compareRevision(a.revision, b.revision) }

/**
 * The newest release of the latest hardware that is older than [minIncompatibleRevision], the
 * first revision the buds cannot take. Null when there is none or that revision does not parse.
 */
fun findLatestCompatibleReleaseXml(productUpdateXml: ProductUpdateXml, minIncompatibleRevision: String): ReleaseXml? =
    productUpdateXml.device
        ?.let { findLatestHardware(it) }
        ?.releaseList
        ?.filter { FumbleDataUtils.compareRevision(it.revision, minIncompatibleRevision) < 0 }
        ?.maxWithOrNull { a, b -> FumbleDataUtils.compareRevision(a.revision, b.revision) }
