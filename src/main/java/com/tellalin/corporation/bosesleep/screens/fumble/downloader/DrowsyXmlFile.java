/*
 * Maps the firmware index XML into nested DEVICE, HARDWARE, RELEASE and IMAGE objects through
 * Simple XML annotations, with strict = false so unknown elements and attributes are skipped.
 * Callers query it in two ways: a list of server versions built from each RELEASE revision, and
 * the download URL of one revision built from that release's host, path and image file name.
 * Releases can also be ordered by their dotted revision numbers.
 */
package com.tellalin.corporation.bosesleep.screens.fumble.downloader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellalin.corporation.bosesleep.compatibility.ServerFirmwareVersion;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * This class is used to parse out the XMl into classes for us to navigate that file in Java.
 */
@Root(name = "INDEX ", strict = false)
public class DrowsyXmlFile {

    @Element(name = "DEVICE")
    private Device device;

    /**
     * @return extract the revision from the XML file to store in our server firmware version objects.
     */
    public List<ServerFirmwareVersion> getServerReleases() {
        List<ServerFirmwareVersion> toReturn = new ArrayList<>();
        // Keeps the RELEASE order of the XML, producing one ServerFirmwareVersion per element,
        // each built with false as its second argument.
        for (Device.Hardware.Release release : this.device.hardware.release) {
            ServerFirmwareVersion toAdd = new ServerFirmwareVersion(release.revision, false);
            toReturn.add(toAdd);
        }

        return toReturn;
    }

    @Nullable
    public String getDownloadUrlByRevision(String revision) {
        for (Device.Hardware.Release release : device.hardware.release) {
            // This is an exact string match, so "1.0" does not find a release listed as "1.0.0"
            // even though compareTo ranks them equal. The first match wins, and no match returns
            // null.
            if (release.revision.equals(revision)) {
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
                @Attribute(name = "HTTPHOST")
                private String httpPost;

                @Attribute(name = "URLPATH")
                private String urlPath;

                @Attribute(name = "REVISION")
                private String revision;

                @Attribute(name = "LANGUAGES")
                private String languages;

                @Element(name = "IMAGE")
                private Image image;

                @Root(name = "IMAGE", strict = false)
                static class Image {
                    @Attribute(name = "SUBID")
                    private String subid;

                    @Attribute(name = "NOFORCE")
                    private String noForce;

                    @Attribute(name = "REVISION")
                    private String revision;

                    @Attribute(name = "LENGTH")
                    private String length;

                    @Attribute(name = "CRC")
                    private String crc;

                    @Attribute(name = "FILENAME")
                    private String fileName;
                }

                @Override
                public int compareTo(@NonNull Release o) {

                    final String[] thisValue = this.revision.split("\\.");
                    final String[] otherValue = o.revision.split("\\.");

                    // Holds the larger of the two part counts, so the loop covers every part of
                    // both revisions and a part missing from the shorter one counts as 0.
                    final int minLength = (thisValue.length > otherValue.length) ? thisValue.length : otherValue.length;

                    for (int i = 0; i < minLength; ++i) {
                        // Parts compare as integers: "1.10" against "1.9" returns 1 at the second
                        // part because 10 > 9, "2.0" against "2" returns 0, and a non-numeric part
                        // throws NumberFormatException.
                        int thisValueI = (i >= thisValue.length) ? 0 : Integer.parseInt(thisValue[i]);
                        int otherValueI = (i >= otherValue.length) ? 0 : Integer.parseInt(otherValue[i]);

                        if (thisValueI > otherValueI) {
                            return 1;
                        } else if (thisValueI < otherValueI) {
                            return -1;
                        }
                    }

                    return 0;
                }

                @Override
                public String toString() {
                    return this.revision;
                }

                public String getFormattedUrl() {
                    // Joins the three strings with no separator added, so any slash must already
                    // be part of HTTPHOST or URLPATH.
                    return httpPost + urlPath + image.fileName;
                }
            }
        }
    }
}
