/*
 * Acts as a Product-type TumbleDisplay whose content is a file loaded once from resources. Every
 * getter returns a fixed value, and serialize hands back the bytes copied into its buffer at
 * construction.
 */
package com.tellalin.corporation.bosesleep.playlists.test;

import com.tellalin.corporation.bosesleep.ble.tumble.TumbleDisplay;
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleType;
import com.tellalin.corporation.bosesleep.screens.sound.DefaultFileDownloader;

import java.nio.ByteBuffer;
import java.util.Locale;

public class MockPlaylistProductDisplay implements TumbleDisplay {

    private final static int PLAYLIST_FILE_ID = 111;
    private final static String playlistUrl = "https://images.example/avatar-t500x500.jpg";
    /**
     * This runs when the class initializes, so a failure in the resource read shows up on the
     * first use of the class.
     */
    private final static byte[] playlistFile = DefaultFileDownloader.getfilefromResources().array();
    private final static String transferName = "MockPlaylistProductDisplay";

    private ByteBuffer byteBuffer;


    /**
     * The buffer is sized to the file exactly, so its backing array holds the file bytes with no
     * padding.
     */
    public MockPlaylistProductDisplay() {
        byteBuffer = ByteBuffer.allocate(playlistFile.length);
        byteBuffer.put(playlistFile);
    }

    @Override
    public TumbleType getTumbleType() {
        return TumbleType.Product;
    }

    /**
     * Returns the buffer's backing array itself, so any change the caller makes alters what later
     * calls return.
     */
    public byte[] serialize() {
        return byteBuffer.array();
    }

    public int getFileSizeBytes() {
        return byteBuffer.array().length;
    }

    @Override
    public int getCurrentFileId() {
        return PLAYLIST_FILE_ID;
    }

    @Override
    public String getName(Locale locale) {
        return transferName;
    }

    @Override
    public String getProductId() {
        return "";
    }

    @Override
    public String getThumbnailImageURI() {
        return playlistUrl;
    }
}
