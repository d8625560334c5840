/*
 * Handles three buttons on the video play screen, chosen by id. Id 0 asks for confirmation before
 * deleting, and id 1 shares the video file through the system chooser. Any other value opens the
 * rename dialog, with the current file name shown as the hint.
 */
package app.video;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.solvalin.accompaniment.ui.video.VideoPlayActivity;
import com.solvalin.accompaniment.view.appView.ReNameDialog;
import com.solvalin.accompaniment.view.commonView.ConfirmDialog;

import java.io.File;

import text.StringUtils;
import app.payment.KotlinChecks;

public final class VideoPlayClickListener implements View.OnClickListener {
    // 0: delete, 1: share, otherwise: rename
    public final int id;
    public final VideoPlayActivity activity;

    public VideoPlayClickListener(VideoPlayActivity videoPlayActivity, int id) {
        this.id = id;
        this.activity = videoPlayActivity;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        VideoPlayActivity videoPlayActivity = this.activity;
        switch (id) {
            case 0:
                KotlinChecks.checkNotNullParameter(videoPlayActivity, "this$0");
                ((ConfirmDialog) videoPlayActivity.deleteDialog.getValue())
                        .showConfirm("删除后不可再操作！", "确定");
                break;
            case 1:
                KotlinChecks.checkNotNullParameter(videoPlayActivity, "this$0");
                Intent intent = new Intent("android.intent.action.SEND");
                // FileProvider turns the local path into a content URI so another app can read it.
                // The authority is built as the package name plus .fileprovider and must match the
                // provider the app declares, otherwise getUriForFile throws.
                intent.putExtra("android.intent.extra.STREAM",
                        FileProvider.getUriForFile(videoPlayActivity.getApplicationContext(), videoPlayActivity.getApplicationContext().getPackageName() + ".fileprovider", new File(videoPlayActivity.videoPath)));
                // The wildcard type lets any app that accepts a shared stream appear in the
                // chooser.
                intent.setType("*/*");
                videoPlayActivity.startActivity(Intent.createChooser(intent, "分享到"));
                break;
            default:
                KotlinChecks.checkNotNullParameter(videoPlayActivity, "this$0");
                ReNameDialog reNameDialog = (ReNameDialog) videoPlayActivity.renameDialog.getValue();
                String str = videoPlayActivity.videoPath;
                KotlinChecks.checkNotNullValue(str);
                int findIdx = StringUtils.findIndex(str, "/", 6);
                int findIdx2 = StringUtils.findIndex(str, ".", 6);
                // The hint defaults to empty, so a path without both separators still opens the
                // dialog instead of failing in substring.
                String str2 = "";
                if (findIdx != -1 && findIdx2 != -1) {
                    // The name shown is the text between the two separator positions, which
                    // excludes both the separator and the extension.
                    str2 = str.substring(findIdx + 1, findIdx2);
                    KotlinChecks.checkExpressionValue(str2, "this as java.lang.String…ing(startIndex, endIndex)");
                }
                reNameDialog.getBinding().inputText.setHint(str2);
                // The dialog only offers the old name as a hint, and renaming happens in the
                // dialog's own handling.
                reNameDialog.show();
                break;
        }
    }
}
