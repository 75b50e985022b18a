// Stand-in for the NetEase captcha SDK (com.netease.nis.captcha): no captcha service; a dialog asks the user to type the code it shows and reports the answer through the listener.
package com.netease.nis.captcha;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.widget.EditText;

import java.util.Locale;
import java.util.Random;

public class Captcha {
    private static final Captcha INSTANCE = new Captcha();
    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public void init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
    }

    /** May be called from any thread (the app calls it from its network interceptor): the dialog shows on the main thread. */
    public void validate() {
        final CaptchaConfiguration config = configuration;
        if (config == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::validate);
            return;
        }
        final CaptchaListener listener = config.listener;
        final String code = String.format(Locale.ROOT, "%04d", new Random().nextInt(10000));
        final EditText input = new EditText(config.context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setHint(code);
        AlertDialog dialog = new AlertDialog.Builder(config.context)
                .setTitle("请输入 " + code)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    // A right answer is handed on as the validate token; a wrong one gives none.
                    String answer = input.getText().toString().trim();
                    if (answer.equals(code)) {
                        listener.onValidate("true", answer, "");
                    } else {
                        listener.onValidate("false", "", "wrong answer");
                    }
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.onCancel())
                .create();
        dialog.setCanceledOnTouchOutside(config.touchOutsideDisappear);
        dialog.setOnCancelListener(d -> listener.onCancel());
        dialog.setOnDismissListener(d -> listener.onClose());
        dialog.show();
        listener.onReady();
    }
}
