/*
 * Receives the separation result for AdjustActivity and writes directly into that activity's
 * public fields. On failure it hides the loading dialog and shows the message together with the
 * code. On success it records both source paths and creates one media store entry per part. It
 * then stores their file paths as the output paths, queues two AdjustTaskRunnable steps on the
 * activity's executor, and schedules a third step 500 ms later.
 */
package com.solvalin.accompaniment.ui.audio;

import android.net.Uri;
import android.os.Handler;

import app.media.MediaUtils;

import files.FileUtil;

import com.solvalin.accompaniment.bean.AccompanyInfo;
import com.solvalin.accompaniment.net.ApiObserver;
import com.solvalin.accompaniment.net.Response;
import com.solvalin.accompaniment.view.commonView.HintDialog;

import app.payment.KotlinChecks;

import app.elmelix.AdjustTaskRunnable;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class AdjustSeparationObserver extends ApiObserver<AccompanyInfo> {
    public final AdjustActivity activity;

    public AdjustSeparationObserver(AdjustActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * The hint joins the message and the code with six asterisks. For example, msg timeout and
     * code 500 show as timeout******500.
     */
    @Override
    public final void onFailure(int code, String msg) {
        KotlinChecks.checkNotNullParameter(msg, "msg");
        this.activity.hideLoadingDialog();
        ((HintDialog) this.activity.hintDialog.getValue()).showHint(msg + "******" + code);
    }

    @Override
    public final void onSuccess(Response<AccompanyInfo> response) {
        KotlinChecks.checkNotNullParameter(response, "response");
        AccompanyInfo data = response.getData();
        // A response without data leaves both source paths null.
        this.activity.vocalsPath = data != null ? data.getVocals() : null;
        AccompanyInfo data2 = response.getData();
        this.activity.accompanimentPath = data2 != null ? data2.getAccompaniment() : null;
        AccompanyInfo data3 = response.getData();
        if (data3 != null) {
            data3.getVocalsName();
        }
        AccompanyInfo data4 = response.getData();
        if (data4 != null) {
            data4.getAccompanimentName();
        }
        AdjustActivity adjustActivity3 = this.activity;
        String vocalsPath = adjustActivity3.vocalsPath;
        KotlinChecks.checkNotNull(vocalsPath);
        // The new entry takes the source's extension, for example .wav, and gets the suffix passed
        // as the third argument.
        Uri insertAudioFile = MediaUtils.insertAudioFile(adjustActivity3, "." + MediaUtils.getFileExtension(vocalsPath), "_人声分离");
        // String.valueOf means a null file result is stored as the text "null" rather than a null
        // reference.
        this.activity.vocalsOutputPath = String.valueOf(FileUtil.uriToFile(this.activity, insertAudioFile));
        AdjustActivity adjustActivity4 = this.activity;
        String accompanimentPath = adjustActivity4.accompanimentPath;
        KotlinChecks.checkNotNull(accompanimentPath);
        Uri insertAudioFile2 = MediaUtils.insertAudioFile(adjustActivity4, "." + MediaUtils.getFileExtension(accompanimentPath), "_伴奏提取");
        this.activity.accompanimentOutputPath = String.valueOf(FileUtil.uriToFile(this.activity, insertAudioFile2));
        Executor executor = this.activity.executor;
        KotlinChecks.checkNotNull(executor);
        // The executor has a single thread, so step 1 runs to completion before step 2 starts.
        executor.execute(new AdjustTaskRunnable(this.activity, 1));
        Executor executor2 = this.activity.executor;
        KotlinChecks.checkNotNull(executor2);
        executor2.execute(new AdjustTaskRunnable(this.activity, 2));
        ExecutorService executorService = this.activity.executor;
        KotlinChecks.checkNotNull(executorService);
        // shutdown lets both queued steps finish, but after it the executor refuses any new task.
        executorService.shutdown();
        this.activity.hideLoadingDialog();
        // new Handler() binds to the looper of the thread that calls onSuccess. Step 3 runs after
        // a fixed 500 ms and does not wait on the executor.
        new Handler().postDelayed(new AdjustTaskRunnable(this.activity, 3), 500L);
    }
}
