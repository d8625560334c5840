/*
 * Handles files opened from another app. When the screen is started with the VIEW action,
 * onInitView shows a loading dialog and submits ExecuteTask to a single-thread executor, so the
 * read runs off the main thread. onInitData has to run before onInitView because it creates the
 * executor, and onDestroy shuts that executor down.
 */
package com.solvalin.accompaniment.ui;

import android.os.Bundle;

import app.payment.KotlinChecks;

import app.ui.callback.ExecuteTask;

import app.typecast.LazyValue;

import app.engine.ScreenDialogFactory;

import com.solvalin.accompaniment.base.BaseBindingActivity;
import com.solvalin.accompaniment.databinding.ActivityThirdPartyBinding;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThirdPartyActivity extends BaseBindingActivity<ActivityThirdPartyBinding> {

    /**
     * Built from ScreenDialogFactory index 2.
     */
    public final LazyValue loadingDialog;

    public ExecutorService executor;

    public String filePath;
    public static final int zero = 0;

    public ThirdPartyActivity() {
        this.loadingDialog = new LazyValue(new ScreenDialogFactory(this, 2));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onInitClick() {
    }

    @Override
    public final void onInitData() {
        // With a single thread, submitted reads never run at the same time and run in submission
        // order.
        this.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Any action other than VIEW leaves the screen without a loading dialog and submits nothing.
     */
    @Override
    public final void onInitView() {
        // Opened from another app to view a file
        if (KotlinChecks.areEqual(getIntent().getAction(), "android.intent.action.VIEW")) {
            showLoadingDialog("文件读取中...");
            ExecutorService executorService = this.executor;
            KotlinChecks.checkNotNull(executorService);
            // The task gets this activity and index 0.
            executorService.submit(new ExecuteTask(this, 0));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A read still running finishes; the idle thread then ends.
        if (this.executor != null) {
            this.executor.shutdown();
        }
    }
}
