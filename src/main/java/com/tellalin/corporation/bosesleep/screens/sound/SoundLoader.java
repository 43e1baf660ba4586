/*
 * Looks up one sound by id as soon as it is constructed and hands it to the callback. Dependencies
 * are injected first. The lookup is then subscribed on the io scheduler, and the subscription is
 * disposed before the callback runs.
 */
package com.tellalin.corporation.bosesleep.screens.sound;

import android.content.Context;

import com.tellalin.corporation.bosesleep.HypnoApp;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class SoundLoader {

    private SoundLoaderCallback callback;
    private Disposable soundDisposable;

    @Inject SoundManager soundManager;

    public SoundLoader(Context context, int soundId, SoundLoaderCallback callback) {
        this.callback = callback;

        ((HypnoApp) context.getApplicationContext()).getComponent().inject(this);

        dispose();

        soundDisposable = soundManager
                .getSoundById(soundId)
                .subscribeOn(Schedulers.io())
                .subscribe(sound -> complete(sound),
                        err -> Timber.e("Unable to find sound with Id: %d", soundId));
    }

    private void complete(SoundInformation sound) {
        dispose();
        // There is no observeOn, so this runs on whichever thread the lookup emits on.
        callback.soundLoaded(sound);
    }

    public void dispose() {
        if (soundDisposable != null && !soundDisposable.isDisposed()) {
            soundDisposable.dispose();
            soundDisposable = null;
        }
    }
}
