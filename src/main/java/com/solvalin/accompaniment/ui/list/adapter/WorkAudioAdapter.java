/*
 * Binds media items to rows of an audio list and answers whether a row starts a new day. Each row
 * shows the item's name, formatted duration, modification date, file size and a 1-based row
 * number. Each row also has a check area, visible only while checkMode is set, and a checked or
 * unchecked icon taken from the item's select flag. isNewDay compares an item's modification time
 * with the one before it in the adapter's data. Both places treat lastModified as seconds and
 * scale it to milliseconds.
 */
package com.solvalin.accompaniment.ui.list.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;

import timeutil.TimeFormatter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.base.BaseBindingQuickAdapter;
import com.solvalin.accompaniment.base.MediaInfo;
import com.solvalin.accompaniment.databinding.ItemAudioWorkBinding;

import app.payment.KotlinChecks;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class WorkAudioAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemAudioWorkBinding> {
    /**
     * Needed by Formatter.formatFileSize to format the size text for the device locale.
     */
    public final Context context;

    /**
     * Read on each bind, so rows already bound keep their old check-area visibility until they are
     * bound again.
     */
    public boolean checkMode;

    @Override
    public void convert(BaseBindingHolder holder, MediaInfo mediaInfo) {
        KotlinChecks.checkNotNullParameter(holder, "holder");
        KotlinChecks.checkNotNullParameter(mediaInfo, "item");
        ItemAudioWorkBinding viewBinding = holder.getViewBinding();
        viewBinding.tvName.setText(mediaInfo.getDisplayName());
        viewBinding.tvDuration.setText(TimeFormatter.formatDuration(mediaInfo.getDuration()));
        // lastModified is in seconds, so 86400 becomes 86400000 milliseconds before formatting.
        viewBinding.tvTime.setText(TimeFormatter.formatDate(mediaInfo.getLastModified() * 1000));
        viewBinding.tvSize.setText(Formatter.formatFileSize(context, mediaInfo.getSize()));
        // Layout positions start at 0, so the first row shows "1".
        viewBinding.tvNumber.setText(String.valueOf(holder.getLayoutPosition() + 1));
        viewBinding.tvNumber.getPaint().setFakeBoldText(true);
        if (checkMode) {
            viewBinding.viewCheck.setVisibility(View.VISIBLE);
        } else {
            viewBinding.viewCheck.setVisibility(View.GONE);
        }
        if (mediaInfo.getSelect()) {
            viewBinding.viewSelect.setImageResource(R.drawable.checked);
        } else {
            viewBinding.viewSelect.setImageResource(R.drawable.uncheck);
        }
    }

    // Whether the item at this position falls on another day than the previous item.
    public boolean isNewDay(int position) {
        // Stays true for position 0, which has no previous item, and when the comparison below
        // throws.
        boolean newDay = true;
        if (position != 0) {
            // lastModified is in seconds
            long lastModified = getData().get(position - 1).getLastModified() * 1000;
            long lastModified2 = getData().get(position).getLastModified() * 1000;
            try {
                boolean sameDay = false;
                Calendar instance = Calendar.getInstance();
                Calendar instance2 = Calendar.getInstance();
                // Formatting and then parsing with this pattern drops the milliseconds; the day
                // comparison below uses the default time zone of Calendar.getInstance.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
                String format = simpleDateFormat.format(Long.valueOf(lastModified));
                String format2 = simpleDateFormat2.format(Long.valueOf(lastModified2));
                Date parse = simpleDateFormat.parse(format);
                Date parse2 = simpleDateFormat2.parse(format2);
                instance.setTime(parse);
                instance2.setTime(parse2);
                // Two items match only on the same calendar day.
                if (instance.get(Calendar.ERA) == instance2.get(Calendar.ERA) && instance.get(Calendar.YEAR) == instance2.get(Calendar.YEAR) && instance.get(Calendar.DAY_OF_YEAR) == instance2.get(Calendar.DAY_OF_YEAR)) {
                    sameDay = true;
                }
                if (sameDay) {
                    newDay = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return newDay;
    }

    public WorkAudioAdapter(Context context) {
        super(0, 1, null);
        this.context = context;
    }
}
