/*
 * Fills each audio row from a MediaInfo with its name, duration, modification date, file size and
 * a 1-based row number. The playing item shows the animated indicator instead of the play icon,
 * and all of its texts turn red. Other items show the play icon, with normal and secondary text
 * colors. The Context given to the constructor serves both the color lookups and the file size
 * formatting.
 */
package com.solvalin.accompaniment.ui.list.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;

import timeutil.TimeFormatter;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.base.BaseBindingQuickAdapter;
import com.solvalin.accompaniment.base.MediaInfo;
import com.solvalin.accompaniment.databinding.ItemAudioBinding;

import app.payment.KotlinChecks;

public final class AudioAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemAudioBinding> {

    public final Context context;

    public AudioAdapter(Context mContext) {
        super(0, 1, null);
        KotlinChecks.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }

    @Override
    public void convert(BaseBindingHolder holder, MediaInfo mediaInfo) {
        KotlinChecks.checkNotNullParameter(holder, "holder");
        KotlinChecks.checkNotNullParameter(mediaInfo, "item");

        ItemAudioBinding binding = holder.getViewBinding();

        binding.tvName.setText(mediaInfo.getDisplayName());
        binding.tvDuration.setText(TimeFormatter.formatDuration(mediaInfo.getDuration()));
        // lastModified is multiplied by 1000, as StickHeaderDecoration also does before building a
        // Date, so the value is read as seconds and passed on as milliseconds.
        binding.tvTime.setText(TimeFormatter.formatDate(mediaInfo.getLastModified() * 1000));
        binding.tvSize.setText(Formatter.formatFileSize(context, mediaInfo.getSize()));
        // Layout positions start at 0, so the first row reads "1". After an insert or a removal,
        // the numbers change only when rows are bound again.
        binding.tvNumber.setText(String.valueOf(holder.getLayoutPosition() + 1));
        binding.tvNumber.getPaint().setFakeBoldText(true);
        // Both branches set every visibility and color, because a recycled row keeps the look of
        // whatever item it showed before.
        if (mediaInfo.getPlay()) {
            binding.avi.setVisibility(View.VISIBLE);
            binding.imPlay.setVisibility(View.GONE);
            binding.tvName.setTextColor(context.getResources().getColor(R.color.app_colorRed));
            binding.tvDuration.setTextColor(context.getResources().getColor(R.color.app_colorRed));
            binding.tvTime.setTextColor(context.getResources().getColor(R.color.app_colorRed));
            binding.tvSize.setTextColor(context.getResources().getColor(R.color.app_colorRed));
            binding.tvNumber.setTextColor(context.getResources().getColor(R.color.app_colorRed));
        } else {
            binding.imPlay.setVisibility(View.VISIBLE);
            binding.avi.setVisibility(View.GONE);
            binding.tvName.setTextColor(context.getResources().getColor(R.color.app_textNormal));
            binding.tvDuration.setTextColor(context.getResources().getColor(R.color.app_textSecondary));
            binding.tvTime.setTextColor(context.getResources().getColor(R.color.app_textSecondary));
            binding.tvSize.setTextColor(context.getResources().getColor(R.color.app_textSecondary));
            binding.tvNumber.setTextColor(context.getResources().getColor(R.color.app_textNormal));
        }
    }
}
