package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for RxFFmpeg's RxFFmpegInvoke (the library is not served and runs FFmpeg through
 * Android-only native code). It runs the ffmpeg program found on PATH ("ffmpeg", argv[0] of an
 * RxFFmpegCommandList) as a process on an io thread, reads its stderr for progress ("time=" against
 * the first input's "Duration:") and reports progress, finish, cancel or an error carrying
 * ffmpeg's last message on the main thread, as the real library does.
 */
public class RxFFmpegInvoke {
    private static final Pattern TIME = Pattern.compile("(\\d+):(\\d{2}):(\\d{2}(?:\\.\\d+)?)");
    private static RxFFmpegInvoke instance;

    private final Set<Process> running = ConcurrentHashMap.newKeySet();
    private final Set<Process> cancelled = ConcurrentHashMap.newKeySet();
    private boolean debug;

    public static synchronized RxFFmpegInvoke getInstance() {
        if (instance == null) {
            instance = new RxFFmpegInvoke();
        }
        return instance;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Stops every running command; its subscriber gets onCancel. */
    public void exit() {
        for (Process process : running) {
            cancelled.add(process);
            process.destroy();
        }
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        Scheduler deliver = Schedulers.from(new Handler(Looper.getMainLooper())::post);
        return Flowable.<RxFFmpegProgress>create(emitter -> run(command, emitter), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(deliver);
    }

    private void run(String[] command, FlowableEmitter<RxFFmpegProgress> emitter) throws Exception {
        if (debug) {
            System.out.println("RxFFmpeg: " + String.join(" ", command));
        }
        Process process = new ProcessBuilder(command).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        running.add(process);
        emitter.setCancellable(process::destroy);
        process.getOutputStream().close();
        long duration = 0;
        // the last three lines that are not indented (ffmpeg indents its banner and stream info)
        Deque<String> message = new ArrayDeque<>();
        // ffmpeg ends its progress lines with '\r' and other lines with '\n'
        Reader err = new InputStreamReader(process.getErrorStream(), StandardCharsets.UTF_8);
        StringBuilder line = new StringBuilder();
        for (int c = read(err); c != -1; c = read(err)) {
            if (c != '\r' && c != '\n') {
                line.append((char) c);
                continue;
            }
            String raw = line.toString();
            String text = raw.trim();
            line.setLength(0);
            if (text.isEmpty()) {
                continue;
            }
            if (debug) {
                System.out.println("RxFFmpeg: " + text);
            }
            int at = text.indexOf("time=");
            if (duration == 0 && text.startsWith("Duration:")) {
                duration = micros(text.substring(9).trim());
            } else if (at >= 0 && text.contains("speed=")) {
                long time = micros(text.substring(at + 5));
                if (duration > 0 && time >= 0) {
                    emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_PROGRESS,
                            (int) Math.min(100, time * 100 / duration), time));
                }
            } else if (!raw.startsWith(" ")) {
                message.addLast(text);
                if (message.size() > 3) {
                    message.removeFirst();
                }
            }
        }
        int code = process.waitFor();
        running.remove(process);
        if (cancelled.remove(process)) {
            emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_CANCEL, 0, 0));
            emitter.onComplete();
        } else if (code == 0) {
            emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_FINISH, 100, duration));
            emitter.onComplete();
        } else {
            emitter.tryOnError(new RuntimeException(String.join(" / ", message) + " (exit code " + code + ")"));
        }
    }

    /** The next char, or -1 at the end or when exit() has closed the stream. */
    private static int read(Reader err) {
        try {
            return err.read();
        } catch (IOException e) {
            return -1;
        }
    }

    /** The first hh:mm:ss.xx at the start of text in microseconds, or -1 (e.g. "N/A"). */
    private static long micros(String text) {
        Matcher m = TIME.matcher(text);
        if (!m.lookingAt()) {
            return -1;
        }
        return (long) ((Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60
                + Double.parseDouble(m.group(3))) * 1_000_000);
    }
}
