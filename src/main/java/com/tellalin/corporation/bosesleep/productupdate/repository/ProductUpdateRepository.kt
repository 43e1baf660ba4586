/*
 * Holds mutable product update state: the last product update xml and system release, both null
 * until callers assign them. The two derived properties recompute from productUpdateXml on every
 * read, so they always reflect the latest assignment rather than a snapshot.
 */
package com.tellalin.corporation.bosesleep.productupdate.repository

import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.corporation.bosesleep.fumble.data.ProductUpdateXml
import com.tellalin.corporation.bosesleep.fumble.data.findLatestHardware
import com.tellalin.corporation.bosesleep.productupdate.data.SystemRelease
import com.tellalin.corporation.bosesleep.systemspec.compatibility.ServerFirmwareList

/**
 * Product update repository.
 *
 * Has the latest product update xml file and the [SystemRelease].
 */
class ProductUpdateRepository {
    var productUpdateXml: ProductUpdateXml? = null
    var systemRelease: SystemRelease? = null

    /**
     * Follows device, then the latest hardware, then its releases, and parses each revision
     * string. Revisions that fail to parse are dropped by mapNotNull. A null at any step yields an
     * empty list.
     */
    val serverReleases: List<FirmwareVersion>
        get() = productUpdateXml
            ?.device
            ?.let { device ->
                findLatestHardware(device)
            }
            ?.releaseList
            ?.mapNotNull { release ->
                FirmwareVersion.fromString(release.revision)
            }
            ?: listOf()

    /**
     * A new ServerFirmwareList is built on each access. It wraps an empty list when no xml is set.
     */
    val serverFirmwareList: ServerFirmwareList
        get() = ServerFirmwareList(serverReleases)
}
