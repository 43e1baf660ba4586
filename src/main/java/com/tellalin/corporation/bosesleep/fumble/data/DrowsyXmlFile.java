/*
 * Maps an XML release index onto objects with the Simple XML library and answers firmware queries
 * from it. The root holds one DEVICE element, which holds one HARDWARE element, which holds a flat
 * list of RELEASE elements, each with an IMAGE child. getServerReleases turns the revision of
 * every release into a FirmwareVersion. getDownloadUrlByRevision finds a release by its revision
 * and joins its host, path and image file name into a URL.
 */
package com.tellalin.corporation.bosesleep.fumble.data;

import com.tellalin.ble.utils.FirmwareVersion;
import com.tellalin.corporation.bosesleep.fumble.repository.DrowsyServerFirmwareRepo;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * strict = false lets Simple XML skip elements and attributes that are not mapped here. Mapped
 * attributes and elements are still required by default, so a release missing one of them fails
 * deserialization.
 */
@Root(name = "INDEX ", strict = false)
public class DrowsyXmlFile implements DrowsyServerFirmwareRepo {

    @Element(name = "DEVICE")
    private Device device;

    @Override
    public List<FirmwareVersion> getServerReleases() {
        // Expects deserialization to have filled device, hardware and the release list. The output
        // keeps document order, not revision order.
        List<FirmwareVersion> releases = new ArrayList<>(device.hardware.release.size());
        for( Device.Hardware.Release release : device.hardware.release){
            releases.add(FirmwareVersion.Companion.fromString(release.revision));
        }
        return releases;
    }

    @Override
    public String getDownloadUrlByRevision(String revision) {
        for(Device.Hardware.Release release : device.hardware.release){
            // Matching uses exact string equality rather than compareRevision, so two spellings of
            // the same version do not match. The first matching release wins, and null means no
            // release matched.
            if(release.revision.equals(revision)){
                return release.getFormattedUrl();
            }
        }
        return null;
    }

    @Root(name = "DEVICE", strict = false)
    static class Device {
        @Element(name = "HARDWARE")
        private Hardware hardware;

        @Root(name = "HARDWARE", strict = false)
        static class Hardware {
            /**
             * inline = true means the RELEASE elements sit directly under HARDWARE, with no
             * wrapping list element.
             */
            @ElementList(inline = true, name = "RELEASE")
            private List<Release> release;

            @Root(name = "RELEASE", strict = false)
            static class Release implements Comparable<Release> {
                @Attribute(name = "REVISION")
                private String revision;

                @Attribute(name = "LANGUAGES")
                private String languages;

                @Attribute(name = "HTTPHOST")
                private String httpPost;

                @Attribute(name = "URLPATH")
                private String urlPath;

                @Element(name = "IMAGE")
                private Image image;

                // Releases are ordered by their revision strings
                @Override
                public int compareTo(Release release) {
                    return FumbleDataUtils.compareRevision(this.revision, release.revision);
                }

                @Override
                public String toString() {
                    return revision;
                }

                @Root(name = "IMAGE", strict = false)
                static class Image {
                    @Attribute(name = "REVISION")
                    private String revision;

                    @Attribute(name = "FILENAME")
                    private String fileName;

                    @Attribute(name = "CRC")
                    private String crc;

                    @Attribute(name = "LENGTH")
                    private String length;

                    @Attribute(name = "SUBID")
                    private String subid;

                    @Attribute(name = "NOFORCE")
                    private String noForce;
                }

                // this is the URL where we can download the new device image
                String getFormattedUrl() {
                    // This is plain concatenation with no separators added: host "a", path "b/"
                    // and file "c.bin" give "ab/c.bin", so any slashes must already be in the
                    // attribute values.
                    return httpPost + urlPath + image.fileName;
                }
            }
        }
    }
}
