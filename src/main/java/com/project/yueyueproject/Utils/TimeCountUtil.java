package com.project.yueyueproject.Utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * Countdown on the "get code" button after an SMS code was requested: the text shows the seconds
 * left and the button (the text and the row holding it) can't be pressed until the time is up.
 */
public class TimeCountUtil extends CountDownTimer {

    private final TextView mTextView;

    public TimeCountUtil(Context context, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        setPressable(false);
        mTextView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        setPressable(true);
    }

    private void setPressable(boolean enabled) {
        mTextView.setEnabled(enabled);
        if (mTextView.getParent() instanceof View) {
            ((View) mTextView.getParent()).setEnabled(enabled);
        }
    }
}
