/*
 * Fills a bottom-anchored dialog with three pickers for minutes, seconds and milliseconds, and
 * sets each picker to the position of one chosen time. The constructor sets up the window and
 * wires the cancel and confirm listeners; the confirm listener is given both this dialog and the
 * activity. setupTime must then be called: it builds the three item lists, sets the picker indices
 * and shows the dialog. All times are in milliseconds.
 */
package com.solvalin.accompaniment.view.appView;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import text.StringUtils;

import app.ui.callback.ConfirmButtonListener;
import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.databinding.DialogTimeBinding;
import com.solvalin.accompaniment.ui.audio.cut.AlbeTiaActivity;

import app.typecast.LazyValue;

import app.ui.callback.BindingInitializer;
import app.ui.listener.ClickHandler;

import java.util.ArrayList;

@SuppressLint("SetTextI18n")
public final class TimeSettingDialog extends Dialog {

    /**
     * Chooses which of the two times setupTime loads into currentTime; true selects startTime,
     * false selects endTime.
     */
    public boolean useEndTime = true;

    public long startTime;

    public long endTime;

    public int minuteIndex;

    public int secondIndex;

    public int millisIndex;

    public long totalDuration;

    /**
     * The time the three pickers are positioned at, copied by setupTime.
     */
    public long currentTime;

    public final LazyValue binding;

    public final DialogTimeBinding getBinding() {
        return (DialogTimeBinding) (this.binding.getValue());
    }

    /**
     * Text items that setupTime appends and hands to the epv1, epv2 and epv3 pickers.
     */
    public final ArrayList minuteItems = new ArrayList();

    public final ArrayList secondItems = new ArrayList();

    public final ArrayList millisItems = new ArrayList();

    public final void setupTime(long startTime, long endTime, long totalDuration, boolean useEndTime) {
        this.useEndTime = useEndTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.totalDuration = totalDuration;
        this.currentTime = useEndTime ? startTime : endTime;

        // Whole minutes by integer division: a total of 125000 ms gives 2, so the list holds 00,
        // 01 and 02; a total under a minute gives 0 and a single 00 item.
        int time = (int) (totalDuration / 60000L);
        int currentTimeMinute = (int) (this.currentTime / 60000L);

        String minuteText;
        if (time > 0) {
            for (int i1 = 0, j = time; i1 <= j; ++i1) {
                if (i1 == currentTimeMinute) {
                    this.minuteIndex = i1;
                }

                if (i1 < 10) {
                    minuteText = (new StringBuilder()).append("0").append(i1).toString();
                } else {
                    minuteText = String.valueOf(i1);
                }

                this.minuteItems.add(minuteText);

            }
        } else {
            this.minuteItems.add("00");
        }

        // With fewer than three items, recycle mode is turned off for the minute picker; the
        // 125000 ms example has exactly three items and keeps it on.
        if (this.minuteItems.size() < 3) {
            this.getBinding().epv1.setRecycleMode(false);
        }

        this.getBinding().epv1.setDataList(this.minuteItems);
        // minuteIndex is only assigned inside the loop when a minute matches, so a current minute
        // of zero goes straight to index 0.
        if (currentTimeMinute > 0) {
            this.getBinding().epv1.setCurIndex(this.minuteIndex);
        } else {
            this.getBinding().epv1.setCurIndex(0);
        }

        // The remainder within the last started minute, in milliseconds; 125000 ms gives 5000.
        String timeMillisLast = String.valueOf(totalDuration % 60000L);
        String currentTimeMillisLast = String.valueOf(this.currentTime % 60000L);

        // pad to five digits so the first two digits are the seconds
        String timeMillisLastDou;
        // For 5000 the length is 4, so one zero is added to give 05000, and its first two digits,
        // 05, later become timeTemp, the seconds of the total.
        switch (timeMillisLast.length()) {
            case 1:
                timeMillisLastDou = StringUtils.concat("0000", totalDuration % 60000L, "");
                break;
            case 2:
                timeMillisLastDou = StringUtils.concat("000", totalDuration % 60000L, "");
                break;
            case 3:
                timeMillisLastDou = StringUtils.concat("00", totalDuration % 60000L, "");
                break;
            case 4:
                timeMillisLastDou = StringUtils.concat("0", totalDuration % 60000L, "");
                break;
            default:
                timeMillisLastDou = timeMillisLast;
        }

        // The current time is padded the same way; a remainder of 7 becomes 00007 and reads as
        // second 00.
        switch (currentTimeMillisLast.length()) {
            case 1:
                currentTimeMillisLast = (new StringBuilder()).append("0000")
                        .append(this.currentTime % 60000L).toString();
                break;
            case 2:
                currentTimeMillisLast = (new StringBuilder()).append("000")
                        .append(this.currentTime % 60000L).toString();
                break;
            case 3:
                currentTimeMillisLast = (new StringBuilder()).append("00")
                        .append(this.currentTime % 60000L).toString();
                break;
            case 4:
                // Five-digit values fall through unchanged.
                currentTimeMillisLast = (new StringBuilder()).append("0")
                        .append(this.currentTime % 60000L).toString();
        }

        // strip leading and trailing whitespace
        int endIndex = timeMillisLastDou.length() - 1;
        // The scan moves from the front until it finds a non-blank character, then switches to
        // trimming from the back; digit-only strings come through unchanged.
        int startIndex = 0;
        boolean startFound = false;

        boolean isBlank;
        while (startIndex <= endIndex) {
            char startChar = startFound ? timeMillisLastDou.charAt(endIndex) : timeMillisLastDou.charAt(startIndex);
            isBlank = startChar <= 32;
            if (startFound) {
                if (!isBlank) {
                    break;
                }

                --endIndex;
            } else if (isBlank) {
                ++startIndex;
            } else {
                startFound = true;
            }
        }

        String tt = timeMillisLastDou.subSequence(startIndex, endIndex + 1).toString();
        timeMillisLastDou = tt.substring(0, 2);
        int timeTemp = Integer.parseInt(timeMillisLastDou);
        endIndex = currentTimeMillisLast.length() - 1;
        startIndex = 0;
        startFound = false;

        while (startIndex <= endIndex) {
            char currentChar = startFound ? currentTimeMillisLast.charAt(endIndex) : currentTimeMillisLast.charAt(startIndex);
            isBlank = currentChar <= 32;
            if (startFound) {
                if (!isBlank) {
                    break;
                }

                --endIndex;
            } else if (isBlank) {
                ++startIndex;
            } else {
                startFound = true;
            }
        }

        currentTimeMillisLast = currentTimeMillisLast.subSequence(startIndex, endIndex + 1).toString();
        String currentSecondText = currentTimeMillisLast.substring(0, 2);
        int currentSecond = Integer.parseInt(currentSecondText);
        String tempStr;
        // A total of one minute or more lists every second from 00 to 59. A total under a minute
        // lists 00 to timeTemp inclusive, for example 00 to 05 for 5000 ms. A total under a second
        // leaves a single 00 item with recycle mode off.
        if (time > 0) {
            for (int second = 0; second < 60; ++second) {
                if (second == currentSecond) {
                    this.secondIndex = second;
                }

                if (second < 10) {
                    tempStr = (new StringBuilder()).append("0").append(second).toString();
                } else {
                    tempStr = String.valueOf(second);
                }

                this.secondItems.add(tempStr);
            }
        } else if (timeTemp > 0) {
            for (int second = 0; second <= timeTemp; ++second) {
                if (second == currentSecond) {
                    this.secondIndex = second;
                }

                if (second < 10) {
                    tempStr = (new StringBuilder()).append("0").append(second).toString();
                } else {
                    tempStr = String.valueOf(second);
                }

                this.secondItems.add(tempStr);
            }
        } else {
            this.secondItems.add("00");
            this.getBinding().epv2.setRecycleMode(false);
        }

        this.getBinding().epv2.setDataList(this.secondItems);
        // The stored secondIndex is used whenever the list came from one of the loops; the
        // single-item case goes to index 0.
        if (time > 0 || timeTemp > 0) {
            this.getBinding().epv2.setCurIndex(this.secondIndex);
        } else {
            this.getBinding().epv2.setCurIndex(0);
        }

        // last three digits of the current time are its milliseconds
        String millisText = "0";
        // Times under 100 ms have fewer than three digits and are all milliseconds.
        String currentText = StringUtils.concat("", this.currentTime, "");
        int length = currentText.length();
        if (length >= 3) {
            millisText = currentText.substring(length - 3, length);
        } else {
            millisText = currentText;
        }

        // Steps of 50 ms: a current time of 65230 gives 230, which is step 4 and selects item 200.
        // The last three digits reach at most 999, so the step ranges from 0 to 19.
        int millisStep = Integer.parseInt(millisText) / 50;

        // Builds 21 items, from 0 through 1000 in steps of 50.
        for (int step = 0; step < 21; ++step) {
            if (millisStep == step) {
                this.millisIndex = step;
            }

            this.millisItems.add(String.valueOf(step * 50));
        }

        this.getBinding().epv3.setDataList(this.millisItems);
        this.getBinding().epv3.setCurIndex(this.millisIndex);
        // setupTime shows the dialog itself once all three pickers are filled.
        this.show();
    }

    public TimeSettingDialog(AlbeTiaActivity context, AlbeTiaActivity audioEditActivity) {
        super(context, R.style.DialogTheme);

        // The same initializer class serves the other dialogs here with indices 0, 1, 3 and 4;
        // this dialog uses 2.
        this.binding = new LazyValue(new BindingInitializer(this, 2));

        // Each window step fetches getWindow again and is skipped when the window is null.
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        window = this.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.BottomDialog_Animation);
        }
        window = this.getWindow();
        View decorView;
        if (window != null) {
            decorView = window.getDecorView();
            if (decorView != null) {
                // Zero decor padding lets the full-width layout set below reach the screen edges.
                decorView.setPadding(0, 0, 0, 0);
            }
        }
        window = this.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        this.setCancelable(true);
        this.getBinding().viewCancel.setOnClickListener(new ClickHandler(this, 7));
        // Cancel and confirm use different listener classes; the confirm listener receives the
        // integer 3, this dialog and the activity.
        this.getBinding().viewConfirm.setOnClickListener(new ConfirmButtonListener(3, this, audioEditActivity));
    }

    public static final int INITIAL_INDEX = 0;


}
