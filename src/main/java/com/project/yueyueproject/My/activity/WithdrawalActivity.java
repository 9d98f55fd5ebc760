/*
 * Collects an amount, an account and a name for an Alipay withdrawal and sends them to the server.
 * onCreate binds the views and sets the title and the pay-type label. A click on the submit row
 * calls getMoneyAlipay, which builds the request from the three text fields and the stored access
 * token. A success code closes the screen; any other outcome shows a toast and leaves the form
 * open.
 */
package com.project.yueyueproject.My.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.Bean.AllBean;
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
 * 支付宝提现
 */
public class WithdrawalActivity extends EnglishActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_tilte)
    TextView tvTilte;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_paytype)
    TextView tvPaytype;
    @BindView(R.id.et_payaccount)
    EditText etPayaccount;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_zhuan)
    LinearLayout llZhuan;
    @BindView(R.id.ll_tijiao)
    LinearLayout llTijiao;

    /**
     * This activity itself, set in onCreate before any click can arrive, so the anonymous observer
     * and the helper calls can name it.
     */
    private WithdrawalActivity instance;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        // Must follow setContentView, because the @BindView fields are looked up in the inflated
        // layout; before it they stay null.
        ButterKnife.bind(this);
        instance = this;
        addActivity(instance);

        tvTilte.setVisibility(View.VISIBLE);
        tvTilte.setText("支付宝提现");
        tvPaytype.setText("提现到支付宝");
    }

    @OnClick({R.id.rl_back, R.id.tv_paytype, R.id.ll_tijiao})
    public void onViewClicked(View view) {
        // Only the back row and the submit row have cases here.
        switch (view.getId()) {
            case R.id.rl_back:
                finishActivity(instance);
                break;
            case R.id.ll_tijiao:
                getMoneyAlipay();
                break;
        }
    }

    /**
     * 支付宝提现：金额、支付宝账号、姓名
     */
    private void getMoneyAlipay() {
        // Values are sent exactly as typed, without trimming; an empty field is sent as an empty
        // string.
        Map map = new HashMap();
        map.put("amount", etNum.getText().toString());
        map.put("account", etPayaccount.getText().toString());
        map.put("name", etName.getText().toString());
        // The token is read again on each submit, so a token stored since the screen opened is the
        // one sent.
        String mToken = SharedPreferencesUtility.getAccessToken(instance);
        // bindToLifecycle ties the request to this activity, so its result is not delivered after
        // the screen is gone.
        RetrofitHttpUtil.getApiService()
                .setMoneyAlipay(RxUtil.getMapBody(map), mToken)
                .compose(this.<AllBean>bindToLifecycle())
                .compose(SchedulerTransformer.<AllBean>transformer())
                .subscribe(new BaseObserver<AllBean>() {
                    @Override
                    protected void onSuccess(AllBean bean) {
                        // A null body is ignored: no toast is shown and the screen stays open.
                        if (bean != null) {
                            // Only the success code closes the screen; any other code keeps the
                            // typed values so the user can correct them and submit again.
                            if (bean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                                ToastShort(instance, "mSaveBean : " + bean.getMessage());
                                finishActivity(instance);
                            } else {
                                ToastShort(instance, "fail : " + bean.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onFailed(HttpResponseException e) {
                        // The base handling runs first, then the exception's message is shown.
                        super.onFailed(e);
                        ToastShort(instance, e.getMessage());
                    }
                });
    }
}
