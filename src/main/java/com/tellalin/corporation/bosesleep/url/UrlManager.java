/*
 * Extends UrlProvider with calls that expose the desired product help and firmware release notes
 * URLs and that record and query whether each has been verified.
 */
package com.tellalin.corporation.bosesleep.url;

import androidx.annotation.NonNull;

public interface UrlManager extends UrlProvider {

    void setVerifiedProductHelpUrl(boolean verified);

    @NonNull
    String getDesiredProductHelpUrl();

    boolean hasVerifiedProductHelpUrl();

    void setVerifiedFirmwareReleaseNotesUrl(boolean verified);

    @NonNull
    String getDesiredFirmwareReleaseNotesUrl();

    boolean hasVerifiedFirmwareReleaseNotesUrl();
}
