/*
 * Shows a profile page, either for the current user or for another member whose id arrives in the
 * "idother" intent extra. onCreate binds the views and calls initView, which shows shimmer
 * placeholders, sets up three 4-column label grids and starts one of two loaders; onResume runs
 * the same loader again, so the data is fetched again each time the screen comes back. Both
 * loaders read the stored access token, request the profile, clear the placeholders, and fill the
 * header, the label grids, the badge, the location and the text fields. For another member, the
 * follow button sends a follow or unfollow request, and each reloads the profile to redraw the
 * button; the chat button uses the id kept from the last load. On the own profile, tapping the
 * avatar opens a picker dialog, and a later EventBus message drives the upload, the avatar save
 * and the local update, in that order.
 */
package com.project.yueyueproject.My.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.weldatra.paysdk.retrofitutils.result.HttpResponseException;
import com.weldatra.paysdk.retrofitutils.retrofit.RxUtil;
import com.weldatra.paysdk.retrofitutils.rxjava.observable.SchedulerTransformer;
import com.weldatra.paysdk.retrofitutils.rxjava.observer.BaseObserver;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.Adapters.DatAdapter;
import com.project.yueyueproject.Adapters.LanuageAdapter;
import com.project.yueyueproject.Adapters.LoveAdapter;
import com.project.yueyueproject.Adapters.OtherDatAdapter;
import com.project.yueyueproject.Adapters.OtherLanuageAdapter;
import com.project.yueyueproject.Adapters.OtherLoveAdapter;
import com.project.yueyueproject.Bean.CodeBean;
import com.project.yueyueproject.Bean.FileBean;
import com.project.yueyueproject.Bean.ImageMessage;
import com.project.yueyueproject.Bean.MySelfBean;
import com.project.yueyueproject.Bean.OtherInfoBean;
import com.project.yueyueproject.Bean.SaveBean;
import com.project.yueyueproject.ChatBage.SessionHelper;
import com.project.yueyueproject.Dialogs.HeaderPhoneDialog;
import com.project.yueyueproject.R;
import com.project.yueyueproject.RxJavaUtils.RetrofitHttpUtil;
import com.project.yueyueproject.Utils.Constants;
import com.project.yueyueproject.Utils.EnglishActivity;
import com.project.yueyueproject.Utils.ImageOrViderFile;
import com.project.yueyueproject.Utils.IsEmptyUtils;
import com.project.yueyueproject.Utils.SpacesItemDecoration;
import com.project.yueyueproject.Utils.WrappableGridLayoutManager;
import com.project.yueyueproject.View.BannerLayout;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;
import me.samlss.broccoli.PlaceholderParameter;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Profile screen used in two modes, chosen once per launch by idother; the same views and grids
 * serve both modes, and only the adapters and the visible button rows differ.
 */
public class MyspaceActivity extends EnglishActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_head)
    CircularImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_qianming)
    TextView tvQianming;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.ll_sex1)
    LinearLayout llSex1;
    @BindView(R.id.tv_xinzuo)
    TextView tvXinzuo;
    @BindView(R.id.recycle_dat)
    RecyclerView recycleDat;
    @BindView(R.id.recycle_lanuge)
    RecyclerView recycleLanuge;
    @BindView(R.id.recycle_love)
    RecyclerView recycleLove;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.tv_adree)
    TextView tvAdree;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_jieshao)
    TextView tvJieshao;
    @BindView(R.id.banner)
    BannerLayout banner;
    @BindView(R.id.tv_adressone)
    TextView tvAdressone;
    @BindView(R.id.ll_guanzhu)
    LinearLayout llGuanzhu;
    @BindView(R.id.ll_liaoliao)
    LinearLayout llLiaoliao;
    @BindView(R.id.iv_liaoliao)
    ImageView ivLiaoliao;
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    @BindView(R.id.ll_other)
    LinearLayout llOther;

    /**
     * Set to this in onCreate and used as the Context for adapters, Glide, toasts and the token
     * lookups inside the async callbacks.
     */
    private MyspaceActivity instance;
    /**
     * Holds only the last grid manager created in initView; each RecyclerView keeps its own
     * instance, so reassigning this field does not affect grids set up earlier.
     */
    private WrappableGridLayoutManager manager;
    /**
     * Same pattern as manager: a new decoration per grid, with the field left pointing at the last
     * one.
     */
    private SpacesItemDecoration decoration;

    /**
     * Placeholder controller; the views registered in initView show a gradient until a successful
     * load calls clearAllPlaceholders.
     */
    private Broccoli broccoli;

    /**
     * Label groups for the own profile, replaced wholesale by entries 0, 1 and 2 of the server's
     * label list on each load.
     */
    private List<MySelfBean.DataBean.LabelListBean> mLabel1 = new ArrayList<>();
    private List<MySelfBean.DataBean.LabelListBean> mLabel2 = new ArrayList<>();
    private List<MySelfBean.DataBean.LabelListBean> mLabel3 = new ArrayList<>();

    /**
     * Same three groups for another member's profile, filled from OtherInfoBean in getOtherInfo.
     */
    private List<OtherInfoBean.DataBean.LabelListBean> mOtherLabel1 = new ArrayList<>();
    private List<OtherInfoBean.DataBean.LabelListBean> mOtherLabel2 = new ArrayList<>();
    private List<OtherInfoBean.DataBean.LabelListBean> mOtherLabel3 = new ArrayList<>();

    /**
     * Order matters: ButterKnife.bind must run before initView touches any bound view, and
     * instance must be set before initView uses it for the grid managers.
     */
    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myspace);
        ButterKnife.bind(this);
        instance=this;
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        addActivity(instance);
        initView();

    }
    /**
     * Target member id; empty selects the own profile. It is read in initView, onResume and
     * onViewClicked, so it must be assigned before any of them compares it.
     */
    private String idother="";
    private void initView() {
       // The extra decides the mode for this activity instance; it is not read again later.
       idother = getIntent().getStringExtra("idother");
        broccoli=new Broccoli();
        // Each builder pairs a view with an animated gradient drawable between two colors, with a
        // 1000 ms period and linear timing; the shimmer stays until clearAllPlaceholders.
        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(ivHead)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD")
                        ,Color.parseColor("#CCCCCC")
                        ,0.0f
                        ,1000
                        ,new LinearInterpolator()))//16进制的色值
                .build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(ivSex)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD")
                        ,Color.parseColor("#CCCCCC")
                        ,0.0f
                        ,1000
                        ,new LinearInterpolator()))//16进制的色值
                .build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(llSex1)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD")
                        ,Color.parseColor("#CCCCCC")
                        ,0.0f
                        ,1000
                        ,new LinearInterpolator()))//16进制的色值
                .build());
        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(tvXinzuo)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD")
                        ,Color.parseColor("#CCCCCC")
                        ,0.0f
                        ,1000
                        ,new LinearInterpolator()))//16进制的色值
                .build());

        // llSex1 is registered a second time here with the same drawable settings as above.
        broccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(llSex1)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#DDDDDD")
                        ,Color.parseColor("#CCCCCC")
                        ,0.0f
                        ,1000
                        ,new LinearInterpolator()))//16进制的色值
                .build());
        // Finally, don't forget show placeholder
        broccoli.show();


        // Each of the three grids gets its own 4-span manager and a 4-pixel spacing decoration on
        // all sides; a manager cannot be shared between RecyclerViews, which is why a new one is
        // built for each.
        manager=new WrappableGridLayoutManager(instance,4);
        recycleDat.setLayoutManager(manager);
        recycleDat.setHasFixedSize(true);
        recycleDat.setNestedScrollingEnabled(true);
        decoration=new SpacesItemDecoration(4,4,4,4);
        recycleDat.addItemDecoration(decoration);

        manager=new WrappableGridLayoutManager(instance,4);
        recycleLanuge.setLayoutManager(manager);
        recycleLanuge.setHasFixedSize(true);
        recycleLanuge.setNestedScrollingEnabled(true);
        decoration=new SpacesItemDecoration(4,4,4,4);
        recycleLanuge.addItemDecoration(decoration);

        manager=new WrappableGridLayoutManager(instance,4);
        recycleLove.setLayoutManager(manager);
        recycleLove.setHasFixedSize(true);
        recycleLove.setNestedScrollingEnabled(true);
        decoration=new SpacesItemDecoration(4,4,4,4);
        recycleLove.addItemDecoration(decoration);


        // A non-empty id shows another member's profile: the edit row is hidden and the
        // follow/chat row is shown. An empty id loads the own profile and hides that row.
        if (!idother.equals("")){
            Log.e("tag","idother====" + idother);
            llEdit.setVisibility(View.GONE);
            getOtherInfo(idother);
            llOther.setVisibility(View.VISIBLE);
        }else {
            getMySelfData();
            llOther.setVisibility(View.GONE);
        }




    }

    /**
     * Runs after onCreate too, so opening the screen fires the profile request twice, once from
     * initView and once here; returning from EditDataActivity refreshes the data this way.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!idother.equals("")){
            getOtherInfo(idother);
        }else {
            getMySelfData();
        }

    }

    /**
     * Loads another member's profile and redraws the whole page. Success requires a non-null bean
     * whose code equals HTTP_STATUS_CODE_SUCCESS; otherwise a "fail" toast is shown, and a
     * transport error shows the exception message. A null bean does nothing.
     */
    private void getOtherInfo(String memberId) {
        String token = SharedPreferencesUtility.getAccessToken(instance);
        // The member id and the stored token are passed to the setOtherInfo service call;
        // bindToLifecycle ties the stream to this activity's lifecycle.
        RetrofitHttpUtil.getApiService().setOtherInfo(memberId,token)
                .compose(this.<OtherInfoBean>bindToLifecycle())
                .compose(SchedulerTransformer.<OtherInfoBean>transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new BaseObserver<OtherInfoBean>() {
                    @Override
                    protected void onSuccess(final OtherInfoBean bean) {
                        if (bean != null) {
                            if (bean.getCode()==Constants.HTTP_STATUS_CODE_SUCCESS){
                                ToastShort(instance, "souccess : " + bean.getMessage());

                                // Placeholders are cleared before the real data is set, so the
                                // shimmer never covers the loaded values.
                                broccoli.clearAllPlaceholders();
                                Glide.with(instance).load(bean.getData().getAvatar()).placeholder(R.mipmap.img_avatar_1).centerCrop().into(ivHead);
                                tvName.setText(bean.getData().getNickname());
                                tvQianming.setText(bean.getData().getSign());

                                // Expects the label list to hold at least three groups, in the
                                // order grid, language and interest views; get(2) on a shorter
                                // list throws inside the callback.
                                mOtherLabel1 = bean.getData().getLabelList().get(0);
                                OtherDatAdapter adapter = new OtherDatAdapter(instance, mOtherLabel1);
                                recycleDat.setAdapter(adapter);

                                mOtherLabel2 = bean.getData().getLabelList().get(1);
                                OtherLanuageAdapter adapter1 = new OtherLanuageAdapter(instance, mOtherLabel2);
                                recycleLanuge.setAdapter(adapter1);

                                mOtherLabel3 = bean.getData().getLabelList().get(2);
                                OtherLoveAdapter adapter2 = new OtherLoveAdapter(instance, mOtherLabel3);
                                recycleLove.setAdapter(adapter2);

                                // Saved for the chat button in onViewClicked; it comes from the
                                // response, not from idother.
                                MemberId = bean.getData().getIdz();
                                // The sex code picks the badge: 0 hides llSex1, while 1 and 2 each
                                // set their own background and icon. Any other value leaves the
                                // badge as it was. The age is shown only when it is non-empty, and
                                // "" + age turns it into text.
                                if (bean.getData().getSex()==0){
                                    llSex1.setVisibility(View.GONE);
                                }else if (bean.getData().getSex()==1){
                                    llSex1.setBackgroundResource(R.drawable.shape_btn_af2);
                                    ivSex.setBackgroundResource(R.mipmap.nan_icon);
                                    if (!IsEmptyUtils.isEmpty(bean.getData().getAge())){
                                        tvYear.setText(""+bean.getData().getAge());
                                    }

                                }else if (bean.getData().getSex()==2){
                                    llSex1.setBackgroundResource(R.drawable.shape_btn_fe);
                                    ivSex.setBackgroundResource(R.mipmap.girl);
                                    if (!IsEmptyUtils.isEmpty(bean.getData().getAge())){
                                        tvYear.setText(""+bean.getData().getAge());
                                    }
                                }
                                // These fields are set directly from the response, with no empty
                                // check.
                                tvAdree.setText(bean.getData().getCountry());
                                // Another member's badge text uses getVipLevel, while the own
                                // profile uses getMemberLevelId; for example, a level of 3 shows
                                // "VIP 3".
                                tvVip.setText("VIP "+bean.getData().getVipLevel());
                                tvJieshao.setText(bean.getData().getIntro());
                                // The location line is filled only when cityVO is non-empty,
                                // joining country, state and city with "·": country A, state B and
                                // city C give "A·B·C". Otherwise tvAdressone keeps its previous
                                // text.
                                if (!IsEmptyUtils.isEmpty(bean.getData().getCityVO())){
                                    tvAdressone.setText(bean.getData().getCityVO().getCountry() + "·" + bean.getData().getCityVO().getState() + "·" + bean.getData().getCityVO().getCity());
                                }
                                tvXinzuo.setText(bean.getData().getConstellation());

                                // The follow status sets the button: 0 shows the follow label with
                                // one background and sends a follow request, and 1 shows the
                                // unfollow label and sends an unfollow request. Each load replaces
                                // the click listener, so the button always matches the latest
                                // status; other status values leave the old listener in place.
                                if (bean.getData().getFollowStatus()==0){
                                    llGuanzhu.setBackgroundResource(R.drawable.shape_btn_9589);
                                    tvQuxiao.setText("关注");
                                    // memberId here is getOtherInfo's parameter, captured by the
                                    // listener; it is the same id that is reloaded after the
                                    // request.
                                    llGuanzhu.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            getFollowPeople(memberId);
                                        }
                                    });
                                }else if (bean.getData().getFollowStatus()==1){
                                    llGuanzhu.setBackgroundResource(R.drawable.shape_btn_fccc);
                                    tvQuxiao.setText("取消关注");
                                    llGuanzhu.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            getCancelPeople(memberId);
                                        }
                                    });
                                }



                            }else {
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
     * Own-profile loader; it uses only the token, and fills the same views as getOtherInfo, with
     * the same sex, age and location rules. It shows no toast on success and never touches the
     * follow button or MemberId.
     */
    private void getMySelfData() {
        String token = SharedPreferencesUtility.getAccessToken(instance);
        RetrofitHttpUtil.getApiService().setMySelf(token)
                .compose(this.<MySelfBean>bindToLifecycle())
                .compose(SchedulerTransformer.<MySelfBean>transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new BaseObserver<MySelfBean>() {
                    @Override
                    protected void onSuccess(final MySelfBean bean) {
                        if (bean != null) {
                            if (bean.getCode()==Constants.HTTP_STATUS_CODE_SUCCESS){
                                broccoli.clearAllPlaceholders();
                                Glide.with(instance).load(bean.getData().getAvatar()).placeholder(R.mipmap.img_avatar_1).centerCrop().into(ivHead);
                                tvName.setText(bean.getData().getNickname());
                                tvQianming.setText(bean.getData().getSign());

                                // Same three-group precondition as in getOtherInfo, but with the
                                // adapters for the own profile.
                                mLabel1 = bean.getData().getLabelList().get(0);
                                DatAdapter adapter = new DatAdapter(instance, mLabel1);
                                recycleDat.setAdapter(adapter);

                                mLabel2 = bean.getData().getLabelList().get(1);
                                LanuageAdapter adapter1 = new LanuageAdapter(instance, mLabel2);
                                recycleLanuge.setAdapter(adapter1);

                                mLabel3 = bean.getData().getLabelList().get(2);
                                LoveAdapter adapter2 = new LoveAdapter(instance, mLabel3);
                                recycleLove.setAdapter(adapter2);
                                if (bean.getData().getSex()==0){
                                    llSex1.setVisibility(View.GONE);
                                }else if (bean.getData().getSex()==1){
                                    llSex1.setBackgroundResource(R.drawable.shape_btn_af2);
                                    ivSex.setBackgroundResource(R.mipmap.nan_icon);
                                    if (!IsEmptyUtils.isEmpty(bean.getData().getAge())){
                                        tvYear.setText(""+bean.getData().getAge());
                                    }

                                }else if (bean.getData().getSex()==2){
                                    llSex1.setBackgroundResource(R.drawable.shape_btn_fe);
                                    ivSex.setBackgroundResource(R.mipmap.girl);
                                    if (!IsEmptyUtils.isEmpty(bean.getData().getAge())){
                                        tvYear.setText(""+bean.getData().getAge());
                                    }

                                }
                                tvAdree.setText(bean.getData().getCountry());
                                // On the own profile the "VIP" text comes from getMemberLevelId.
                                tvVip.setText("VIP "+bean.getData().getMemberLevelId());
                                tvJieshao.setText(bean.getData().getIntro());
                                if (!IsEmptyUtils.isEmpty(bean.getData().getCityVO())){
                                    tvAdressone.setText(bean.getData().getCityVO().getCountry() + "·" + bean.getData().getCityVO().getState() + "·" + bean.getData().getCityVO().getCity());
                                }
                                tvXinzuo.setText(bean.getData().getConstellation());



                            }else {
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
     * Sends a follow request for memberId. On success it shows the server message and calls
     * getOtherInfo again, and that reload is what switches the button to its unfollow state. On
     * failure the button is not redrawn.
     */
    private void getFollowPeople(final String memberId) {
        String token = SharedPreferencesUtility.getAccessToken(instance);
        RetrofitHttpUtil.getApiService().setFollowPeople(memberId,token)
                .compose(this.bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new BaseObserver<CodeBean>() {
                    @Override
                    protected void onSuccess(CodeBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                                ToastShort(instance,"mSaveBean : " + bean.getMessage());
                                // Reloading, instead of changing the button here, keeps the button
                                // state taken from the server's followStatus.
                                getOtherInfo(memberId);

                            }else {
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
     * Mirror of getFollowPeople for setCancelFollowPeople; after success the reload switches the
     * button back to follow.
     */
    private void getCancelPeople(final String memberId) {
        String token = SharedPreferencesUtility.getAccessToken(instance);
        RetrofitHttpUtil.getApiService().setCancelFollowPeople(memberId,token)
                .compose(this.bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new BaseObserver<CodeBean>() {
                    @Override
                    protected void onSuccess(CodeBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                                ToastShort(instance,"mSaveBean : " + bean.getMessage());
                                getOtherInfo(memberId);

                            }else {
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
     * Member id from the last successful getOtherInfo; it stays null until then and is never set
     * on the own profile.
     */
    private String MemberId;
    /**
     * Clicks on myspace_root match no case below and do nothing.
     */
    @OnClick({R.id.myspace_root,R.id.iv_head,R.id.iv_back,R.id.ll_edit,R.id.ll_liaoliao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                // The avatar picker opens only on the own profile; for another member, tapping the
                // avatar does nothing.
                if (idother.equals("")){
                    FragmentManager manager = getSupportFragmentManager();
                    HeaderPhoneDialog mDialogFragment = new HeaderPhoneDialog();
                    Bundle bundle = new Bundle();
                    // The "person" type given to the dialog is the same tag that MessageEventBus
                    // checks before uploading.
                    bundle.putString("type", "person");
                    mDialogFragment.setArguments(bundle);
                    mDialogFragment.show(manager,"mFriendMulttimeDialogFragment");
                }
                break;
            case R.id.iv_back:
                // finishActivity comes from the base activity, which also received this instance
                // through addActivity in onCreate.
                finishActivity(instance);
                break;
            case R.id.ll_edit:
                jumpToActivity(EditDataActivity.class);
                break;
            case R.id.ll_liaoliao:
                // Starts a one-to-one chat using MemberId, so it depends on getOtherInfo having
                // finished at least once.
                SessionHelper.startP2PSession(instance, MemberId);
                break;
        }
    }
    /**
     * Last image path received by MessageEventBus, kept in a field and passed on to the upload.
     */
    private String imageURL;
    /**
     * Avatar change flow. An ImageMessage of the type this screen asks for ("person") with a
     * non-empty URL uploads the file, and the returned
     * server path is saved as the avatar. Only after that save succeeds is the picture shown and
     * stored locally.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(ImageMessage imageMessage) {
        // Only a message whose type is "person" and whose URL is non-empty starts the upload;
        // other types are ignored, so other screens can use the same message class.
        imageURL = imageMessage.getImageUrl();
        if ("person".equals(imageMessage.getType()) && !imageURL.equals("")){
            Log.e("TAG", "image=====" + imageURL);
            updataCreateImage(imageURL);
        }
    }
    /**
     * First step of the avatar change: it uploads the local file at filePath and, on success,
     * passes the server-returned path from bean.getData() to getSaveData. Any non-success code
     * stops the chain after a toast.
     */
    private void updataCreateImage(String filePath) {
        // No token is sent with this upload, unlike the profile and save calls.
        RetrofitHttpUtil.getApiService().UpdateImage(ImageOrViderFile.uploadFile("file",filePath))
                .compose(this.<FileBean>bindToLifecycle())
                .compose(SchedulerTransformer.<FileBean>transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new BaseObserver<FileBean>() {
                    @Override
                    protected void onSuccess(FileBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                                ToastShort(instance,bean.getMessage());
                                getSaveData(bean.getData());

                            }else {
                                ToastShort(instance,bean.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onFailed(HttpResponseException e) {
                        super.onFailed(e);
                        // Upload transport errors show a fixed network-error text instead of the
                        // exception message.
                        ToastShort(instance, "网络有误！");
                    }
                });
    }

    /**
     * Second step of the avatar change: it saves filePath, the server path from the upload, as the
     * user's avatar. Only a success code updates the header image and the stored avatar, so a
     * failed save leaves both unchanged.
     */
    private void getSaveData(String filePath) {
        String token = SharedPreferencesUtility.getAccessToken(instance);
        // The request body holds a single "avatar" key; RxUtil.getMapBody turns the map into the
        // RequestBody sent with the token.
        Map<String, Object>  map = new HashMap<>();
        map.put("avatar", filePath);

        RequestBody body = RxUtil.getMapBody(map);

        RetrofitHttpUtil.getApiService().getSaveInfo(body,token)
                .compose(this.bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new BaseObserver<SaveBean>() {
                    @Override
                    protected void onSuccess(SaveBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                                ToastShort(instance,"mSaveBean : " + bean.getMessage());
                                // The header image is loaded from the uploaded server path, not
                                // from the local file, so it shows what the server now stores.
                                Glide.with(instance).load(filePath).placeholder(R.mipmap.img_avatar_1).centerCrop().into(ivHead);
                                // The stored avatar is updated only after the server has accepted
                                // it, keeping the local copy in step with the profile.
                                SharedPreferencesUtility.setAvatar(instance,filePath);
                            }else {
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
