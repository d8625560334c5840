package com.solvalin.accompaniment.ui.list.adapter;

import android.view.View;

import timeutil.TimeFormatter;

import com.solvalin.accompaniment.base.BaseBindingQuickAdapter;
import com.solvalin.accompaniment.base.MediaInfo;
import com.solvalin.accompaniment.databinding.ItemAudioMultiBinding;

import app.payment.KotlinChecks;

/**
 * Multi-select audio row. It binds the same fields as AudioAdapter into ItemAudioMultiBinding.
 */
public final class AudioMultiAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemAudioMultiBinding> {

    @Override
    public void convert(BaseBindingHolder holder, MediaInfo mediaInfo) {
        KotlinChecks.checkNotNullParameter(holder, "holder");
        KotlinChecks.checkNotNullParameter(mediaInfo, "item");

        ItemAudioMultiBinding button = holder.getViewBinding();

        button.tvName.setText(mediaInfo.getDisplayName());
        button.tvDuration.setText(TimeFormatter.formatDuration(mediaInfo.getDuration()));
        // Seconds are scaled to milliseconds, as in AudioAdapter.
        button.tvTime.setText(TimeFormatter.formatDate(mediaInfo.getLastModified() * 1000));
        button.tvSize.setText(android.text.format.Formatter.formatFileSize(getContext(), mediaInfo.getSize()));
        button.tvNumber.setText(String.valueOf(holder.getLayoutPosition() + 1));
        button.tvNumber.getPaint().setFakeBoldText(true);
        // The playing state toggles between the animated indicator and the play icon. Exactly one
        // of the two is visible.
        if (mediaInfo.getPlay()) {
            button.avi.setVisibility(View.VISIBLE);
            button.imPlay.setVisibility(View.GONE);
        } else {
            button.imPlay.setVisibility(View.VISIBLE);
            button.avi.setVisibility(View.GONE);
        }
    }
}
