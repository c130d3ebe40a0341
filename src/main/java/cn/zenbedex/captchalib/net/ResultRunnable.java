package cn.zenbedex.captchalib.net;

/**
 * Runs callback.onSuccess(result) on the calling thread (used for main thread posting).
 */
final class ResultRunnable implements Runnable {

    final HttpUtil.HttpCallback callback;
    final String result;

    ResultRunnable(HttpUtil.HttpCallback callback, String result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.onSuccess(result);
    }
}
