package com.solvalin.accompaniment.net;

import f5.b0_2;
import f5.c1_2;
import f5.k_2;
import f5.l_2;
import f5.p0_2;
import f5.r0_2;
import f5.s0_2;
import f5.y0_2;

import j5.j_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Single shared instance, so all downloads reuse one client.
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final p0_2 httpClient;

    private DownloadUtil() {
        httpClient = new p0_2();
    }

    /**
     * @return 单例
     */
    public static DownloadUtil get() {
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
     * saveDir is used as the file path itself, not a folder, so an existing file there is
     * overwritten. The listener is called from whichever thread delivers the asynchronous result,
     * not necessarily the caller's thread.
     */
    public void download(String url, final String saveDir, final OnDownloadListener listener) {
        r0_2 builder = new r0_2();
        builder.f(url);
        s0_2 request = builder.a();
        k_2 call = httpClient.a(request);
        //异步请求
        ((j_2) call).d(new l_2() {
            @Override
            public void onFailure(k_2 call, IOException e) {
                listener.onDownloadFailed(e.toString());
            }

            @Override
            public void onResponse(k_2 call, y0_2 response) {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                File file = new File(saveDir);
                try {
                    is = response.h.byteStream();
                    long total = response.h.contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Example: sum 1024 with total 4096 gives 25. When the length is unknown
                        // (-1), the value goes negative: 1024 bytes gives -102400.
                        int progress = (int) (sum * 1.0f / total * 100);
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    // Called only after every byte is written and flushed. An empty body still
                    // succeeds, with an empty file and no progress calls.
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    listener.onDownloadFailed(e.toString());
                } finally {
                    // 关闭流失败时忽略
                    try {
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
     * POSTs the body to a fixed speech-synthesis address and saves the reply to saveDir, following
     * the same listener rules as the GET download.
     */
    public void download(b0_2 body,final String saveDir, final OnDownloadListener listener) {
        r0_2 builder = new r0_2();
        builder.f("https://tsn.baidu.com/text2audio");
        builder.d("POST", body);
        s0_2 request = builder.a();
        k_2 call = httpClient.a(request);
        //异步请求
        ((j_2) call).d(new l_2() {
            @Override
            public void onFailure(k_2 call, IOException e) {
                listener.onDownloadFailed(e.toString());
            }

            @Override
            public void onResponse(k_2 call, y0_2 response) {
                c1_2 responseBody = response.h;
                // Only an audio content type is saved. Any other reply writes nothing and reports
                // failure.
                if (responseBody.contentType().a.contains("audio/")){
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
                            int progress = (int) (sum * 1.0f / total * 100);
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
                            // Unlike the GET version, close errors are reported, so a listener can
                            // get a failure after onDownloadSuccess.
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
                    listener.onDownloadFailed("读取出错！");
                }
            }
        });
    }
}
