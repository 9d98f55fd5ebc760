/*
 * Fetches the country list for the device's current locale and lets the user pick one, reporting
 * the pick in one of two ways chosen by the "countrytype" extra. onCreate binds the views with
 * ButterKnife, then getCountryData sends the locale string and the token. On success the list is
 * stored in mCountryData and passed, together with countrytype, to a new CountryAdapter. A row tap
 * reads mCountryData at the tapped position: "100" sets an activity result, and any other value,
 * including a missing extra, posts an EventBus MessageInfo. Both paths close the screen.
 */
package com.project.yueyueproject.LoginBage;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldatra.paysdk.retrofitutils.result.HttpResponseException;
import com.weldatra.paysdk.retrofitutils.rxjava.observable.SchedulerTransformer;
import com.weldatra.paysdk.retrofitutils.rxjava.observer.BaseObserver;
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.Adapters.CountryAdapter;
import com.project.yueyueproject.Bean.CountryBean;
import com.project.yueyueproject.Bean.MessageInfo;
import com.project.yueyueproject.Listener.OnRecyclerViewItemClickListener;
import com.project.yueyueproject.R;
import com.project.yueyueproject.RxJavaUtils.RetrofitHttpUtil;
import com.project.yueyueproject.Utils.Constants;
import com.project.yueyueproject.Utils.EnglishActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists the countries from common/countrys. With "countrytype" "101" (login and bind-phone screens)
 * a tap posts MessageInfo("countrytype", phone code) and closes; with "100" (profile editing) it
 * returns result 200 with "countryid" and "country".
 */
public class CountryActivity extends EnglishActivity {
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
    @BindView(R.id.recycle_country)
    RecyclerView recycleCountry;

    private CountryActivity instance;
    /**
     * Null when the activity is started without the extra. A null value takes the EventBus branch
     * in the click listener.
     */
    private String countrytype;
    /**
     * Replaced whole on each success. The click listener looks rows up here by position, so it
     * must be the same list that was handed to the adapter.
     */
    private List<CountryBean.DataBean> mCountryData = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country);
        instance = this;
        // bind must run before recycleCountry is used on the next lines; otherwise that field is
        // still null.
        ButterKnife.bind(instance);
        addActivity(instance);
        countrytype = getIntent().getStringExtra("countrytype");
        recycleCountry.setLayoutManager(new LinearLayoutManager(instance));
        getCountryData();
    }

    /**
     * rl_right is routed here too, but it falls through to default and does nothing.
     */
    @OnClick({R.id.rl_back, R.id.rl_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finishActivity(instance);
                break;
            default:
                break;
        }
    }

    //获取国家列表
    private void getCountryData() {
        Locale locale;
        // From API 24 the configuration holds a list of locales, and entry 0 is the primary one.
        // Older releases have only the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = getResources().getConfiguration().locale;
        }
        String access_token = SharedPreferencesUtility.getAccessToken(instance);
        // String.valueOf gives the Locale.toString form, for example "en_US" or "zh_CN", which is
        // sent as the first parameter.
        RetrofitHttpUtil.getApiService().setCountrys(String.valueOf(locale), access_token)
                .compose(this.<CountryBean>bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .subscribe(new BaseObserver<CountryBean>() {
                    @Override
                    protected void onSuccess(CountryBean countryBean) {
                        if (countryBean != null) {
                            if (countryBean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                                // On a non-success code the earlier list and adapter stay in
                                // place.
                                mCountryData = countryBean.getData();
                                recycleCountry.setAdapter(new CountryAdapter(instance, mCountryData, countrytype, onRecyclerViewItemClickListener));
                            } else {
                                ToastShort(instance, "fail : " + countryBean.getMessage());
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

    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener = new OnRecyclerViewItemClickListener() {
        @Override
        public void onRecyclerViewItemClicked(int position, RecyclerView.ViewHolder vh) {
            // position must be a valid index into mCountryData, the list the adapter was built
            // from.
            CountryBean.DataBean country = mCountryData.get(position);
            // Comparing on the literal means a null countrytype gives false instead of throwing.
            if ("100".equals(countrytype)) {
                Intent intent = new Intent();
                intent.putExtra("countryid", country.getIdz());
                intent.putExtra("country", country.getName());
                setResult(200, intent);
            } else {
                // Only the phone code travels in the event, not the id or the name; subscribers
                // filter on the "countrytype" key.
                EventBus.getDefault().post(new MessageInfo("countrytype", country.getPhoneCode()));
            }
            // On the EventBus path no result is set, so a caller that used startActivityForResult
            // receives RESULT_CANCELED.
            finish();
        }

        @Override
        public void onRecyclerViewItemLongClicked(int position, RecyclerView.ViewHolder vh) {
        }

        @Override
        public void onItemClick(View view, int position) {
        }
    };
}
