/*
 * Exercises separation against the host's backend. separate uploads a file through
 * AudioClipRepo.Accompany and records whichever ApiObserver callback fires. fetch downloads a
 * returned URL with DownloadUtil and records either the file or the error message. The parts are
 * checked through Fixtures for codec, duration, channel count and volume.
 */
package com.solvalin.accompaniment.net;

import com.solvalin.accompaniment.bean.AccompanyInfo;
import com.solvalin.accompaniment.host.Fixtures;
import com.solvalin.accompaniment.host.Host;
import com.solvalin.accompaniment.host.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Separation on the backend: a recording comes back as accompaniment and vocals to download; a non-audio upload is refused. */
@RunWith(RobolectricTestRunner.class)
public class SeparationTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Written by the callbacks and read by the polling lambdas; each test checks that only the
     * expected one of the two is set.
     */
    private final AtomicReference<Response<AccompanyInfo>> success = new AtomicReference<>();
    private final AtomicReference<String> failure = new AtomicReference<>();

    @Before
    public void setUp() {
        Host.start();
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    private void separate(File input) {
        // observeForever attaches without a lifecycle owner, so the callbacks arrive without any
        // activity open.
        AudioClipRepo.Accompany(input.getPath()).observeForever(new ApiObserver<AccompanyInfo>() {
            @Override
            public void onSuccess(Response<AccompanyInfo> response) {
                success.set(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                failure.set(code + " " + msg);
            }
        });
        // Waits up to 60 s for either outcome, so a failing upload ends the wait as soon as a
        // success would.
        assertTrue(Screens.waitFor(() -> success.get() != null || failure.get() != null, 60000));
    }

    private File download(String url, String name) {
        File out = new File(tmp.getRoot(), name);
        // fetch returns a String on failure, so comparing it with the target file puts that
        // message in the assertion output.
        assertEquals(out, fetch(url, out));
        return out;
    }

    /** Downloads url into out; gives the file on success, the message on failure. */
    private Object fetch(String url, File out) {
        AtomicReference<Object> result = new AtomicReference<>();
        // The progress callback is ignored; only the final file or message is recorded.
        DownloadUtil.get().download(url, out.getPath(), new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                result.set(file);
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed(String msg) {
                result.set(msg);
            }
        });
        assertTrue(Screens.waitFor(() -> result.get() != null, 30000));
        return result.get();
    }

    @Test
    public void recordingComesBackAsTwoDownloadableParts() throws Exception {
        // Four seconds of audio saved as song.wav; the returned accompaniment name is the file
        // name without ".wav".
        File input = Fixtures.audio(new File(tmp.getRoot(), "song.wav"), 4);
        separate(input);
        assertNull(failure.get());
        AccompanyInfo info = success.get().getData();
        assertEquals("song", info.getAccompanimentName());
        File accompaniment = download(info.getAccompaniment(), "accompaniment.mp3");
        File vocals = download(info.getVocals(), "vocals.mp3");
        byte[] source = Files.readAllBytes(input.toPath());
        for (File part : new File[]{accompaniment, vocals}) {
            // Each part must differ byte for byte from the upload, be mp3, last 4.0 s within 0.3
            // s, and average above -40 dB over its first 3 s, so neither part is silent.
            assertFalse(Arrays.equals(source, Files.readAllBytes(part.toPath())));
            assertEquals("mp3", Fixtures.probe(part, "stream=codec_name"));
            assertEquals(4.0, Double.parseDouble(Fixtures.probe(part, "format=duration")), 0.3);
            assertTrue(Fixtures.meanVolume(part, 0, 3) > -40);
        }
        // The accompaniment keeps two channels, while the vocals come back with one.
        assertEquals("2", Fixtures.probe(accompaniment, "stream=channels"));
        assertEquals("1", Fixtures.probe(vocals, "stream=channels"));
    }

    @Test
    public void nonAudioUploadReachesOnFailureWithServerCode() throws Exception {
        File notes = tmp.newFile("notes.txt");
        Files.write(notes.toPath(), "not a recording".getBytes());
        separate(notes);
        assertNull(success.get());
        assertNotNull(failure.get());
        // The failure string has the form "<code> <msg>"; here it must be a 500 whose message
        // mentions ffmpeg, and the string itself is the assertion message.
        assertTrue(failure.get(), failure.get().startsWith("500 ") && failure.get().contains("ffmpeg"));
    }

    @Test
    public void downloadOfAMissingFileFailsWithoutAFile() {
        File out = new File(tmp.getRoot(), "gone.mp3");
        // Builds the URL from the base-URL system property named by BaseNet and points it at a
        // file that does not exist.
        Object result = fetch(System.getProperty(BaseNet.BASE_URL_PROPERTY) + "/files/gone/accompaniment.mp3", out);
        assertTrue(String.valueOf(result), result instanceof String && ((String) result).contains("404"));
        // A failed download must leave no file at the target path.
        assertFalse(out.exists());
    }
}
