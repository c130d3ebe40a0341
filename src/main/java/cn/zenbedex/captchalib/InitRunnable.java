/*
 * Shows the dialog held by the bridge's session when run; it keeps no state of its own.
 */
package cn.zenbedex.captchalib;

class InitRunnable implements Runnable {
    final JsBridgeCallback bridge;

    InitRunnable(JsBridgeCallback captchaController) {
        this.bridge = captchaController;
    }

    @Override
    public void run() {
        bridge.session.showDialog();
    }
}
