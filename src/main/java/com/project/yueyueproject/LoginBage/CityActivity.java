/*
 * Shows a list of cities fetched with the saved access token and hands the chosen city back to the
 * screen that opened it. onCreate sets up the back button and the RecyclerView, then getCityData
 * fills the list with a CityAdapter. The pick does not come through the adapter's click listener,
 * whose methods are all empty. It arrives as an EventBus CityInfo on the main thread, where
 * MessageEventBus builds the result intent and closes the screen.
 */
package com.project.yueyueproject.LoginBage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatra.paysdk.retrofitutils.result.HttpResponseException;
import com.weldatra.paysdk.retrofitutils.rxjava.observable.SchedulerTransformer;
import com.weldatra.paysdk.retrofitutils.rxjava.observer.BaseObserver;
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.Adapters.CityAdapter;
import com.project.yueyueproject.Bean.CityBean;
import com.project.yueyueproject.Bean.CityInfo;
import com.project.yueyueproject.Listener.OnRecyclerViewItemClickListener;
import com.project.yueyueproject.R;
import com.project.yueyueproject.RxJavaUtils.RetrofitHttpUtil;
import com.project.yueyueproject.Utils.Constants;
import com.project.yueyueproject.Utils.EnglishActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the cities from common/citys grouped by initial. The CityInfo that City1Adapter posts for
 * a tapped city is returned as result 300 with "cityid" and "city".
 */
public class CityActivity extends EnglishActivity {
    /**
     * Reference to this activity, used as the Context inside the anonymous listener and observer
     * callbacks, where "this" would mean the inner object.
     */
    private CityActivity instance;
    private RecyclerView recycleCity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        instance = this;
        // Registers the screen with EnglishActivity; the back button closes it through the
        // matching finishActivity(instance).
        addActivity(instance);
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity(instance);
            }
        });
        recycleCity = findViewById(R.id.recycle_city);
        // The layout manager must be set before getCityData attaches an adapter, or the
        // RecyclerView lays out no rows.
        recycleCity.setLayoutManager(new LinearLayoutManager(instance));
        getCityData();
    }

    //获取城市列表
    private void getCityData() {
        // The token is read on each call, so a token saved after login is picked up without
        // restarting the screen.
        String access_token = SharedPreferencesUtility.getAccessToken(instance);
        // bindToLifecycle disposes the request when the activity goes away, so onSuccess cannot
        // touch recycleCity after the screen has been destroyed.
        RetrofitHttpUtil.getApiService().setCitys(access_token)
                .compose(this.<CityBean>bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .subscribe(new BaseObserver<CityBean>() {
                    @Override
                    protected void onSuccess(CityBean cityBean) {
                        // A null body is dropped without a message. Any code other than success
                        // shows the server's message. Each success builds a new adapter rather
                        // than updating an old one.
                        if (cityBean != null) {
                            if (cityBean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                                recycleCity.setAdapter(new CityAdapter(instance, cityBean.getData(), onRecyclerViewItemClickListener));
                            } else {
                                ToastShort(instance, "fail : " + cityBean.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onFailed(HttpResponseException e) {
                        // The base handling runs first, then the error text is shown as a short
                        // toast.
                        super.onFailed(e);
                        ToastShort(instance, e.getMessage());
                    }
                });
    }

    /**
     * City1Adapter posts the tapped city.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(CityInfo cityInfo) {
        Intent intent = new Intent();
        intent.putExtra("cityid", cityInfo.getIdz());
        intent.putExtra("city", cityInfo.getCity());
        // The result is set before finish() so it is in place when the caller regains focus.
        setResult(300, intent);
        finish();
    }

    /**
     * The adapter is given a listener, but the tap is handled through the EventBus event instead,
     * so these methods stay empty.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener = new OnRecyclerViewItemClickListener() {
        @Override
        public void onRecyclerViewItemClicked(int position, RecyclerView.ViewHolder vh) {
        }

        @Override
        public void onRecyclerViewItemLongClicked(int position, RecyclerView.ViewHolder vh) {
        }

        @Override
        public void onItemClick(View view, int position) {
        }
    };
}
