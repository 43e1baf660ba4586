/*
 * Maps the MCU image element using only the shared firmware attributes and equality.
 */
package com.tellalin.corporation.bosesleep.productupdate.data

import org.simpleframework.xml.Root

@Root(name = "MCU-IMAGE", strict = false)
class McuImageXml : BaseFirmwareImageXml()
