package com.solvalin.accompaniment.ui.video;

import com.solvalin.accompaniment.bean.AccompanyInfo;
import com.solvalin.accompaniment.net.ApiObserver;
import com.solvalin.accompaniment.net.Response;

import app.payment.KotlinChecks;

/**
 * Handles the separation result of the audio taken from the video; both outcomes go to
 * AudioInfoObserver (hint on failure, download of the accompaniment on success).
 */
public final class VideoClearRenSeparationObserver extends ApiObserver<AccompanyInfo> {
    public final AudioInfoObserver observer;

    public VideoClearRenSeparationObserver(VideoClearRenActivity activity) {
        super();
        this.observer = new AudioInfoObserver(activity);
    }

    @Override
    public final void onFailure(int code, String msg) {
        KotlinChecks.checkNotNullParameter(msg, "msg");
        this.observer.onFailure(code, msg);
    }

    @Override
    public final void onSuccess(Response<AccompanyInfo> response) {
        KotlinChecks.checkNotNullParameter(response, "response");
        this.observer.onSuccess(response);
    }
}
