/*
 * Fills each video row from a MediaInfo with a bold name, one summary line and a thumbnail that
 * Glide loads from the media path. The Context from the constructor serves both the file size
 * formatting and the Glide request.
 */
package com.solvalin.accompaniment.ui.list.adapter;

import android.content.Context;

import timeutil.TimeFormatter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solvalin.accompaniment.base.BaseBindingQuickAdapter;
import com.solvalin.accompaniment.base.MediaInfo;
import com.solvalin.accompaniment.databinding.ItemVideoBinding;

import app.payment.KotlinChecks;

public final class VideoAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemVideoBinding> {

    public final Context context;

    public VideoAdapter(Context mContext) {
        super(0, 1, null);
        KotlinChecks.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }

    @Override
    public void convert(BaseBindingHolder holder, MediaInfo mediaInfo) {
        KotlinChecks.checkNotNullParameter(holder, "holder");
        KotlinChecks.checkNotNullParameter(mediaInfo, "item");

        ItemVideoBinding binding = holder.getViewBinding();

        binding.viewName.setText(mediaInfo.getDisplayName());
        // The summary line reads duration, date and size, separated by " | ". lastModified is
        // scaled from seconds to milliseconds, as in the other media adapters.
        binding.viewElse.setText(TimeFormatter.formatDuration(mediaInfo.getDuration()) + " | " +
                TimeFormatter.formatDate(mediaInfo.getLastModified() * 1000) + " | " +
                android.text.format.Formatter.formatFileSize(context, mediaInfo.getSize()));
        binding.viewName.getPaint().setFakeBoldText(true);

        // The transforms run in order: CenterCrop first fills the view's shape, and then
        // RoundedCorners rounds the cropped picture with a 16 px radius.
        Glide.with(context)
                .load(mediaInfo.getPath())
                .apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(16)))
                .into(binding.viewImg);
    }
}
