/*
 * Shows a centered, titleless dialog with two buttons: close dismisses it, and confirm passes the
 * host activity to CertificationActivity.finishActivity. onCreateDialog builds the Dialog, sizes
 * the window to wrap its content, binds both buttons through ButterKnife and then reads the
 * arguments. ButterKnife routes clicks on both buttons to onViewClicked, which switches on the
 * view id.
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

import com.project.yueyueproject.My.activity.CertificationActivity;
import com.project.yueyueproject.R;
import com.trello.rxlifecycle3.components.support.RxDialogFragment;

public class CertificationDialog extends RxDialogFragment {


    @BindView(R.id.ll_close)
    LinearLayout llClose;
    @BindView(R.id.ll_sure)
    LinearLayout llSure;

    private Context instance;


    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {

        instance = getActivity();

        Dialog commentDialog = new Dialog(getActivity(), R.style.BottomDialog);
        commentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        commentDialog.setContentView(R.layout.dilog_certification);

        // A tap outside the window closes the dialog, just like the close button.
        commentDialog.setCanceledOnTouchOutside(true);

        Window window = commentDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        // Binding must come after setContentView, because the lookup searches the dialog's content
        // views.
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

    @OnClick({R.id.ll_close, R.id.ll_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_close:
                dismiss();
                break;
            case R.id.ll_sure:
                // This branch does not call dismiss.
                CertificationActivity.finishActivity(getActivity());
                break;
        }
    }

}
