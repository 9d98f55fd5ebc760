/*
 * Final profile-setup step where the user picks labels. It reads avatar, sex, nickname and
 * birthday from the launching Intent. It loads the user's three label groups from the server and
 * shows each in a four-column grid. getMySelfData seeds Lable1 to Lable3 with the ids of items
 * already marked selected, and the adapters later replace those lists through the shared listener,
 * keyed by code -10, -11 or -12. On confirm, getSaveData merges the three id lists and posts them
 * with the profile fields; on success it opens MainActivity and records the info step as done.
 */
package com.project.yueyueproject.LoginBage;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldatra.paysdk.retrofitutils.result.HttpResponseException;
import com.weldatra.paysdk.retrofitutils.retrofit.RxUtil;
import com.weldatra.paysdk.retrofitutils.rxjava.observable.SchedulerTransformer;
import com.weldatra.paysdk.retrofitutils.rxjava.observer.BaseObserver;
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.Adapters.EditDatAdapter;
import com.project.yueyueproject.Adapters.EditLanuageAdapter;
import com.project.yueyueproject.Adapters.EditLoveAdapter;
import com.project.yueyueproject.Bean.MySelfBean;
import com.project.yueyueproject.Bean.SaveBean;
import com.project.yueyueproject.Listener.OnRecyclerViewItemDatClickListener;
import com.project.yueyueproject.MainActivity;
import com.project.yueyueproject.R;
import com.project.yueyueproject.RxJavaUtils.RetrofitHttpUtil;
import com.project.yueyueproject.Utils.Constants;
import com.project.yueyueproject.Utils.EnglishActivity;
import com.project.yueyueproject.Utils.IsEmptyUtils;
import com.project.yueyueproject.Utils.SpacesItemDecoration;
import com.project.yueyueproject.Utils.WrappableGridLayoutManager;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class LabelActivity extends EnglishActivity {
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
    @BindView(R.id.tv_jump)
    TextView tvJump;
    @BindView(R.id.tv_dat)
    TextView tvDat;
    @BindView(R.id.tv_lanuge)
    TextView tvLanuge;
    @BindView(R.id.tv_love)
    TextView tvLove;
    @BindView(R.id.recycle_dat)
    RecyclerView recycleDat;
    @BindView(R.id.recycle_lanuge)
    RecyclerView recycleLanuge;
    @BindView(R.id.recycle_love)
    RecyclerView recycleLove;
    @BindView(R.id.ll_sure)
    LinearLayout llSure;
    /**
     * Holds this activity so the anonymous observers and listener can pass it as a Context without
     * qualifying this.
     */
    private LabelActivity instance;
    private String mHeadImage = "";//头像
    private int sex = 2;//性别
    private String mName;//昵称
    private String mAllTime="";//生日
    /**
     * Replaced by the server's groups in getMySelfData; if the server returns no groups these stay
     * empty lists, so the adapters still get a non-null list.
     */
    private List<MySelfBean.DataBean.LabelListBean> mLabel1 = new ArrayList<>(); //第一个标签数据
    private List<MySelfBean.DataBean.LabelListBean> mLabel2 = new ArrayList<>(); //第二个标签数据
    private List<MySelfBean.DataBean.LabelListBean> mLabel3 = new ArrayList<>(); //第三个标签数据


    private List<String> allLable = new ArrayList<>(); //全部标签
    /**
     * These hold label ids as strings, not positions, and the listener may swap in a new list
     * object at any time before submit.
     */
    private List<String> Lable1 = new ArrayList<>(); //第一个标签
    private List<String> Lable2 = new ArrayList<>(); //第二个标签
    private List<String> Lable3 = new ArrayList<>(); //第三个标签
    private SpacesItemDecoration decoration;

    private WrappableGridLayoutManager manager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_label);
        ButterKnife.bind(this);
        instance = this;
        addActivity(instance);
        initView();
    }

    private void initView() {
        // getStringExtra returns null when an extra is absent, replacing the "" defaults above;
        // sex falls back to 2 through getIntExtra.
        mHeadImage = getIntent().getStringExtra("mHeadImage");
        sex = getIntent().getIntExtra("sex", 2);
        mName = getIntent().getStringExtra("mName");
        mAllTime = getIntent().getStringExtra("mAllTime");
        manager = new WrappableGridLayoutManager(instance, 3);
        // This only starts the request; the three adapters are attached in its success callback,
        // not here.
        getMySelfData();
        // Each RecyclerView gets a new manager, because a LayoutManager can be attached to only
        // one RecyclerView at a time.
        manager = new WrappableGridLayoutManager(instance, 4);
        recycleDat.setLayoutManager(manager);
        recycleDat.setHasFixedSize(true);
        recycleDat.setNestedScrollingEnabled(true);
        decoration = new SpacesItemDecoration(4, 4, 4, 4);
        recycleDat.addItemDecoration(decoration);

        manager = new WrappableGridLayoutManager(instance, 4);
        recycleLanuge.setLayoutManager(manager);
        recycleLanuge.setHasFixedSize(true);
        recycleLanuge.setNestedScrollingEnabled(true);
        decoration = new SpacesItemDecoration(4, 4, 4, 4);
        recycleLanuge.addItemDecoration(decoration);

        manager = new WrappableGridLayoutManager(instance, 4);
        recycleLove.setLayoutManager(manager);
        recycleLove.setHasFixedSize(true);
        recycleLove.setNestedScrollingEnabled(true);
        decoration = new SpacesItemDecoration(4, 4, 4, 4);
        recycleLove.addItemDecoration(decoration);
    }

    /**
     * tv_jump and tv_love are also routed here but have no case, so clicking them does nothing.
     */
    @OnClick({R.id.tv_jump, R.id.tv_love, R.id.rl_back, R.id.ll_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sure:
                //提交配置信息
                getSaveData();
                break;
            case R.id.rl_back:
                finishActivity(instance);
                break;
        }
    }

    //提交配置信息
    private void getSaveData() {
        // Clearing first keeps repeated taps from piling up ids. With Lable1 ["3"], Lable2
        // ["7","9"] and Lable3 empty, the posted labels are ["3","7","9"].
        allLable.clear();
        allLable.addAll(Lable1);
        allLable.addAll(Lable2);
        allLable.addAll(Lable3);
        Log.e("tag","allLable==="+allLable);
        // The access token comes from shared preferences and is sent alongside the body in the
        // same call.
        String access_token = SharedPreferencesUtility.getAccessToken(instance);
        Map<String, Object> params = new HashMap<>();
        params.put("nickname", mName);
        params.put("birthday", mAllTime);
        params.put("avatar", mHeadImage);
        params.put("sex", sex);
        params.put("labels", allLable);
        RequestBody body = RxUtil.getMapBody(params);
        // bindToLifecycle disposes the request at the matching lifecycle event, so callbacks do
        // not reach a finished activity; the empty doFinally adds no behaviour.
        RetrofitHttpUtil.getApiService()
                .getSaveInfo(body, access_token)
                .compose(this.bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new BaseObserver<SaveBean>() {
                    @Override
                    protected void onSuccess(SaveBean mSaveBean) {
                        if (mSaveBean != null) {
                            // Only a code equal to HTTP_STATUS_CODE_SUCCESS counts as saved; any
                            // other code just shows the server message. A null body is ignored.
                            if (mSaveBean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                                ToastShort(instance, "mSaveBean : " +mSaveBean.getMessage());
                                allLable.clear();
                                jumpToActivity(MainActivity.class);
                                // Stores 1 as the info-done flag after starting MainActivity, so
                                // the saved profile is recorded only on a successful response.
                                SharedPreferencesUtility.setIsInfoDone(instance,1);
                            } else {
                                ToastShort(instance, "fail : " + mSaveBean.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onFailed(HttpResponseException e) {
                        // The base observer handles the failure first; the toast then shows the
                        // exception's message.
                        super.onFailed(e);
                        ToastShort(instance, e.getMessage());
                    }
                });
    }

    //获取配置信息
    private void getMySelfData() {
        String access_token = SharedPreferencesUtility.getAccessToken(this);
        RetrofitHttpUtil.getApiService()
                .setMySelf(access_token)
                .compose(this.bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new BaseObserver<MySelfBean>() {
                    @Override
                    protected void onSuccess(MySelfBean myselfBean) {
                        if (myselfBean != null) {
                            if (myselfBean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                                ToastShort(instance, "souccess : " + myselfBean.getMessage());
                                Log.e("tag","getLabelList==="+myselfBean.getData().getLabelList());
                                // Reads indexes 0, 1 and 2, so a non-empty label list must hold at
                                // least three groups; an empty one leaves the lists from
                                // initialization.
                                if (!IsEmptyUtils.isEmpty(myselfBean.getData().getLabelList())){
                                    mLabel1 = myselfBean.getData().getLabelList().get(0);
                                    mLabel2 = myselfBean.getData().getLabelList().get(1);
                                    mLabel3 = myselfBean.getData().getLabelList().get(2);
                                }
                                // Each adapter gets its group, the matching header TextView and
                                // the one shared listener, which tells the groups apart by code.
                                EditDatAdapter adapter1 = new EditDatAdapter(instance, mLabel1, tvDat,onRecyclerViewItemDatClickListener);
                                recycleDat.setAdapter(adapter1);

                                EditLanuageAdapter adapter2 = new EditLanuageAdapter(instance, mLabel2, tvLanuge,onRecyclerViewItemDatClickListener);
                                recycleLanuge.setAdapter(adapter2);

                                EditLoveAdapter adapter3 = new EditLoveAdapter(instance, mLabel3, tvLove,onRecyclerViewItemDatClickListener);
                                recycleLove.setAdapter(adapter3);
                                // Seeds the selections from the server state. Items with idz 5
                                // selected 1 and idz 6 selected 0 give Lable1 ["5"]; the
                                // empty-string concatenation turns the id into text.
                                for (int i =0;i<mLabel1.size();i++){
                                    if (mLabel1.get(i).getIsSelected()==1){
                                        Lable1.add(""+mLabel1.get(i).getIdz());
                                    }
                                }
                                for (int i =0;i<mLabel2.size();i++){
                                    if (mLabel2.get(i).getIsSelected()==1){
                                        Lable2.add(""+mLabel2.get(i).getIdz());
                                    }
                                }
                                for (int i =0;i<mLabel3.size();i++){
                                    if (mLabel3.get(i).getIsSelected()==1){
                                        Lable3.add(""+mLabel3.get(i).getIdz());
                                    }
                                }
                            } else {
                                ToastShort(instance, "fail : " + myselfBean.getMessage());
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
     * One listener serves all three grids; the code argument says which group's selection changed.
     */
    private OnRecyclerViewItemDatClickListener onRecyclerViewItemDatClickListener = new OnRecyclerViewItemDatClickListener() {
        @Override
        public void onRecyclerViewItemClicked(int code, RecyclerView.ViewHolder viewHolder, List<String> strings) {
            switch (code) {
                case -10:
                    // Takes the adapter's list object itself with no copy, so getSaveData reads
                    // whatever that list holds when confirm is tapped.
                    Lable1 = strings;
                    Log.e("tag","Lable1==="+Lable1);
                    break;
                case -11:
                    Lable2 = strings;
                    Log.e("tag","Lable2==="+Lable2);
                    break;
                case -12:
                    Lable3 = strings;
                    Log.e("tag","Lable3==="+Lable3);
                    break;
                // Codes other than -10, -11 and -12 are ignored and leave all three selections
                // unchanged.
                default:
                    break;
            }
        }
        @Override
        public void onRecyclerViewItemLongClicked(int position, RecyclerView.ViewHolder viewHolder) {
        }

        @Override
        public void onItemClick(View v, int position) {
        }
    };
}
