/*
 * Collects a new user's profile (nickname, avatar, gender and birthday) and passes it to
 * LabelActivity once all of it is filled in. The avatar goes through several steps: a
 * HeaderPhoneDialog is opened with type "person", the chosen picture comes back through the
 * ImageMessage event handler, and a multipart upload returns a URL that is stored in mHeadImage
 * and shown in ivHead. The birthday comes from a year-month-day picker that fills the three date
 * labels and mAllTime. Gender taps repaint both options and set sex. The confirm tap checks the
 * name, then the avatar URL, then the birthday, and stops with a toast at the first one that is
 * empty.
 */
package com.project.yueyueproject.LoginBage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.weldatra.paysdk.retrofitutils.result.HttpResponseException;
import com.weldatra.paysdk.retrofitutils.rxjava.observable.SchedulerTransformer;
import com.weldatra.paysdk.retrofitutils.rxjava.observer.BaseObserver;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.project.yueyueproject.Bean.FileBean;
import com.project.yueyueproject.Bean.ImageMessage;
import com.project.yueyueproject.Dialogs.HeaderPhoneDialog;
import com.project.yueyueproject.R;
import com.project.yueyueproject.RxJavaUtils.RetrofitHttpUtil;
import com.project.yueyueproject.Utils.Constants;
import com.project.yueyueproject.Utils.DateUtil;
import com.project.yueyueproject.Utils.EnglishActivity;
import com.project.yueyueproject.Utils.ImageOrViderFile;
import com.project.yueyueproject.Utils.StatusBarUtil;
import com.project.yueyueproject.Utils.ToastUtil;

import io.reactivex.functions.Action;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Relies on EnglishActivity for finishAllActivity, ToastShort and bindToLifecycle, which are
 * called but not defined here.
 */
public class PersonalActivity extends EnglishActivity {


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
    @BindView(R.id.iv_head)
    CircularImageView ivHead;
    @BindView(R.id.tv_education)
    EditText tvEducation;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    @BindView(R.id.ll_sure)
    LinearLayout llSure;
    @BindView(R.id.iv_woman)
    LinearLayout ivWoman;
    @BindView(R.id.iv_man)
    LinearLayout ivMan;
    @BindView(R.id.tv_woman)
    TextView tvWoman;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    /**
     * Reused by both gender branches for the highlighted option's left icon, and reassigned on
     * every tap.
     */
    private Drawable selectedIcon;
    private Drawable unselectedIcon;

    /**
     * Self reference used as the Context for toasts, Glide and intents, including inside the
     * upload observer, where plain this would name the anonymous class.
     */
    private PersonalActivity instance;
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * after launch always shows the hint.
     */
    private long timeMillis;
    /**
     * Server URL of the uploaded avatar. It stays empty until an upload returns the success code,
     * and confirm refuses to continue while it is empty.
     */
    private String mHeadImage = ""; //头像链接
    /**
     * Local path of the picked picture as received from the event, before upload.
     */
    private String imageURL;
    /**
     * Set to 1 by tapping man and 2 by tapping woman. It starts at 2, so without any tap the woman
     * value is forwarded.
     */
    private int sex = 2;
    private String mYear = "";
    private String mMonth = "";
    private String mDay = "";
    /**
     * Combined date string from DateUtil.getDate. It is the only birthday value that is checked
     * and forwarded; the three parts above only feed the labels.
     */
    private String mAllTime = "";
    private String mName;
    /**
     * Read from the "bool" extra and controls whether the in-screen back row is shown.
     */
    private boolean showBack;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        // Binding must happen after setContentView and before initView, which reads rlBack.
        ButterKnife.bind(this);

        instance = this;

        StatusBarUtil.setStatusBarMode(instance, true, R.color.white);

        initView();
    }

    private void initView() {

        // A missing extra defaults to true, so only a caller passing false hides the back row. The
        // system back key still reaches onBackPressed either way.
        showBack = getIntent().getBooleanExtra("bool", true);
        if(showBack){
            rlBack.setVisibility(View.VISIBLE);

        }else {
            rlBack.setVisibility(View.GONE);
        }



    }


    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. Example: a press at t=10,000 shows the hint and stores
        // 10,000. A press at 11,500 gives 1,500, which is not over 2000, so all activities finish
        // and the process exits. A press at 12,500 would instead show the hint again and restart
        // the window.
        if (System.currentTimeMillis() - timeMillis > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            timeMillis = System.currentTimeMillis();
        } else {
            // Unlike rl_back, which only finishes this screen, this path closes every activity and
            // then ends the process.
            finishAllActivity();
            System.exit(0);
        }
    }



    /**
     * 接收图片地址事件，在主线程(UI线程)执行
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  //一定要声明注解
    public void MessageEventBus(ImageMessage messge) {
        // Only the picture this screen asked HeaderPhoneDialog for ("person") is uploaded.
        if (!"person".equals(messge.getType())) {
            return;
        }
        imageURL = messge.getImageUrl();
        // An empty path means no picture came back, so no upload starts.
        if(!imageURL.equals("")){
            Log.e("TAG", "image=====" + imageURL);

            updataCreateImage(imageURL);
        }
    }

    /**
     * 上传图片
     * @param image
     */
    private void updataCreateImage(String image) {
        // The picture is sent as a multipart part named "file", built by ImageOrViderFile. The
        // call is composed with the activity's bindToLifecycle and with SchedulerTransformer
        // before subscribing.
        RetrofitHttpUtil.getApiService().UpdateImage(ImageOrViderFile.uploadFile("file",image))
                .compose(this.<FileBean>bindToLifecycle())
                .compose(SchedulerTransformer.transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new BaseObserver<FileBean>() {
                    @Override
                    protected void onSuccess(final FileBean response) {
                        // A null body ends the callback without any message.
                        if (response != null) {
                            if (response.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                                ToastShort(instance,response.getMessage() );
                                // data holds the remote image URL. This line is the only place
                                // mHeadImage is filled, so a failed or rejected upload leaves the
                                // earlier value, possibly empty, in place.
                                mHeadImage = response.getData();

                                // ivHead shows the copy loaded back from the server URL, not the
                                // local file.
                                Glide.with(instance).load(mHeadImage).into(ivHead);
                                Log.e("TAG", "mHeadImage====" + mHeadImage);
                            }else {
                                ToastShort(instance,response.getMessage() );
                            }

                        }
                    }

                    @Override
                    protected void onFailed(final HttpResponseException e) {
                        super.onFailed(e);
                        // A network or HTTP failure only shows a toast; mHeadImage is unchanged.
                        ToastShort(instance,"网络有误！");
                    }

                });
    }


    /**
     * rl_title has no case below and titleBar's case is empty, so taps on either do nothing.
     */
    @OnClick({R.id.rl_back, R.id.rl_title, R.id.ll_sure,R.id.iv_head, R.id.titleBar, R.id.ll_choose, R.id.iv_woman, R.id.iv_man, R.id.ll_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_head:
                // Closes any keyboard left open by the nickname field before the dialog appears.
                hideInput();
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                HeaderPhoneDialog headerPhoneDialog = new HeaderPhoneDialog();
                Bundle mBundle = new Bundle();//创建Bundle对象
                // The same "person" type comes back in the ImageMessage and is what
                // MessageEventBus filters on.
                mBundle.putString("type", "person");
                headerPhoneDialog.setArguments(mBundle);
                headerPhoneDialog.show(supportFragmentManager, "mFriendMulttimeDialogFragment");
                break;
            case R.id.titleBar:
                break;
            case R.id.ll_choose:
                hideInput();
                chooseBirthday();
                break;
            case R.id.ll_sure:

                // Trimmed, so a nickname made only of spaces counts as empty.
                mName = tvEducation.getText().toString().trim();

                if(!mName.equals("")){
                    if(!mHeadImage.equals("")){
                        if(!mAllTime.equals("")){
                            // All four values travel as extras: sex as an int, the rest as
                            // strings.
                            Intent intent = new Intent(instance, LabelActivity.class);
                            intent.putExtra("mName",mName);
                            intent.putExtra("sex",sex);
                            intent.putExtra("mHeadImage",mHeadImage);
                            intent.putExtra("mAllTime",mAllTime);
                            startActivity(intent);
                        }else {
                            ToastUtil.showShortToast("生日不能为空！");
                        }
                    }else {
                        ToastUtil.showShortToast("头像不能为空！");
                    }
                }else {
                    ToastUtil.showShortToast("昵称不能为空！");
                }
                break;
            case R.id.iv_man:
                hideInput();
                // Tapping man gives it the selected background, white text and icon, and gives
                // woman the grey unselected look. setCompoundDrawables only draws drawables that
                // already have bounds, so setBounds to the icon's minimum size comes first.
                ivMan.setBackgroundResource(R.mipmap.nansheng_yixuan);
                tvMan.setTextColor(instance.getResources().getColor(R.color.white));
                selectedIcon = getResources().getDrawable(R.mipmap.nanz_yixuan);
                selectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(), selectedIcon.getMinimumHeight());
                tvMan.setCompoundDrawables(selectedIcon, null, null, null);

                ivWoman.setBackgroundResource(R.mipmap.nvsheng_weixuan);
                tvWoman.setTextColor(instance.getResources().getColor(R.color.color_cccccc));
                unselectedIcon = getResources().getDrawable(R.mipmap.nv_weixuan);
                unselectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(), selectedIcon.getMinimumHeight());
                tvWoman.setCompoundDrawables(unselectedIcon, null, null, null);
                sex = 1;
                break;
            case R.id.iv_woman:
                hideInput();
                // Mirror of the man branch with the roles swapped, ending with sex = 2.
                ivWoman.setBackgroundResource(R.mipmap.nansheng_yixuan);
                tvWoman.setTextColor(instance.getResources().getColor(R.color.white));
                selectedIcon = getResources().getDrawable(R.mipmap.nv_xuanzhong);
                selectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(), selectedIcon.getMinimumHeight());
                tvWoman.setCompoundDrawables(selectedIcon, null, null, null);

                ivMan.setBackgroundResource(R.mipmap.nvsheng_weixuan);
                tvMan.setTextColor(instance.getResources().getColor(R.color.color_cccccc));
                unselectedIcon = getResources().getDrawable(R.mipmap.nan_weixuan);
                unselectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(), selectedIcon.getMinimumHeight());
                tvMan.setCompoundDrawables(unselectedIcon, null, null, null);
                sex = 2;
                break;
            case R.id.ll_layout:
                // Tapping the page background only dismisses the keyboard.
                hideInput();
                break;
        }
    }



    /**
     * 隐藏键盘
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet; then there is no token
        // and nothing is hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    // 选择生日
    private void chooseBirthday() {
        // The picker opens on today's date. Only the year, month and day wheels are enabled; hour,
        // minute and second are switched off in setType.
        Calendar selecteDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based (0 is January, 11 is December), so the allowed range is 1
        // Jan 1900 to 31 Dec 2050. The time of day is kept from the current moment.
        startDate.set(1900, 0, 1);
        endDate.set(2050, 11, 31);
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            // Runs when the picker is confirmed. The three parts only fill the labels, while
            // mAllTime is what the confirm check and LabelActivity use.
            @Override
            public void onTimeSelect(Date date, View v) {

                //这里是回调方法
                mYear = String.valueOf(DateUtil.getInstance().getYear(date));
                mMonth =String.valueOf(DateUtil.getInstance().getMonth(date));
                mDay =String.valueOf(DateUtil.getInstance().getDay(date));
                mAllTime = DateUtil.getInstance().getDate(date);

                Log.e("tag","getYear====" + DateUtil.getInstance().getYear(date));
                Log.e("tag","getMonth====" + DateUtil.getInstance().getMonth(date));
                Log.e("tag","getDay====" + DateUtil.getInstance().getDay(date));

                tvYear.setText(mYear);
                tvMonth.setText(mMonth);
                tvDay.setText(mDay);
            }
        })
                .setCancelColor(Color.parseColor("#9E9E9E"))
                .setSubmitColor(Color.parseColor("#333333"))
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {


                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .setDate(selecteDate)
                .setRangDate(startDate, endDate)
                .build();
        pvTime.show();

    }



}
