/*
 * Runs the cut screen (AlbeTiaActivity) and the format screen on short WAV recordings picked
 * through AudioSteps.pick, then checks the saved files with Fixtures.probe and
 * Fixtures.meanVolume. The cut range is set only through TimeSettingDialog, by turning its wheels
 * and confirming. The tests compare the labels, the selection fields and the AudioEditView thumb
 * positions against the chosen seconds. A stored count at the daily limit must bring up
 * showVipDialog and leave the output path empty. The last test inflates the time dialog's layout
 * on its own to tap an EasyPickerView whose list is still empty.
 */
package com.solvalin.accompaniment.audio;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solvalin.accompaniment.R;
import com.solvalin.accompaniment.host.Fixtures;
import com.solvalin.accompaniment.host.Host;
import com.solvalin.accompaniment.host.Screens;
import com.solvalin.accompaniment.ui.AudioPlayActivity;
import com.solvalin.accompaniment.ui.audio.AudioFormatActivity;
import com.solvalin.accompaniment.ui.audio.cut.AlbeTiaActivity;
import com.solvalin.accompaniment.ui.audio.cut.AudioEditView;
import com.solvalin.accompaniment.ui.audio.cut.EasyPickerView;
import com.solvalin.accompaniment.view.appView.TimeSettingDialog;
import com.solvalin.accompaniment.view.appView.showVipDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.media.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tools 2 and 3: audio cut (range from the time dialog, fades) and format conversion. */
@RunWith(RobolectricTestRunner.class)
public class AudioEditTest {
    @Before
    public void setUp() {
        Host.start();
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    @Test
    public void cutSavesTheRangeSetInTheTimeDialogWithAFadeIn() {
        AlbeTiaActivity screen = AudioSteps.pick("INTENT_AUDIO_CUT", "long.wav", 10);
        // The range is changed only after spectrumPending has cleared (up to 30 s), and the thumb
        // positions are checked against pixelScale after that.
        assertTrue(Screens.waitFor(() -> !screen.spectrumPending, 30000));
        // End 5 and then start 2 give the selection 00:02 to 00:05, so the selected length reads
        // 00:03.
        setTime(screen, R.id.changeEndTime, 5);
        setTime(screen, R.id.changeStartTime, 2);
        assertEquals("00:02", text(screen, R.id.changeStartTime));
        assertEquals("00:05", text(screen, R.id.changeEndTime));
        assertEquals("00:03", text(screen, R.id.tvSelectTime));
        AudioEditView wave = screen.findViewById(R.id.audioEditView);
        assertTrue(wave.pixelScale > 0);
        // pixelScale spans the whole 10 s recording, so the 2 s start sits at 0.2 of it. The right
        // thumb sits at 5/10 = 0.5 plus one thumbWidth. Both are checked within 1 px.
        assertEquals(0.2f * wave.pixelScale, wave.leftThumbRect.left, 1f);
        assertEquals(0.5f * wave.pixelScale + wave.thumbWidth, wave.rightThumbRect.left, 1f);

        // One tap on the fade-in add button takes its label to 1.
        screen.findViewById(R.id.danRuAdd).performClick();
        assertEquals("1", text(screen, R.id.viewDanRu));
        screen.findViewById(R.id.viewSave).performClick();
        // Saving runs the cut, and AudioPlayActivity starts once it is done; up to 60 s is
        // allowed.
        assertEquals(AudioPlayActivity.class.getName(), AudioSteps.next(screen, 60000).getComponent().getClassName());
        File out = new File(screen.outputPath);
        // The output lasts the selected 3 s, within 0.15 s.
        assertEquals(3.0, Double.parseDouble(Fixtures.probe(out, "format=duration")), 0.15);
        // meanVolume takes a start and a length: the fade-in must leave the first 0.3 s more than
        // 6 dB quieter than the 0.3 s from 0.7 s.
        assertTrue(Fixtures.meanVolume(out, 0, 0.3) < Fixtures.meanVolume(out, 0.7, 0.3) - 6);
    }

    @Test
    public void timeDialogRefusesAStartAfterTheEnd() {
        AlbeTiaActivity screen = AudioSteps.pick("INTENT_AUDIO_CUT", "short.wav", 10);
        setTime(screen, R.id.changeEndTime, 5);
        setTime(screen, R.id.changeStartTime, 7);
        // A 7 s start after the 5 s end is refused with a hint, and both values keep their earlier
        // state: start 00:00 and end 5000 ms.
        assertEquals("开始时间需早于结束时间", text(ShadowDialog.getLatestDialog().findViewById(R.id.viewMsg)));
        assertEquals("00:00", text(screen, R.id.changeStartTime));
        assertEquals(5000, screen.selectionEnd);
    }

    @Test
    public void cutAtTheDailyLimitShowsTheVipDialogInstead() {
        // With the cut count stored as 2, the save tap must open showVipDialog and run nothing, so
        // outputPath stays empty and no next screen starts.
        SpUtils.INSTANCE.put("TIMES_AUDIO_CUT", 2);
        AlbeTiaActivity screen = AudioSteps.pick("INTENT_AUDIO_CUT", "late.wav", 4);
        screen.findViewById(R.id.viewSave).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof showVipDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", screen.outputPath);
        Screens.waitFor(() -> false, 2000); // time for a command that must not run
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void formatConvertsAWavToFlacAndToM4aOfTheSameLength() {
        AudioFormatActivity screen = AudioSteps.pick("INTENT_AUDIO_FORMAT", "tune.wav", 4);
        // The format label shows the input's type, wav.
        assertEquals("wav", text(screen, R.id.audioFormat));
        String[] formats = {"flac", "m4a"};
        int[] buttons = {R.id.Format_flac, R.id.Format_m4a};
        // Both conversions run one after the other on the same screen. next pops each start from
        // the shadow's queue, so the second pass checks the second start and the newly written
        // targetFormat.
        for (int i = 0; i < 2; i++) {
            screen.findViewById(buttons[i]).performClick();
            screen.findViewById(R.id.btSave).performClick();
            assertEquals(AudioPlayActivity.class.getName(), AudioSteps.next(screen, 60000).getComponent().getClassName());
            File out = new File(screen.targetFormat);
            // contains rather than equals, because a probed format name can be a comma-separated
            // list, as it is for m4a.
            assertTrue(Fixtures.probe(out, "format=format_name").contains(formats[i]));
            assertEquals(4.0, Double.parseDouble(Fixtures.probe(out, "format=duration")), 0.1);
        }
    }

    /** Opens the time dialog from the start or end label, turns the seconds wheel to the given second and confirms. */
    private static void setTime(AlbeTiaActivity screen, int label, int seconds) {
        screen.findViewById(label).performClick();
        TimeSettingDialog dialog = (TimeSettingDialog) ShadowDialog.getLatestDialog();
        // The seconds wheel is set by the index of the two-digit label, for example 5 becomes
        // "05". epv3 goes to index 0, and the minute wheel is left where it was.
        dialog.getBinding().epv2.setCurIndex(dialog.secondItems.indexOf(String.format("%02d", seconds)));
        dialog.getBinding().epv3.setCurIndex(0);
        dialog.getBinding().viewConfirm.performClick();
        // The short idle lets the confirmation reach the labels and fields before they are read.
        Screens.idle(100);
    }

    private static String text(android.app.Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    private static String text(android.view.View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void timeDialogOfAWholeMinuteRecordingStartsAtTheChosenSecond() {
        // On a 60 s recording the chosen start of 5 s must be stored as 5000 ms. When the dialog
        // opens again, its seconds wheel must come back on "05".
        AlbeTiaActivity screen = AudioSteps.pick("INTENT_AUDIO_CUT", "minute.wav", 60);
        setTime(screen, R.id.changeStartTime, 5);
        assertEquals(5000, screen.selectionStart);
        screen.findViewById(R.id.changeStartTime).performClick();
        TimeSettingDialog dialog = (TimeSettingDialog) ShadowDialog.getLatestDialog();
        assertEquals("05", dialog.secondItems.get(dialog.getBinding().epv2.getCurIndex()));
    }

    @Test
    public void timeWheelTappedBeforeItIsFilledStillTakesItsList() {
        View time = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.dialog_time, null);
        // The layout is measured at 1080 wide and at most 1920 high, then laid out, so the wheel
        // has a size for a tap at half its width.
        time.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        time.layout(0, 0, 1080, time.getMeasuredHeight());
        EasyPickerView minutes = time.findViewById(R.id.epv_1);
        // A freshly inflated minute wheel is in recycle mode with an empty list. The tap lands
        // before any data, and a three-item list set afterwards must still show its first item,
        // "00".
        assertTrue(minutes.recycleMode && minutes.dataList.isEmpty());
        AudioSteps.tap(minutes, 0.5f);
        minutes.setDataList(new ArrayList<>(Arrays.asList("00", "01", "02")));
        assertEquals("00", minutes.dataList.get(minutes.getCurIndex()));
    }
}
