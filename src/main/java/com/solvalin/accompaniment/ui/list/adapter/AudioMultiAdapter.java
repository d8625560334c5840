/*
 * Fills each multi-select audio row from a MediaInfo with its name, duration, date, file size and
 * a 1-based row number, and swaps the play icon for the animated indicator on the playing item.
 * Unlike AudioAdapter, it leaves text colors unchanged and takes its Context from the base
 * adapter's getContext().
 */
package com.solvalin.accompaniment.ui.list.adapter;

import android.view.View;

import timeutil.TimeFormatter;

import com.solvalin.accompaniment.base.BaseBindingQuickAdapter;
import com.solvalin.accompaniment.base.MediaInfo;
import com.solvalin.accompaniment.databinding.ItemAudioMultiBinding;

import app.payment.KotlinChecks;

public final class AudioMultiAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemAudioMultiBinding> {

    @Override
    public void convert(BaseBindingHolder holder, MediaInfo mediaInfo) {
        KotlinChecks.checkNotNullParameter(holder, "holder");
        KotlinChecks.checkNotNullParameter(mediaInfo, "item");

        ItemAudioMultiBinding binding = holder.getViewBinding();

        binding.tvName.setText(mediaInfo.getDisplayName());
        binding.tvDuration.setText(TimeFormatter.formatDuration(mediaInfo.getDuration()));
        // lastModified is again scaled by 1000, from seconds to the milliseconds the date
        // formatter receives.
        binding.tvTime.setText(TimeFormatter.formatDate(mediaInfo.getLastModified() * 1000));
        binding.tvSize.setText(android.text.format.Formatter.formatFileSize(getContext(), mediaInfo.getSize()));
        binding.tvNumber.setText(String.valueOf(holder.getLayoutPosition() + 1));
        binding.tvNumber.getPaint().setFakeBoldText(true);
        // Each branch sets both views, so after every bind exactly one of them is visible,
        // whatever the recycled row showed before.
        if (mediaInfo.getPlay()) {
            binding.avi.setVisibility(View.VISIBLE);
            binding.imPlay.setVisibility(View.GONE);
        } else {
            binding.imPlay.setVisibility(View.VISIBLE);
            binding.avi.setVisibility(View.GONE);
        }
    }
}
