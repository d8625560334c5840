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

/**
 * Binds one audio MediaInfo per row. The playing row shows the animated indicator and red text;
 * the other rows show the play icon and the normal colours.
 */
public final class AudioAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemAudioBinding> {

    public final Context context;

    public AudioAdapter(Context mContext) {
        super(0, 1, null);
        // Fails fast on a null context, since every bind uses it for colours and size formatting.
        KotlinChecks.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }

    @Override
    public void convert(BaseBindingHolder holder, MediaInfo mediaInfo) {
        KotlinChecks.checkNotNullParameter(holder, "holder");
        KotlinChecks.checkNotNullParameter(mediaInfo, "item");

        ItemAudioBinding button = holder.getViewBinding();

        button.tvName.setText(mediaInfo.getDisplayName());
        button.tvDuration.setText(TimeFormatter.formatDuration(mediaInfo.getDuration()));
        // lastModified is multiplied by 1000, so it is read as seconds and passed on as
        // milliseconds. For example, 1,700,000,000 becomes 1,700,000,000,000.
        button.tvTime.setText(TimeFormatter.formatDate(mediaInfo.getLastModified() * 1000));
        button.tvSize.setText(Formatter.formatFileSize(context, mediaInfo.getSize()));
        // Layout position is zero-based, so position 0 shows "1". It can differ from the adapter
        // position while updates are pending.
        button.tvNumber.setText(String.valueOf(holder.getLayoutPosition() + 1));
        button.tvNumber.getPaint().setFakeBoldText(true);
        // Both branches set every visibility and colour, because recycled holders keep the
        // previous row's state.
        if (mediaInfo.getPlay()) {
            button.avi.setVisibility(View.VISIBLE);
            button.imPlay.setVisibility(View.GONE);
            button.tvName.setTextColor(context.getResources().getColor(R.color.app_colorRed));
            button.tvDuration.setTextColor(context.getResources().getColor(R.color.app_colorRed));
            button.tvTime.setTextColor(context.getResources().getColor(R.color.app_colorRed));
            button.tvSize.setTextColor(context.getResources().getColor(R.color.app_colorRed));
            button.tvNumber.setTextColor(context.getResources().getColor(R.color.app_colorRed));
        } else {
            button.imPlay.setVisibility(View.VISIBLE);
            button.avi.setVisibility(View.GONE);
            button.tvName.setTextColor(context.getResources().getColor(R.color.app_textNormal));
            button.tvDuration.setTextColor(context.getResources().getColor(R.color.app_textSecondary));
            button.tvTime.setTextColor(context.getResources().getColor(R.color.app_textSecondary));
            button.tvSize.setTextColor(context.getResources().getColor(R.color.app_textSecondary));
            button.tvNumber.setTextColor(context.getResources().getColor(R.color.app_textNormal));
        }
    }
}
