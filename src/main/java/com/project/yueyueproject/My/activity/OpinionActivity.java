/*
 * Sends the text from et_opinion as feedback each time ll_submit is tapped. getFeedback passes the
 * text, an empty picture link and the stored access token in one request. Only a success code
 * closes the screen; every other outcome keeps it open with the text still entered.
 */
package com.project.yueyueproject.My.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.Bean.CodeBean;
import com.project.yueyueproject.R;
import com.project.yueyueproject.RxJavaUtils.RetrofitHttpUtil;
import com.project.yueyueproject.Utils.Constants;
import com.project.yueyueproject.Utils.EnglishActivity;
import com.weldatra.paysdk.retrofitutils.result.HttpResponseException;
import com.weldatra.paysdk.retrofitutils.rxjava.observable.SchedulerTransformer;
import com.weldatra.paysdk.retrofitutils.rxjava.observer.BaseObserver;

/**
 * Description：意见反馈界面. The text is sent with app/feedback/add; the screen closes once the
 * server accepts it.
 */
public class OpinionActivity extends EnglishActivity {
    /**
     * The activity itself, used as the Context for the token and toasts and passed to addActivity
     * and finishActivity.
     */
    private OpinionActivity instance;
    private EditText etOpinion;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion);
        instance = this;
        addActivity(instance);

        initTitleBar("意见反馈");
        etOpinion = findViewById(R.id.et_opinion);
        findViewById(R.id.ll_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed first, so "  hi " is sent as "hi" and a blank box is sent as
                // an empty string; each tap starts a new request.
                getFeedback(etOpinion.getText().toString().trim());
            }
        });
    }

    private void getFeedback(String content) {
        String token = SharedPreferencesUtility.getAccessToken(instance);
        // No picture is attached, so the link is empty.
        RetrofitHttpUtil.getApiService().getFeedback(content, "", token)
                .compose(this.<CodeBean>bindToLifecycle())
                .compose(SchedulerTransformer.<CodeBean>transformer())
                .subscribe(new BaseObserver<CodeBean>() {
                    @Override
                    protected void onSuccess(CodeBean bean) {
                        // A null body does nothing. A non-success code shows "fail : " plus the
                        // server message and leaves the screen open for another try.
                        if (bean != null) {
                            if (bean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                                ToastShort(instance, bean.getMessage());
                                finishActivity(instance);
                            } else {
                                ToastShort(instance, "fail : " + bean.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onFailed(HttpResponseException e) {
                        // Network or HTTP failures reach this method, which shows the exception
                        // message after the base observer's own handling.
                        super.onFailed(e);
                        ToastShort(instance, e.getMessage());
                    }
                });
    }
}
