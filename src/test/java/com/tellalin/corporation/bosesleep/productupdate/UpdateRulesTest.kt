/*
 * Checks the update rules without any server. It covers FirmwareVersion and compareRevision
 * ordering, findLatestCompatibleReleaseXml on an index read from the INDEX string by SimpleXml's
 * Persister, and ProductUpdateValidator on files the test writes into a temp folder. manifestFor
 * builds the manifest XML from those files' real CRC32 and length. The test can then damage,
 * delete or grow the files and see which image names the validator reports.
 */
package com.tellalin.corporation.bosesleep.productupdate

import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.corporation.bosesleep.fumble.data.FumbleDataUtils
import com.tellalin.corporation.bosesleep.fumble.data.ProductUpdateXml
import com.tellalin.corporation.bosesleep.fumble.data.findLatestCompatibleReleaseXml
import com.tellalin.corporation.bosesleep.productupdate.data.ProductUpdateManifestXml
import com.tellalin.corporation.bosesleep.productupdate.util.ProductUpdateValidator
import com.tellalin.corporation.bosesleep.productupdate.util.ProductUpdateValidator.ProductUpdateValidationResult
import java.io.File
import java.nio.file.Files
import java.util.zip.CRC32
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.simpleframework.xml.core.Persister

/**
 * Rules of the update check: version order, the index's latest compatible release, and the
 * manifest's image checks, on data the test makes.
 */
class UpdateRulesTest {

    @Test
    fun versionComparison() {
        // !! makes any string that does not parse fail the test at once.
        val v = { s: String -> FirmwareVersion.fromString(s)!! }
        assertTrue(v("11.16.0.0").newerThan(v("11.9.0.0")))
        // Three parts are accepted, and the higher first part wins whatever the later parts hold.
        assertTrue(v("2.0.0").newerThan(v("1.99.99.99")))
        // A missing fourth part equals 0.
        assertEquals(v("1.2.3"), v("1.2.3.0"))
        // Two parts are not accepted.
        assertNull(FirmwareVersion.fromString("1.2"))
        assertTrue(FumbleDataUtils.compareRevision("1.10.0", "1.9.0") > 0)
        // A revision that does not parse sorts before one that does.
        assertTrue(FumbleDataUtils.compareRevision("beta", "0.0.1") < 0)
    }

    @Test
    fun indexGivesLatestReleaseBelowNextIncompatible() {
        val index = Persister().read(ProductUpdateXml::class.java, INDEX)
        assertEquals("11.16.0.0", findLatestCompatibleReleaseXml(index, "12.0.0.0")!!.revision)
        assertEquals("11.9.0.0", findLatestCompatibleReleaseXml(index, "11.16.0.0")!!.revision)
        // Nothing in the list is below 11.0.0.0.
        assertNull(findLatestCompatibleReleaseXml(index, "11.0.0.0"))
        val release = findLatestCompatibleReleaseXml(index, "256.0.0.0")!!
        // The URL is the release's HTTPHOST, then its URLPATH, then the image FILENAME.
        assertEquals("http://localhost:8080/eb/kingsley/update-11.16.0.0.zip", release.formattedUrl)
        // The hex CRC attribute is read into a Long.
        assertEquals(0x98E85BE2L, release.image!!.crc)
        assertEquals(1474L, release.image!!.length)
    }

    @Test
    fun manifestValidationChecksEveryImage() {
        val dir = Files.createTempDirectory("update").toFile()
        val images = listOf("bud.bin" to "bud image", "radio.bin" to "radio image", "case.bin" to "case image")
        images.forEach { (name, text) -> File(dir, name).writeText(text) }
        // The manifest lists each file's real CRC32 and byte length, so the untouched folder must
        // validate.
        val manifest = Persister().read(ProductUpdateManifestXml::class.java, manifestFor(dir, images))

        assertEquals(ProductUpdateValidationResult.Valid, ProductUpdateValidator.validate(dir, manifest))

        // Same length, one byte changed: the CRC check refuses it.
        File(dir, "radio.bin").writeText("radio imagE")
        // The cast fails the test if validate returns any other kind of result.
        val badCrc = ProductUpdateValidator.validate(dir, manifest) as ProductUpdateValidationResult.BadImageFile
        assertEquals(listOf("radio.bin"), badCrc.badImages.map { it.filename })

        // Right CRC of other bytes but a missing file and a longer file are refused too.
        File(dir, "radio.bin").writeText("radio image")
        File(dir, "case.bin").delete()
        File(dir, "bud.bin").appendText("!")
        val bad = ProductUpdateValidator.validate(dir, manifest) as ProductUpdateValidationResult.BadImageFile
        // radio.bin has its first text back and passes; the deleted case image and the lengthened
        // bud image are both reported, in the order the manifest lists them.
        assertEquals(listOf("bud.bin", "case.bin"), bad.badImages.map { it.filename })

        // A folder that does not exist gives BadUnzipFolder instead of per-image results.
        assertEquals(
            ProductUpdateValidationResult.BadUnzipFolder,
            ProductUpdateValidator.validate(File(dir, "missing"), manifest)
        )
        // Reached only when every assertion above has passed.
        dir.deleteRecursively()
    }

    /**
     * Tags follow the list order, so images must be given as bud, radio, case; entry i gets
     * version 1.0.0.i, and every entry except the first gets TARGET="0".
     */
    private fun manifestFor(dir: File, images: List<Pair<String, String>>): String {
        val tags = listOf("MCU-IMAGE", "RADIO-IMAGE", "CHARGE-CASE-IMAGE")
        val elements = images.mapIndexed { i, (name, _) ->
            val bytes = File(dir, name).readBytes()
            // CRC32 of the file's bytes, written as 0x plus lowercase hex, which the validator
            // accepts since the untouched folder validates.
            val crc = CRC32().apply { update(bytes) }.value
            """<${tags[i]} FILENAME="$name" VERSION="1.0.0.$i" CRC="0x${java.lang.Long.toHexString(crc)}" LENGTH="${bytes.size}"${if (i > 0) " TARGET=\"0\"" else ""}/>"""
        }
        return """<UPDATE-MANIFEST REVISION="11.16.0.0"><SYSTEM-VERSION DATE="2020-01-01" REVISION="11.16.0.0"/>${elements.joinToString("")}</UPDATE-MANIFEST>"""
    }

    companion object {
        private val INDEX = """
            <INDEX><DEVICE>
              <HARDWARE REVISION="0.9.0.0">
                <RELEASE REVISION="20.0.0.0" HTTPHOST="http://old" URLPATH="/"><IMAGE FILENAME="old.zip" CRC="0x1" LENGTH="1"/></RELEASE>
              </HARDWARE>
              <HARDWARE REVISION="1.0.0.0">
                <RELEASE REVISION="11.9.0.0" HTTPHOST="http://localhost:8080" URLPATH="/eb/kingsley/"><IMAGE FILENAME="update-11.9.0.0.zip" CRC="0x2" LENGTH="2"/></RELEASE>
                <RELEASE REVISION="11.16.0.0" HTTPHOST="http://localhost:8080" URLPATH="/eb/kingsley/"><IMAGE FILENAME="update-11.16.0.0.zip" CRC="0x98E85BE2" LENGTH="1474"/></RELEASE>
                <RELEASE REVISION="256.0.0.0" HTTPHOST="http://localhost:8080" URLPATH="/eb/kingsley/"><IMAGE FILENAME="update-256.0.0.0.zip" CRC="0x0" LENGTH="1024"/></RELEASE>
              </HARDWARE>
            </DEVICE></INDEX>
        """.trimIndent()
    }
}
