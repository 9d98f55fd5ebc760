/*
 * Builds the lotus dialog by hand in onCreateDialog with the BottomDialog style, no title and the
 * dialog_lotus layout, then binds gifIv from that dialog.
 */
package com.project.yueyueproject.Dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.yueyueproject.R;
import com.trello.rxlifecycle3.components.support.RxDialogFragment;

import pl.droidsonroids.gif.GifImageView;

/**
 * Dialog that shows the lotus animation of dialog_lotus.
 */
public class LotusDialog extends RxDialogFragment {

    @BindView(R.id.gif_iv)
    GifImageView gifIv;

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_lotus);
        // Binding must follow setContentView, because gif_iv exists only once the layout is set on
        // the dialog.
        ButterKnife.bind(this, dialog);
        return dialog;
    }
}
