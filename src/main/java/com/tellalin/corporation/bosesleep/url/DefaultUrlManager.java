/*
 * Resolves the sound library and firmware download URLs directly from string resources. For
 * product help and firmware release notes, it remembers in SharedPreferences which of two
 * candidates to use, the desired one or the fallback. A checker calls setVerified… with the
 * outcome of testing the desired URL. The getters then read the stored choice, and hasVerified…
 * reports whether that stored choice equals the desired resource string.
 */
package com.tellalin.corporation.bosesleep.url;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;

import java.util.Objects;

public class DefaultUrlManager implements UrlManager {

    /**
     * These are the keys under which the chosen URL strings are stored; renaming them leaves
     * values that were already saved unreachable.
     */
    private static final String PRODUCT_HELP_KEY = "productHelpUrl";
    private static final String FW_RELEASE_HELP_KEY = "releaseNotesUrl";
    private final AutoUpdateResources resources;
    private final SharedPreferences sharedPreferences;

    DefaultUrlManager(AutoUpdateResources resources,
                      SharedPreferences sharedPreferences) {
        this.resources = resources;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void setVerifiedProductHelpUrl(boolean verified) {
        String urlToUse = verified ? getDesiredProductHelpUrl() : getFallbackProductHelpUrl();
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate getProductHelpUrl already sees the new value.
        sharedPreferences.edit().putString(PRODUCT_HELP_KEY, urlToUse).apply();
    }

    @NonNull
    private String getFallbackProductHelpUrl() {
        return resources.getString(R.string.fallback_product_help_url);
    }

    @NonNull
    private String getFallbackFirmwareReleaseNotesUrl() {
        return resources.getString(R.string.fallback_firmware_notes_url);
    }

    @Override
    @NonNull
    public String getSoundLibraryUrl() {
        return resources.getString(R.string.sound_library_url);
    }

    @Override
    @NonNull
    public String getDesiredProductHelpUrl() {
        return resources.getString(R.string.product_help_url);
    }

    @Override
    @NonNull
    public String getProductHelpUrl() {
        // Before any setVerifiedProductHelpUrl call the key is absent, and the fallback resource
        // string is returned.
        return sharedPreferences.getString(PRODUCT_HELP_KEY, getFallbackProductHelpUrl());
    }

    @Override
    @NonNull
    public String getFirmwareDownloadUrl() {
        return resources.getString(R.string.fw_download_url);
    }

    @Override
    @NonNull
    public String getFirmwareReleaseNotesUrl() {
        return sharedPreferences.getString(FW_RELEASE_HELP_KEY, getFallbackFirmwareReleaseNotesUrl());
    }

    @Override
    public boolean hasVerifiedProductHelpUrl() {
        String desiredUrl = getDesiredProductHelpUrl();
        String existingUrl = sharedPreferences.getString(PRODUCT_HELP_KEY, getFallbackProductHelpUrl());
        // An absent key reads as the fallback, so this stays false until true has been passed to
        // the setter, unless the fallback and desired resources hold identical text.
        return Objects.equals(existingUrl, desiredUrl);
    }

    @Override
    public void setVerifiedFirmwareReleaseNotesUrl(boolean verified) {
        String urlToUse = verified ? getDesiredFirmwareReleaseNotesUrl() : getFallbackFirmwareReleaseNotesUrl();
        sharedPreferences.edit().putString(FW_RELEASE_HELP_KEY, urlToUse).apply();
    }

    @Override
    @NonNull
    public String getDesiredFirmwareReleaseNotesUrl() {
        return resources.getString(R.string.firmware_notes_url);
    }

    @Override
    public boolean hasVerifiedFirmwareReleaseNotesUrl() {
        String desiredUrl = getDesiredFirmwareReleaseNotesUrl();
        String existingUrl = sharedPreferences.getString(FW_RELEASE_HELP_KEY, getFallbackFirmwareReleaseNotesUrl());
        return Objects.equals(existingUrl, desiredUrl);
    }
}
