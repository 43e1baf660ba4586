/*
 * Opens a MediaPlayer only once both a path and a surface exist, whichever arrives last. Calls to
 * start and seekTo made before preparation are stored and applied in the prepared callback. When
 * the surface is destroyed, the player is released and its position is kept for the next open.
 */
package com.sprylab.android.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

/**
 * Stand-in for the sprylab TextureVideoView library (not served by Maven Central): a TextureView
 * that plays one video through a MediaPlayer. Only the members the app calls.
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    private static final String TAG = "TextureVideoView";

    private Uri uri;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private boolean prepared;
    private boolean playWhenPrepared;
    private int seekWhenPrepared;
    private boolean shouldRequestAudioFocus = true;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnCompletionListener onCompletionListener;

    public TextureVideoView(Context context) {
        this(context, null);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSurfaceTextureListener(this);
    }

    public void setVideoPath(String path) {
        uri = Uri.parse(path);
        seekWhenPrepared = 0;
        openVideo();
    }

    public void setShouldRequestAudioFocus(boolean shouldRequestAudioFocus) {
        this.shouldRequestAudioFocus = shouldRequestAudioFocus;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void start() {
        if (prepared) {
            mediaPlayer.start();
        }
        playWhenPrepared = true;
    }

    public void pause() {
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        playWhenPrepared = false;
    }

    public void seekTo(int msec) {
        if (prepared) {
            mediaPlayer.seekTo(msec);
        } else {
            seekWhenPrepared = msec;
        }
    }

    public int getDuration() {
        return prepared ? mediaPlayer.getDuration() : -1;
    }

    /**
     * Opens the player once both the path and the surface are there.
     */
    private void openVideo() {
        if (uri == null || surface == null) {
            return;
        }
        release();
        if (shouldRequestAudioFocus) {
            AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(mp);
            }
            if (seekWhenPrepared != 0) {
                mp.seekTo(seekWhenPrepared);
            }
            if (playWhenPrepared) {
                mp.start();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            playWhenPrepared = false;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mp);
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Log.w(TAG, "Video error " + what + "/" + extra + " for " + uri);
            return true;
        });
        try {
            mediaPlayer.setDataSource(getContext(), uri);
            mediaPlayer.setSurface(surface);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            Log.w(TAG, "Unable to open " + uri, e);
            release();
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        openVideo();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (prepared) {
            seekWhenPrepared = mediaPlayer.getCurrentPosition();
        }
        release();
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
