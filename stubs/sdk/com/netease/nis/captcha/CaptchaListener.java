// Stand-in for the NetEase captcha SDK (com.netease.nis.captcha): what the captcha reports.
package com.netease.nis.captcha;

public interface CaptchaListener {
    void onReady();

    /** result: "true" when the answer was right; validate: the token for the app's server, empty when wrong. */
    void onValidate(String result, String validate, String msg);

    void onError(int code, String msg);

    void onCancel();

    void onClose();
}
