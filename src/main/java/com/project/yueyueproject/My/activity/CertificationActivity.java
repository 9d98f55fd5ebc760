/*
 * Runs the face-verification screen as a chain of requests. onCreate shows a first status taken
 * from the launching intent, then asks the server through getFaceStatus; a tap on the upload area
 * opens the picture dialog. The picture comes back as an ImageMessage event and is previewed and
 * uploaded as a file. The returned string is sent on by getFaceAuth, whose success re-reads the
 * status and shows the confirmation dialog. Each request is tied to the activity lifecycle and
 * reports failures as a short toast.
 */
package com.project.yueyueproject.My.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.Bean.AllBean;
import com.project.yueyueproject.Bean.FileBean;
import com.project.yueyueproject.Bean.ImageMessage;
import com.project.yueyueproject.Bean.StatusBean;
import com.project.yueyueproject.Dialogs.CertificationDialog;
import com.project.yueyueproject.Dialogs.HeaderPhoneDialog;
import com.project.yueyueproject.R;
import com.project.yueyueproject.RxJavaUtils.RetrofitHttpUtil;
import com.project.yueyueproject.Utils.Constants;
import com.project.yueyueproject.Utils.EnglishActivity;
import com.project.yueyueproject.Utils.ImageOrViderFile;
import com.weldatra.paysdk.retrofitutils.result.HttpResponseException;
import com.weldatra.paysdk.retrofitutils.rxjava.observable.SchedulerTransformer;
import com.weldatra.paysdk.retrofitutils.rxjava.observer.BaseObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：刷脸认证界面. Shows the review status of the face picture (the "mStatus" extra
 * until my/face_status answers), takes a picture through HeaderPhoneDialog, uploads it and sends
 * it with my/face_auth; once accepted, CertificationDialog confirms and closes the screen.
 */
public class CertificationActivity extends EnglishActivity {
    /**
     * Set before addActivity; it is the context for the token, toasts and Glide in every callback
     * below.
     */
    private CertificationActivity instance;
    private TextView tvStatus;
    private ImageView ivFace;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);
        instance = this;
        addActivity(instance);

        initTitleBar("刷脸认证");
        tvStatus = findViewById(R.id.tv_status);
        ivFace = findViewById(R.id.iv_face);
        // MessageEventBus accepts only ImageMessage events of type "certification", the value
        // passed to the dialog here.
        findViewById(R.id.ll_upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HeaderPhoneDialog dialog = new HeaderPhoneDialog();
                Bundle bundle = new Bundle();
                bundle.putString("type", "certification");
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "mFriendMulttimeDialogFragment");
            }
        });
        // Shows a status straight away from the launching intent. A missing extra gives 0, shown
        // as "未认证", until getFaceStatus replaces it.
        tvStatus.setText(statusText(getIntent().getIntExtra("mStatus", 0)));
        getFaceStatus();
    }

    /**
     * 0 none sent, 1 in review, 2 passed, 3 refused.
     */
    private String statusText(int status) {
        // Any other code, e.g. 4 or -1, falls to default and reads as not certified.
        switch (status) {
            case 1:
                return "审核中";
            case 2:
                return "认证通过";
            case 3:
                return "认证未通过";
            default:
                return "未认证";
        }
    }

    private void getFaceStatus() {
        // bean.getData() is passed straight to statusText, so the server's value is read with the
        // same 0 to 3 mapping.
        String token = SharedPreferencesUtility.getAccessToken(instance);
        // bindToLifecycle ends the request with the activity, so the callbacks do not write into
        // views of a finished screen.
        RetrofitHttpUtil.getApiService().getFaceStatus(token)
                .compose(this.<StatusBean>bindToLifecycle())
                .compose(SchedulerTransformer.<StatusBean>transformer())
                .subscribe(new BaseObserver<StatusBean>() {
                    @Override
                    protected void onSuccess(StatusBean bean) {
                        // A null body is ignored silently. A non-success code keeps the earlier
                        // status text and shows the server message.
                        if (bean != null) {
                            if (bean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                                tvStatus.setText(statusText(bean.getData()));
                            } else {
                                ToastShort(instance, "fail : " + bean.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onFailed(HttpResponseException e) {
                        super.onFailed(e);
                        ToastShort(instance, e.getMessage());
                    }
                });
    }

    /**
     * Only pictures taken for this screen ("certification") are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(ImageMessage imageMessage) {
        // A picture with an empty path is skipped. Otherwise the local file is previewed
        // centre-cropped before the upload starts, so the preview stays even if the upload fails.
        if ("certification".equals(imageMessage.getType()) && !"".equals(imageMessage.getImageUrl())) {
            Glide.with(instance).load(imageMessage.getImageUrl()).centerCrop().into(ivFace);
            updataCreateImage(imageMessage.getImageUrl());
        }
    }

    private void updataCreateImage(String filePath) {
        // The file is sent as a part named "file"; on success the string in bean.getData() is
        // handed to getFaceAuth.
        RetrofitHttpUtil.getApiService().UpdateImage(ImageOrViderFile.uploadFile("file", filePath))
                .compose(this.<FileBean>bindToLifecycle())
                .compose(SchedulerTransformer.<FileBean>transformer())
                .subscribe(new BaseObserver<FileBean>() {
                    @Override
                    protected void onSuccess(FileBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                                // Only a successful upload leads to getFaceAuth; a failed one
                                // stops the chain here.
                                getFaceAuth(bean.getData());
                            } else {
                                ToastShort(instance, bean.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onFailed(HttpResponseException e) {
                        super.onFailed(e);
                        // Unlike the other two requests, a transport failure here shows a fixed
                        // message instead of the exception text.
                        ToastShort(instance, "网络有误！");
                    }
                });
    }

    private void getFaceAuth(String faceAuthPic) {
        String token = SharedPreferencesUtility.getAccessToken(instance);
        RetrofitHttpUtil.getApiService().getFaceAuth(faceAuthPic, token)
                .compose(this.<AllBean>bindToLifecycle())
                .compose(SchedulerTransformer.<AllBean>transformer())
                .subscribe(new BaseObserver<AllBean>() {
                    @Override
                    protected void onSuccess(AllBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                                // Re-reading the status updates the label, e.g. to "审核中" if the
                                // server now returns 1. The dialog is shown at once, without
                                // waiting for that reply.
                                getFaceStatus();
                                new CertificationDialog().show(getSupportFragmentManager(), "mCertificationDialog");
                            } else {
                                ToastShort(instance, "fail : " + bean.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onFailed(HttpResponseException e) {
                        super.onFailed(e);
                        ToastShort(instance, e.getMessage());
                    }
                });
    }
}
