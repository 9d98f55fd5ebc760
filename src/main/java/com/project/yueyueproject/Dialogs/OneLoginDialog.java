/*
 * A centered dialog with an exit button and a confirm button, which taps outside cannot close.
 * Exit calls BaseActivity.finishAllActivity and then ends the process with System.exit(0). Confirm
 * stores true through SharedPreferencesUtility.setIsChecked and dismisses. onCreateDialog builds
 * and sizes the window, binds the buttons and then reads the arguments.
 */
package com.project.yueyueproject.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldatra.paysdk.mylibrary.BaseActivity;
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.R;
import com.trello.rxlifecycle3.components.support.RxDialogFragment;

public class OneLoginDialog extends RxDialogFragment {

    @BindView(R.id.ll_exit)
    LinearLayout llExit;
    @BindView(R.id.ll_sure)
    LinearLayout llSure;

    private Context instance;

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {

        instance = getActivity();

        Dialog commentDialog = new Dialog(getActivity(), R.style.BottomDialog);
        commentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        commentDialog.setContentView(R.layout.dialog_onelogin);

        // Taps outside the window do not close this dialog.
        commentDialog.setCanceledOnTouchOutside(false);

        Window window = commentDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        ButterKnife.bind(this, commentDialog);
        initData();
        return commentDialog;
    }

    /**
     * Reads the arguments but takes nothing from them.
     */
    private void initData() {
        Bundle args = getArguments();
    }

    @OnClick({R.id.ll_exit, R.id.ll_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_exit:
                BaseActivity.finishAllActivity();
                // Ends the process after the activities are finished, so nothing after this line
                // runs.
                System.exit(0);
                break;
            case R.id.ll_sure:
                // The flag is written before dismiss, so it is stored even as the dialog closes.
                SharedPreferencesUtility.setIsChecked(instance, true);
                dismiss();
                break;
        }
    }
}
