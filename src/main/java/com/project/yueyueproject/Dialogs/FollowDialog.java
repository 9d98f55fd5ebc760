/*
 * Asks the user to confirm and then sends a cancel-follow request for the member id passed in the
 * arguments. onCreateDialog builds a centered wrap-content window, binds the buttons, and initData
 * copies "memberId" into a field. onViewClicked later passes that field to getCancelPeople. The
 * request runs through bindToLifecycle and SchedulerTransformer. If the response carries the
 * success code, the dialog shows a toast, posts an ImageMessage of type "follow" on the default
 * EventBus, and dismisses itself.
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

import com.weldatra.paysdk.retrofitutils.result.HttpResponseException;
import com.weldatra.paysdk.retrofitutils.rxjava.observable.SchedulerTransformer;
import com.weldatra.paysdk.retrofitutils.rxjava.observer.BaseObserver;
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.Bean.CodeBean;
import com.project.yueyueproject.Bean.ImageMessage;
import com.project.yueyueproject.R;
import com.project.yueyueproject.RxJavaUtils.RetrofitHttpUtil;
import com.project.yueyueproject.Utils.Constants;
import com.project.yueyueproject.Utils.ToastUtil;
import com.trello.rxlifecycle3.components.support.RxDialogFragment;

import io.reactivex.functions.Action;

import org.greenrobot.eventbus.EventBus;

public class FollowDialog extends RxDialogFragment {


    @BindView(R.id.ll_close)
    LinearLayout llClose;
    @BindView(R.id.ll_sure)
    LinearLayout llSure;

    private Context instance;
    /**
     * Stays null when there are no arguments or the key is missing, and is then sent as null.
     */
    private String memberId;


    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {

        instance = getActivity();

        Dialog commentDialog = new Dialog(getActivity(), R.style.BottomDialog);
        commentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        commentDialog.setContentView(R.layout.dialog_follow);

        commentDialog.setCanceledOnTouchOutside(true);

        Window window = commentDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        ButterKnife.bind(this, commentDialog);

        initData();

        return commentDialog;


    }

    private void initData() {
        Bundle args = getArguments();
        if (args != null){
            memberId = args.getString("memberId");
        }
    }

    @OnClick({R.id.ll_close, R.id.ll_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_close:
                dismiss();
                break;
            case R.id.ll_sure:
                getCancelPeople(memberId);
                break;
        }
    }

    private void getCancelPeople(String id) {

        // The access token stored in shared preferences is sent as the user_id parameter.
        String user_id = SharedPreferencesUtility.getAccessToken(instance);

        RetrofitHttpUtil.getApiService()
                .setCancelFollowPeople(id,user_id )
                .compose(this.bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }).subscribe(new BaseObserver<CodeBean>() {
            @Override
            protected void onSuccess(CodeBean bean) {
                // A null body does nothing, and the dialog stays open.
                if (bean != null) {
                    // Only the success code posts the event and dismisses. Any other code toasts
                    // the server message and leaves the dialog open, so confirm can be tapped
                    // again.
                    if (bean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                        ToastUtil.showShortToast("mSaveBean : " + bean.getMessage());
                        ImageMessage followMessage = new ImageMessage();
                        // Subscribers tell this event apart from image results by its type string
                        // "follow".
                        followMessage.setType("follow");
                        EventBus.getDefault().post(followMessage);
                        FollowDialog.this.dismiss();
                    } else {
                        ToastUtil.showShortToast("fail : " + bean.getMessage());
                    }
                }
            }

            @Override
            protected void onFailed(HttpResponseException e) {
                // Runs the base observer's failure handling first, then shows the exception
                // message.
                super.onFailed(e);
                ToastUtil.showShortToast(e.getMessage());
            }
        });
    }

}
