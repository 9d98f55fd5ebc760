/*
 * Loads four notification switches from the server in onCreate and saves them with setInform.
 * getInform checks each box whose value is 1. setInform turns the current box states into a map of
 * 1/0 values. Both requests send the stored access token and are tied to the activity's lifecycle,
 * and each reports an error code or a failure as a short toast.
 */
package com.project.yueyueproject.My.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.Bean.CodeBean;
import com.project.yueyueproject.Bean.InformBean;
import com.project.yueyueproject.R;
import com.project.yueyueproject.RxJavaUtils.RetrofitHttpUtil;
import com.project.yueyueproject.Utils.Constants;
import com.project.yueyueproject.Utils.EnglishActivity;
import com.weldatra.paysdk.retrofitutils.result.HttpResponseException;
import com.weldatra.paysdk.retrofitutils.retrofit.RxUtil;
import com.weldatra.paysdk.retrofitutils.rxjava.observable.SchedulerTransformer;
import com.weldatra.paysdk.retrofitutils.rxjava.observer.BaseObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Description：通知提示界面. The switches show the settings loaded with app/inform_set, and every
 * tap on one saves all of them back.
 */
public class NoticeActivity extends EnglishActivity {
    /**
     * The activity itself, used as the Context for the token lookup and toasts and passed to
     * addActivity.
     */
    private NoticeActivity instance;
    /**
     * The four switches are shared: the load writes them and the save reads them.
     */
    private CheckBox cbNewMessage;
    private CheckBox cbSound;
    private CheckBox cbVibrate;
    private CheckBox cbShowDetail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        instance = this;
        addActivity(instance);

        initTitleBar("通知提示");
        cbNewMessage = findViewById(R.id.cb_newmessage);
        cbSound = findViewById(R.id.cb_sound);
        cbVibrate = findViewById(R.id.cb_vibrate);
        cbShowDetail = findViewById(R.id.cb_showdetail);
        // Click (not check-change) listeners, so filling the switches from the server saves nothing.
        View.OnClickListener save = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A CheckBox toggles itself before calling its click listener, so the save sends
                // the state after the tap.
                setInform();
            }
        };
        cbNewMessage.setOnClickListener(save);
        cbSound.setOnClickListener(save);
        cbVibrate.setOnClickListener(save);
        cbShowDetail.setOnClickListener(save);
        // Listeners are already attached, so a tap before the response arrives saves whatever
        // states the layout started with.
        getInform();
    }

    private void getInform() {
        String token = SharedPreferencesUtility.getAccessToken(instance);
        // bindToLifecycle ends the subscription along with the activity, so a late response does
        // not touch its views.
        RetrofitHttpUtil.getApiService().setInformType(token)
                .compose(this.<InformBean>bindToLifecycle())
                .compose(SchedulerTransformer.<InformBean>transformer())
                .subscribe(new BaseObserver<InformBean>() {
                    @Override
                    protected void onSuccess(InformBean bean) {
                        // A null body is ignored without any message.
                        if (bean != null) {
                            // Only the success code fills the switches; any other code leaves them
                            // as they are and shows the server message.
                            if (bean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                                // Any value other than 1 unchecks the box. For example, newMessage
                                // 1 checks it, and 0 or 2 leave it unchecked.
                                cbNewMessage.setChecked(bean.getData().getNewMessage() == 1);
                                cbSound.setChecked(bean.getData().getSound() == 1);
                                cbVibrate.setChecked(bean.getData().getVibrate() == 1);
                                cbShowDetail.setChecked(bean.getData().getShowDetail() == 1);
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

    private void setInform() {
        String token = SharedPreferencesUtility.getAccessToken(instance);
        Map<String, Object> map = new HashMap<>();
        // Every request carries all four values. For example, if only sound is checked the map is
        // newMessage 0, sound 1, vibrate 0, showDetail 0.
        map.put("newMessage", cbNewMessage.isChecked() ? 1 : 0);
        map.put("sound", cbSound.isChecked() ? 1 : 0);
        map.put("vibrate", cbVibrate.isChecked() ? 1 : 0);
        map.put("showDetail", cbShowDetail.isChecked() ? 1 : 0);
        RetrofitHttpUtil.getApiService().setInform(RxUtil.getMapBody(map), token)
                .compose(this.<CodeBean>bindToLifecycle())
                .compose(SchedulerTransformer.<CodeBean>transformer())
                .subscribe(new BaseObserver<CodeBean>() {
                    @Override
                    protected void onSuccess(CodeBean bean) {
                        if (bean != null) {
                            // The boxes are not reloaded afterwards; whatever the server answers,
                            // they keep the state the tap gave them.
                            if (bean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                                ToastShort(instance, bean.getMessage());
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
