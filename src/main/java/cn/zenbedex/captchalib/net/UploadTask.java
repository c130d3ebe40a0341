/*
 * Captures a URL, request body and callback so that run calls HttpUtil.postBytes with them on
 * whichever thread executes the task.
 */
package cn.zenbedex.captchalib.net;

import java.net.URL;

final class UploadTask implements Runnable {

    final URL url;
    final byte[] body;
    final HttpUtil.HttpCallback listener;

    UploadTask(URL url, byte[] body, HttpUtil.HttpCallback listener) {
        this.url = url;
        this.body = body;
        this.listener = listener;
    }

    @Override
    public void run() {
        HttpUtil.postBytes(url, body, listener);
    }
}
