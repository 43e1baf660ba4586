/*
 * A required takeover step that, when prepared, checks on an I/O thread whether the desired
 * product help and firmware release notes URLs answer a HEAD request with status 200. It records
 * each result through UrlManager, so later lookups use either the desired or the fallback URL. A
 * check is skipped when the stored choice already matches the desired URL. Once the Completable
 * from prepare terminates, hasBeenCompleted reports true, and it also reports true whenever the
 * product help URL is already verified.
 */
package com.tellalin.corporation.bosesleep.url;

import android.app.Activity;
import android.content.Intent;

import com.tellalin.corporation.bosesleep.takeover.TakeoverItem;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class UrlTakeoverItem implements TakeoverItem {

    private static final int URL_REQUEST_ID = 141;

    /**
     * A single client is shared by all instances, so its connection pool and threads are reused
     * across checks.
     */
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient();

    private final UrlManager urlManager;
    private boolean allUrlsChecked;

    public UrlTakeoverItem(UrlManager urlManager) {
        this.urlManager = urlManager;
    }

    @Override
    public boolean hasBeenCompleted() {
        return allUrlsChecked || urlManager.hasVerifiedProductHelpUrl();
    }

    private void onAllUrlsChecked() {
        allUrlsChecked = true;
    }

    private Single<Boolean> buildProductHelpChecker() {
        // hasVerifiedProductHelpUrl is read when this method runs, that is, when prepare() is
        // called, not when the returned Single is subscribed.
        return urlManager.hasVerifiedProductHelpUrl()
                ? Single.just(true)
                : buildUrlChecker(urlManager.getDesiredProductHelpUrl())
                .doOnSuccess(urlManager::setVerifiedProductHelpUrl);
    }

    private Single<Boolean> buildFirmwareNotesChecker() {
        return urlManager.hasVerifiedFirmwareReleaseNotesUrl()
                ? Single.just(true)
                : buildUrlChecker(urlManager.getDesiredFirmwareReleaseNotesUrl())
                .doOnSuccess(urlManager::setVerifiedFirmwareReleaseNotesUrl);
    }

    // Sends a HEAD request; any failure counts as an unreachable URL.
    private Single<Boolean> buildUrlChecker(String urlString) {
        return Single.fromCallable(() -> {
            Request request = new Request.Builder()
                    .url(urlString)
                    .head()
                    .build();
            try (Response response = HTTP_CLIENT.newCall(request).execute()) {
                Timber.d("Checking URL: %s Response: %d", urlString, response.code());
                // A default OkHttpClient follows redirects, so this tests the final response's
                // code; any other status, such as 404, stores the fallback URL.
                return response.code() == 200;
            }
        }).onErrorReturnItem(false);
    }

    @Override
    public Completable prepare() {
        return buildProductHelpChecker()
                .concatWith(buildFirmwareNotesChecker())
                .reduce(true, (res, val) -> res && val)
                .subscribeOn(Schedulers.io())
                .ignoreElement()
                .doOnTerminate(this::onAllUrlsChecked);
    }

    @Override
    public int getId() {
        return URL_REQUEST_ID;
    }

    @Override
    public boolean isRequired() {
        return true;
    }

    @Override
    public void launch(Activity activity) {

    }

    @Override
    public boolean isSuccessfulResult(int requestCode, Intent data) {
        // Accepts any request code and any data.
        return true;
    }

    @Override
    public void markAsComplete() {

    }
}
