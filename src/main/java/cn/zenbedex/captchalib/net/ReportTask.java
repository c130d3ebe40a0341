/*
 * Captures an error code and message so that a later run, on whatever thread executes it, passes
 * them to the callback's onError.
 */
package cn.zenbedex.captchalib.net;

final class ReportTask implements Runnable {

    final HttpUtil.HttpCallback reporter;
    final int code;
    final String message;

    ReportTask(HttpUtil.HttpCallback reporter, int code, String message) {
        this.reporter = reporter;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        reporter.onError(code, message);
    }
}
