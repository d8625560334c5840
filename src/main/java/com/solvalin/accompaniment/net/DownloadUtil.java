/*
 * Single shared downloader that owns one OkHttpClient and streams response bodies to a file. get()
 * creates the instance on first use and returns it afterwards. Each download overload enqueues an
 * asynchronous call, so every listener method runs on an OkHttp worker thread, not the caller's
 * thread. The first overload fetches any URL with GET and treats an unsuccessful status as a
 * failure. The second POSTs a form to a fixed speech endpoint and writes the body only when its
 * content type contains "audio/". Both copy the body in 2048-byte chunks and report progress after
 * every chunk.
 */
package com.solvalin.accompaniment.net;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient httpClient;

    private DownloadUtil() {
        httpClient = new OkHttpClient();
    }

    /**
     * @return 单例
     */
    public static DownloadUtil get() {
        // The instance is created only on the first call, and later calls return that same object.
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(String msg);
    }

    /**
     * saveDir is used as the full path of the output file, not as a folder.
     */
    public void download(String url, final String saveDir, final OnDownloadListener listener) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request request = builder.build();
        Call call = httpClient.newCall(request);
        //异步请求
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors and cancellations end here, with the exception's text as the
                // message.
                listener.onDownloadFailed(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // An error status (404, 500 ...) is a failed download, not a file.
                if (!response.isSuccessful()) {
                    response.close();
                    listener.onDownloadFailed(response.toString());
                    return;
                }
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // A FileOutputStream on this path overwrites any existing file. A missing parent
                // folder throws, which the catch reports as a failure.
                File file = new File(saveDir);
                try {
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    // Progress is reported once per chunk, so the same percentage can repeat on
                    // small files or small reads.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Example: sum 1024 with total 4096 gives 25. When the length is unknown
                        // (-1) or 0, the progress stays 0.
                        int progress = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    // Success is reported after the flush but before the streams are closed in
                    // finally.
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    // An exception thrown from onDownloadSuccess itself also ends up here, so the
                    // listener can then get a failure after a success.
                    listener.onDownloadFailed(e.toString());
                } finally {
                    // 关闭流失败时忽略
                    try {
                        // Close errors are ignored here, because the outcome has already been
                        // reported.
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }
    /**
     * This overload keeps no status check. Whether the download is accepted depends only on the
     * body's content type.
     */
    public void download(FormBody body,final String saveDir, final OnDownloadListener listener) {
        Request.Builder builder = new Request.Builder();
        builder.url("https://tsn.baidu.com/text2audio");
        builder.method("POST", body);
        Request request = builder.build();
        Call call = httpClient.newCall(request);
        //异步请求
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody responseBody = response.body();
                // Only a content type containing "audio/" is written to disk. Any other body is
                // closed and reported as a read error.
                if (responseBody.contentType().toString().contains("audio/")){
                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;
                    File file = new File(saveDir);
                    try {
                        is = responseBody.byteStream();
                        long total = responseBody.contentLength();
                        fos = new FileOutputStream(file);
                        long sum = 0;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // Example: a sum of 2048 with a total of 8192 gives 25. When the
                            // length is unknown or 0, progress stays 0.
                            int progress = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;
                            listener.onDownloading(progress);
                        }
                        fos.flush();
                        listener.onDownloadSuccess(file);
                    } catch (Exception e) {
                        listener.onDownloadFailed(e.toString());
                    } finally {
                        try {
                            if (is != null)
                                is.close();
                        } catch (IOException e) {
                            // Unlike the GET overload, close errors are reported, so
                            // onDownloadFailed can follow an earlier onDownloadSuccess.
                            listener.onDownloadFailed(e.toString());
                        }
                        try {
                            if (fos != null)
                                fos.close();
                        } catch (IOException e) {
                            listener.onDownloadFailed(e.toString());
                        }
                    }
                }else {
                    // Closing the body frees the connection before the failure is reported.
                    responseBody.close();
                    listener.onDownloadFailed("读取出错！");
                }
            }
        });
    }
}
