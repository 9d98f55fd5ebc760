/*
 * Runs a location-based match screen. initView reads the "match" extra to pick a match type ("0",
 * "1" or "2") and which speed panel shows, then loads the account balance for that type and starts
 * getLocation. The first position found, whether a last-known fix, a listener update or a tap on
 * ll_pipei with a stored fix, calls getMatch, which stops location updates and sends longitude,
 * latitude and type. On code 200 the response's photos fill a cyclic one-item wheel that the
 * handler scrolls a second later. When that scroll ends, scrolledListener opens a chat or an
 * outgoing call with the matched MemberId; other response codes show a toast and possibly a
 * dialog.
 */
package com.project.yueyueproject.Moreabout;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.weldatra.paysdk.retrofitutils.result.HttpResponseException;
import com.weldatra.paysdk.retrofitutils.rxjava.observable.SchedulerTransformer;
import com.weldatra.paysdk.retrofitutils.rxjava.observer.BaseObserver;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.project.yueyueproject.Adapters.AbstractWheelAdapter;
import com.project.yueyueproject.Bean.BalanceBean;
import com.project.yueyueproject.Bean.MatchBean;
import com.project.yueyueproject.ChatBage.SessionHelper;
import com.project.yueyueproject.Dialogs.VideoDialog;
import com.project.yueyueproject.Dialogs.VipSpeedDialog;
import com.project.yueyueproject.R;
import com.project.yueyueproject.RxJavaUtils.RetrofitHttpUtil;
import com.project.yueyueproject.Utils.EnglishActivity;
import com.project.yueyueproject.Utils.EyesUtils;
import com.project.yueyueproject.Utils.WheelUtils.OnWheelScrollListener;
import com.project.yueyueproject.Utils.WheelUtils.WheelView;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

/*
 *匹配页面
 */
public class MatchActivity extends EnglishActivity {
    @BindView(R.id.iv_guanbi)
    ImageView ivGuanbi;
    @BindView(R.id.ll_guanbi)
    LinearLayout llGuanbi;
    @BindView(R.id.tv_pipei)
    TextView tvPipei;
    @BindView(R.id.tv_shipin)
    TextView tvShipin;
    @BindView(R.id.ll_infinite)
    LinearLayout llInfinite;
    @BindView(R.id.ll_coinnum)
    LinearLayout llCoinnum;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_chongzhi)
    LinearLayout llChongzhi;
    @BindView(R.id.ll_zengsong)
    LinearLayout llZengsong;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.ll_pipei)
    LinearLayout llPipei;
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.ll_chongzhi1)
    LinearLayout llChongzhi1;
    @BindView(R.id.ll_zengsong1)
    LinearLayout llZengsong1;
    @BindView(R.id.tv_geshu)
    TextView tvGeshu;
    @BindView(R.id.iv_head)
    CircularImageView ivHead;
    @BindView(R.id.iv_head1)
    WheelView ivHead1;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.ll_match)
    LinearLayout llMatch;
    @BindView(R.id.tv_yuyinnum)
    TextView tvYuyinnum;
    @BindView(R.id.ll_yuyin)
    LinearLayout llYuyin;
    @BindView(R.id.rl_speed)
    RelativeLayout rlSpeed;
    @BindView(R.id.rl_speed1)
    RelativeLayout rlSpeed1;
    @BindView(R.id.rl_speed2)
    RelativeLayout rlSpeed2;
    /**
     * Set to this in onCreate and used as the Context for toasts, Glide, dialogs and the chat or
     * call start inside callbacks.
     */
    private MatchActivity instance;
    /**
     * The "match" intent extra; initView maps "-2", "-3" and "-4" to a type and panel, and any
     * other value keeps the defaults.
     */
    private String match;
    /**
     * Read once in initView and passed to getMatch; getBalanceData reads its own copy from the
     * same preferences.
     */
    private String accessToken;
    /**
     * Set from the successful match response and used by scrolledListener as the peer for the chat
     * or call.
     */
    private String MemberId;
    /**
     * Reassigned by the adapter each time it builds an item, so it holds the ImageView of the last
     * item view built; scrolledListener loads the final photo into it.
     */
    private ImageView img;
    private String mAvatar;
    /**
     * Last known position; written by getLocation and by the listener, and read by the ll_pipei
     * click to resend a match.
     */
    private Location location;
    /**
     * Created in getLocation; onRequestPermissionsResult, getMatch and onDestroy all use this same
     * instance.
     */
    private LocationManager locationManager;
    /**
     * Provider name chosen in getLocation and possibly replaced after the permission grant; every
     * update request and last-known lookup uses it.
     */
    private String locationProvider = null;
    /**
     * Starts empty and is replaced by the list from a successful match; the adapter and
     * scrolledListener read this field each time they run, so they see the replacement.
     */
    private List<String> photoShowList = new ArrayList<>();
    /**
     * Request code that ties the permission request in getLocation to its result in
     * onRequestPermissionsResult.
     */
    public static final int LOCATION_CODE = 301;
    /**
     * Match type sent to both APIs and tested in scrolledListener; stays "0" unless initView sees
     * "-3" or "-4".
     */
    private String type = "0";

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Worked trace: 1 becomes "1", whose length is 1, so mixWheel calls scroll(50, 2000)
            // on iv_head1.
            startScrool(1);
        }

    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match);
        ButterKnife.bind(this);
        instance = this;
        EyesUtils.setImmersionStateMode(instance);
        addActivity(instance);
        initView();
    }

    /**
     * 初始化指定的wheel
     *
     * @param id wheel ResId
     */

    private void initWheel(int id) {
        WheelView wheel = getWheel(id);
        // A new adapter on each call; it reads photoShowList live rather than holding a copy.
        wheel.setViewAdapter(new SlotMachineAdapter());
        // One visible item and no user input means the wheel moves only through scroll(). Only
        // iv_head1 gets the finish listener that opens the chat or call, once however many
        // matches succeed.
        wheel.setVisibleItems(1);
        if (id == R.id.iv_head1) {
            wheel.removeScrollingListener(scrolledListener);
            wheel.addScrollingListener(scrolledListener);
        }
        wheel.setCyclic(true);
        wheel.setEnabled(false);
        wheel.setDrawShadows(false);
    }

    /**
     * Fetches the balance for the given match type and fills the counters; runs once from
     * initView, before and apart from the location flow.
     */
    private void getBalanceData(String type) {// 查询用户账户
        String accessToken = SharedPreferencesUtility.getAccessToken(instance);
        // bindToLifecycle ties the request to the activity's lifecycle, and the transformer sets
        // the schedulers so the callbacks can touch views.
        RetrofitHttpUtil.getApiService()
                .setBalance(type, accessToken)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new BaseObserver<BalanceBean>() {

                    @Override
                    protected void onSuccess(BalanceBean balanceBean) {
                        if (balanceBean != null) {
                            // Only code 200 fills the fields: lastCount goes to tvNum and tvNum1,
                            // yueCoin to tvYuyinnum; any other code just shows the message, and a
                            // null body does nothing.
                            if (balanceBean.getCode() == 200) {
                                ToastShort(instance, "souccess : " + balanceBean.getMessage());
                                tvNum.setText(balanceBean.getData().getLastCount());
                                tvYuyinnum.setText(balanceBean.getData().getYueCoin());
                                tvNum1.setText(balanceBean.getData().getLastCount());
                            } else {
                                ToastShort(instance, "fail : " + balanceBean.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onFailed(HttpResponseException exception) {
                        super.onFailed(exception);
                        // Transport or HTTP failure: the base observer handles it first, then its
                        // message is shown.
                        ToastShort(instance, exception.getMessage());
                    }


                });
    }

    /**
     * Casts without checking, so it is only for ids whose views are WheelView, as iv_head1 is.
     */
    private WheelView getWheel(int id) {
        return (WheelView) findViewById(id);
    }

    /**
     * Scrolls only when the value's decimal string has one character, so 0 to 9 scroll while 12 or
     * -1 do nothing; the handler always passes 1.
     */
    public void startScrool(Integer randomStr) {
        String randomNumToString = randomStr.toString();
        if (randomNumToString.length() == 1) {
            mixWheel(R.id.iv_head1, 50, 2000);
        }
    }

    private void getLocation() {
        //1.获取位置管理器
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //2.获取位置提供器，GPS或是NetWork
        List<String> providers = locationManager.getProviders(true);
        // The network provider when it is enabled, else GPS, whose updates start once the user
        // turns location on.
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //网络定位
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else {
            locationProvider = LocationManager.GPS_PROVIDER;
        }
        // Runtime permission checks exist from API 23; below that the updates start directly in
        // the else branch.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(MatchActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(MatchActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                //获取定位信息的权限，动态申请
                ActivityCompat.requestPermissions(MatchActivity.this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_CODE);
            } else {
                //定位信息请求
                locationManager.requestLocationUpdates(locationProvider, 3000, 1, locationListener);
                // Updates are registered first so that, when there is no cached fix, the
                // listener's first update sends the match; when a fix exists, getMatch runs now
                // and removes the listener it just added.
                location = locationManager.getLastKnownLocation(locationProvider);
                if (location != null) {
                    getMatch(location.getLongitude() + "", location.getLatitude() + "", type);
                }
            }
        } else {
            //定位信息请求
            locationManager.requestLocationUpdates(locationProvider, 3000, 1, locationListener);
            // Same sequence as the API 23 branch, with no runtime permission step.
            location = locationManager.getLastKnownLocation(locationProvider);
            if (location != null) {
                getMatch(location.getLongitude() + "", location.getLatitude() + "", type);
            }
        }
    }

    /**
     * Registered with a 3000 ms minimum interval and 1 metre minimum distance; only
     * onLocationChanged does anything.
     */
    public LocationListener locationListener = new LocationListener() {//监听位置是否改变
        //当位置发生变化时回调
        @Override
        public void onLocationChanged(Location location) {
            // Storing the fix in the field also lets a later ll_pipei tap resend the match with
            // it.
            if (location != null) {
                MatchActivity.this.location = location;
                Toast.makeText(instance, "经度1111====" + location.getLongitude() + "；纬度1111====" + location.getLatitude(), Toast.LENGTH_SHORT).show();
                Log.e("tag", "经度1111===" + location.getLongitude());
                Log.e("tag", "纬度1111===" + location.getLatitude());
                // The first fix sends the match request, which stops the updates.
                getMatch(location.getLongitude() + "", location.getLatitude() + "", type);
            }
        }

        //Provider（位置提供者）状态发生变化时回调
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        //Provider（位置提供者）被启用时回调
        @Override
        public void onProviderEnabled(String provider) {
        }

        //Provider（位置提供者）被禁用时回调
        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only LOCATION_CODE, from getLocation, is handled; other codes fall through.
        switch (requestCode) {
            case LOCATION_CODE:
                // Both fine and coarse results must be granted, in the order the two permissions
                // were requested; otherwise the screen closes.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "申请权限", Toast.LENGTH_LONG).show();
                    try {
                        // Providers are checked again after the grant; if neither network nor GPS
                        // is enabled, the choice made in getLocation stays.
                        List<String> providersList = locationManager.getProviders(true);
                        if (providersList.contains(LocationManager.NETWORK_PROVIDER)) {
                            locationProvider = LocationManager.NETWORK_PROVIDER;
                        } else if (providersList.contains(LocationManager.GPS_PROVIDER)) {
                            locationProvider = LocationManager.GPS_PROVIDER;
                        }
                        //监视地理位置变化
                        locationManager.requestLocationUpdates(locationProvider, 3000, 1, locationListener);
                        // This fix is local and only appears in a toast; it is not stored in the
                        // location field, so the match waits for the listener's first update.
                        Location location = locationManager.getLastKnownLocation(locationProvider);
                        if (location != null) {
                            Toast.makeText(instance, location.getLongitude() + " " + location.getLatitude(), Toast.LENGTH_SHORT).show();

                        }
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "缺少权限", Toast.LENGTH_LONG).show();
                    // Without location permission the match cannot run, so the activity finishes.
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the listener if getMatch has not already done so, so no update reaches a destroyed
        // activity.
        locationManager.removeUpdates(locationListener);
    }

    /**
     * Forwards both values to the wheel's scroll; the handler path always passes 50 and 2000.
     */
    private void mixWheel(int id, final int times, final int time) {
        WheelView wheel = getWheel(id);
        wheel.scroll(times, time);
    }

    /**
     * Attached only to iv_head1 by initWheel; the start callback only logs, and the finish
     * callback does the follow-up.
     */
    OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
        public void onScrollingStarted(WheelView wheel) {
            Log.e("tag", "getVisibleItems====" + wheel.getVisibleItems());
        }

        public void onScrollingFinished(WheelView wheel) {
            // Loads the last photo of the list into the last built item's image, so the wheel
            // visibly ends on that photo before the chat or call starts.
            Glide.with(instance).load(photoShowList.get(photoShowList.size() - 1)).centerCrop().into(img);

            // The type picks the follow-up with the matched MemberId. "0" opens a chat, "1" starts
            // an outgoing call passing 1, and "2" starts one passing 2. The call types stop with a
            // toast when the network is down.
            if (type.equals("0")) {
                SessionHelper.startP2PSession(instance, MemberId);
            } else if (type.equals("1")) {
                if (NetworkUtil.isNetAvailable(instance)) {
                    AVChatKit.outgoingCall(instance, MemberId, UserInfoHelper.getUserDisplayName(MemberId), 1, 1);

                } else {
                    ToastHelper.showToast(instance, R.string.network_is_not_available);
                    return;
                }
            } else if (type.equals("2")) {
                if (NetworkUtil.isNetAvailable(instance)) {
                    AVChatKit.outgoingCall(instance, MemberId, UserInfoHelper.getUserDisplayName(MemberId), 2, 1);
                } else {
                    ToastHelper.showToast(instance, R.string.network_is_not_available);
                    return;
                }
            }
        }
    };

    /**
     * Feeds the wheel from photoShowList; each item is one inflated view with a single image.
     */
    private class SlotMachineAdapter extends AbstractWheelAdapter {
        @Override
        public int getItemsCount() {
            // Read live, so an empty list gives a wheel with no items and a response list gives as
            // many items as photos.
            return photoShowList.size();
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            // A recycled view is reused and only its image is reloaded, which saves an inflate for
            // each item.
            if (cachedView == null) {
                cachedView = View.inflate(instance, R.layout.item_dialog_tiger_img, null);
            }
            // Written on every call, which is what leaves img pointing at the most recently built
            // item.
            img = cachedView.findViewById(R.id.iv_head);
            // Only indexes 0 to 9 load a photo; for example, with 12 photos, index 11 gets no load
            // and keeps whatever a recycled view last showed.
            switch (index) {
                case 0:
                    Log.e("tag", "photoShowList0====" + photoShowList.get(0));
                    Glide.with(instance).load(photoShowList.get(0)).centerCrop().into(img);
                    break;
                case 1:
                    Log.e("tag", "photoShowList1====" + photoShowList.get(1));
                    Glide.with(instance).load(photoShowList.get(1)).centerCrop().into(img);

                    break;
                case 2:
                    Log.e("tag", "photoShowList2====" + photoShowList.get(2));
                    Glide.with(instance).load(photoShowList.get(2)).centerCrop().into(img);

                    break;
                case 3:
                    Log.e("tag", "photoShowList3====" + photoShowList.get(3));
                    Glide.with(instance).load(photoShowList.get(3)).centerCrop().into(img);

                    break;
                case 4:
                    Log.e("tag", "photoShowList4====" + photoShowList.get(4));
                    Glide.with(instance).load(photoShowList.get(4)).centerCrop().into(img);

                    break;
                case 5:
                    Log.e("tag", "photoShowList5====" + photoShowList.get(5));
                    Glide.with(instance).load(photoShowList.get(5)).centerCrop().into(img);

                    break;
                case 6:
                    Log.e("tag", "photoShowList6====" + photoShowList.get(6));
                    Glide.with(instance).load(photoShowList.get(6)).centerCrop().into(img);

                    break;
                case 7:
                    Log.e("tag", "photoShowList7====" + photoShowList.get(7));
                    Glide.with(instance).load(photoShowList.get(7)).centerCrop().into(img);

                    break;
                case 8:
                    Log.e("tag", "photoShowList8====" + photoShowList.get(8));
                    Glide.with(instance).load(photoShowList.get(8)).centerCrop().into(img);

                    break;
                case 9:
                    Log.e("tag", "photoShowList9====" + photoShowList.get(9));
                    Glide.with(instance).load(photoShowList.get(9)).centerCrop().into(img);

                    break;
            }
            return cachedView;
        }
    }

    /**
     * Reads the token, the match extra and the user's avatar, sets up the panels and type, then
     * starts the balance query and the location flow; type must be set before those two calls,
     * since both send it.
     */
    private void initView() {
        accessToken = SharedPreferencesUtility.getAccessToken(instance);
        match = getIntent().getStringExtra("match");
        mAvatar = SharedPreferencesUtility.getAvatar(instance);
        Glide.with(instance).load(mAvatar).placeholder(R.mipmap.img_avatar_1).centerCrop().into(ivHead);
        // Mapping: "-2" shows rlSpeed with type "0"; "-3" shows rlSpeed1 and tvShipin with type
        // "2"; "-4" shows rlSpeed2, sets the tvShipin text and uses type "1".
        if (match.equals("-2")) {
            rlSpeed.setVisibility(View.VISIBLE);
            rlSpeed1.setVisibility(View.GONE);
            tvShipin.setVisibility(View.GONE);
            rlSpeed2.setVisibility(View.GONE);
            tvPipei.setText("极速匹配");
            type = "0";
        } else if (match.equals("-3")) {
            rlSpeed.setVisibility(View.GONE);
            rlSpeed1.setVisibility(View.VISIBLE);
            tvShipin.setVisibility(View.VISIBLE);
            rlSpeed2.setVisibility(View.GONE);
            tvPipei.setText("视频匹配");
            type = "2";
        } else if (match.equals("-4")) {
            rlSpeed.setVisibility(View.GONE);
            rlSpeed1.setVisibility(View.GONE);
            tvShipin.setVisibility(View.VISIBLE);
            tvShipin.setText("语音匹配：2YUE币/次");
            rlSpeed2.setVisibility(View.VISIBLE);
            tvPipei.setText("语音匹配");
            type = "1";
        }
        // Both calls use the type just chosen; the balance result and the match result arrive on
        // their own and do not depend on each other.
        getBalanceData(type);//查询用户账户
        getLocation();
    }

    /**
     * Dispatches the bound clicks; ll_yuyin and ll_match are bound but do nothing.
     */
    @OnClick({R.id.ll_guanbi, R.id.ll_infinite, R.id.ll_chongzhi, R.id.ll_chongzhi1, R.id.ll_yuyin, R.id.ll_pipei, R.id.ll_match})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_guanbi:
                // Closes through the base activity's finishActivity, the counterpart of
                // addActivity in onCreate.
                finishActivity(instance);
                break;
            case R.id.ll_infinite:
                VipSpeedDialog mVipSpeedDialog = new VipSpeedDialog();
                mVipSpeedDialog.show(getSupportFragmentManager(), "mVipSpeedDialog");
                break;
            // ll_chongzhi and ll_chongzhi1 open the same VideoDialog under the same tag.
            case R.id.ll_chongzhi:
                VideoDialog mVideoDialog = new VideoDialog();
                mVideoDialog.show(getSupportFragmentManager(), "mVideoDialog");
                break;
            case R.id.ll_yuyin:
                break;
            case R.id.ll_chongzhi1:
                VideoDialog mVideoDialog1 = new VideoDialog();
                mVideoDialog1.show(getSupportFragmentManager(), "mVideoDialog");
                break;
            // Manual retry with the stored fix, so it works only after a last-known fix or a
            // listener update has set the location field.
            case R.id.ll_pipei:
                // no position known yet (permission pending or no fix)
                if (location != null) {
                    getMatch(location.getLongitude() + "", location.getLatitude() + "", type);
                }
                break;
            case R.id.ll_match:
                break;
        }
    }

    /**
     * Sends the match request for the current position and reacts to the returned code; it stops
     * location updates first, so only one request comes from the location flow.
     */
    private void getMatch(String longitude, String latitude, String matchType) {
        // One match request for each opening of the screen: later fixes send none.
        locationManager.removeUpdates(locationListener);
        // The API takes latitude before longitude, the reverse of this method's parameters.
        RetrofitHttpUtil.getApiService()
                .getMatch(latitude, longitude, matchType, accessToken)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new BaseObserver<MatchBean>() {

                    @Override
                    protected void onSuccess(MatchBean matchBean) {
                        if (matchBean != null) {
                            // On 200 the wheel is set up and the scroll is scheduled, and only
                            // after that are photoShowList and MemberId set; this works because
                            // the handler runs a second later, after this callback has stored
                            // both.
                            if (matchBean.getCode() == 200) {
                                initWheel(R.id.iv_head1);
                                // The 1000 ms delay gives the wheel time to be laid out and lets
                                // the new list be stored before startScrool reads it.
                                handler.sendEmptyMessageDelayed(10, 1000);
                                photoShowList = matchBean.getData().getPhotoShowList();
                                Log.e("TAG", "avatar===" + matchBean.getData().getAvatar());
                                MemberId = String.valueOf(matchBean.getData().getMemberId());

                            } else if (matchBean.getCode() == 120) {
                                // Code 120 shows the message and opens VipSpeedDialog, the same
                                // dialog as the ll_infinite click.
                                ToastShort(instance, "" + matchBean.getMessage());
                                FragmentManager vipSpeedDialog = getSupportFragmentManager();
                                VipSpeedDialog mVipSpeedDialog = new VipSpeedDialog();
                                mVipSpeedDialog.show(vipSpeedDialog, "mVipSpeedDialog");
                            } else if (matchBean.getCode() == 130) {
                                // Code 130 shows the message and opens VideoDialog, the same
                                // dialog as the ll_chongzhi clicks.
                                ToastShort(instance, "" + matchBean.getMessage());
                                FragmentManager videoDialog = getSupportFragmentManager();
                                VideoDialog mVideoDialog = new VideoDialog();
                                mVideoDialog.show(videoDialog, "mVideoDialog");
                            } else if (matchBean.getCode() == 121) {
                                // Code 121 is handled the same way as 130.
                                ToastShort(instance, "" + matchBean.getMessage());
                                FragmentManager videoDialog = getSupportFragmentManager();
                                VideoDialog mVideoDialog = new VideoDialog();
                                mVideoDialog.show(videoDialog, "mVideoDialog");
                            } else {
                                // Any other code only shows the server message; a null body does
                                // nothing.
                                ToastShort(instance, "" + matchBean.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onFailed(HttpResponseException exception) {
                        // On failure no wheel starts, and since location updates were already
                        // removed, only an ll_pipei tap sends the match again.
                        super.onFailed(exception);
                        ToastShort(instance, exception.getMessage());
                    }


                });
    }
}
