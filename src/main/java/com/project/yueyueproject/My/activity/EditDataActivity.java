/*
 * Lets the signed-in user edit their profile. On creation it loads the current profile with the
 * stored access token. The response fills the text fields, the photo grid and three label grids,
 * and records which label ids are already selected. Tapping a photo opens a dialog, and an
 * ImageMessage event of type "edit" then uploads an image and appends the returned path to
 * photoList. Country and city come back from separate picker activities through onActivityResult,
 * and the label adapters report new selections through one shared listener. The right title button
 * gathers text fields, label ids, country, city and photos into a single request body and posts
 * it, closing the screen on success.
 */
package com.project.yueyueproject.My.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldatra.paysdk.mylibrary.BaseActivity;
import com.weldatra.paysdk.retrofitutils.result.HttpResponseException;
import com.weldatra.paysdk.retrofitutils.retrofit.RxUtil;
import com.weldatra.paysdk.retrofitutils.rxjava.observable.SchedulerTransformer;
import com.weldatra.paysdk.retrofitutils.rxjava.observer.BaseObserver;
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.project.yueyueproject.Adapters.EditDatAdapter;
import com.project.yueyueproject.Adapters.EditImageAdapter;
import com.project.yueyueproject.Adapters.EditLanuageAdapter;
import com.project.yueyueproject.Adapters.EditLoveAdapter;
import com.project.yueyueproject.Bean.FileBean;
import com.project.yueyueproject.Bean.ImageMessage;
import com.project.yueyueproject.Bean.MySelfBean;
import com.project.yueyueproject.Bean.SaveBean;
import com.project.yueyueproject.Dialogs.HeaderPhoneDialog;
import com.project.yueyueproject.Listener.OnRecyclerViewItemClickListener;
import com.project.yueyueproject.Listener.OnRecyclerViewItemDatClickListener;
import com.project.yueyueproject.LoginBage.CityActivity;
import com.project.yueyueproject.LoginBage.CountryActivity;
import com.project.yueyueproject.R;
import com.project.yueyueproject.RxJavaUtils.RetrofitHttpUtil;
import com.project.yueyueproject.Utils.Constants;
import com.project.yueyueproject.Utils.EnglishActivity;
import com.project.yueyueproject.Utils.ImageOrViderFile;
import com.project.yueyueproject.Utils.IsEmptyUtils;
import com.project.yueyueproject.Utils.SpacesItemDecoration;
import com.project.yueyueproject.Utils.WrappableGridLayoutManager;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides the bound views, it holds the state that feeds the save request: photoList, countryid,
 * cityid and the per-group selected id lists Lable1, Lable2 and Lable3.
 */
public class EditDataActivity extends EnglishActivity {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_tilte)
    TextView tvTilte;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recycle_edit)
    RecyclerView recycleEdit;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rl_bir)
    RelativeLayout rlBir;
    @BindView(R.id.tv_education)
    EditText tvEducation;
    @BindView(R.id.rl_education)
    RelativeLayout rlEducation;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.rl_country)
    RelativeLayout rlCountry;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.rl_adress)
    RelativeLayout rlAdress;
    @BindView(R.id.tv_dat)
    TextView tvDat;
    @BindView(R.id.recycle_dat)
    RecyclerView recycleDat;
    @BindView(R.id.tv_lanuge)
    TextView tvLanuge;
    @BindView(R.id.recycle_lanuge)
    RecyclerView recycleLanuge;
    @BindView(R.id.tv_love)
    TextView tvLove;
    @BindView(R.id.recycle_love)
    RecyclerView recycleLove;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.tv_textNumber)
    TextView tvTextNumber;
    @BindView(R.id.rl_context)
    RelativeLayout rlContext;
    @BindView(R.id.et_introducedetail)
    EditText etIntroducedetail;
    @BindView(R.id.tv_introduceNumber)
    TextView tvIntroduceNumber;
    @BindView(R.id.rl_introduce)
    RelativeLayout rlIntroduce;
    /**
     * Keeps a reference to this activity so the anonymous listeners and observers below can pass
     * it as the context without qualifying this.
     */
    private EditDataActivity instance;
    /**
     * Reassigned in initView with a new manager for each grid, so every RecyclerView gets its own
     * instance and the field ends up pointing at the last one.
     */
    private WrappableGridLayoutManager manager;
    /**
     * Request codes that onActivityResult checks after it has matched the result code.
     */
    private static final int COUNTRY_REQUEST_CODE = 26;
    private static final int CITY_REQUEST_CODE = 27;
    /**
     * Last image URL received from an ImageMessage event.
     */
    private String imageURL;
    /**
     * countryid stays 0 and cityid stays null until the user picks one in the picker activities,
     * and these values are sent as they are on save.
     */
    private String country;
    private String city;
    private String cityid;
    private int countryid;
    /**
     * The three label groups from the profile response, taken from index 0, 1 and 2 of its label
     * list. Each one backs one adapter, and they stay empty lists if the response has no labels.
     */
    private List<MySelfBean.DataBean.LabelListBean> mLabel1 = new ArrayList();
    private List<MySelfBean.DataBean.LabelListBean> mLabel2 = new ArrayList();
    private List<MySelfBean.DataBean.LabelListBean> mLabel3 = new ArrayList();
    /**
     * Holds the concatenation of the three selected-id lists, which is the "labels" value of the
     * save request.
     */
    private List<String> allLable = new ArrayList<>();
    /**
     * Selected label ids per group, stored as strings. They are seeded from entries with
     * isSelected == 1 and then replaced wholesale by the adapter callbacks.
     */
    private List<String> Lable1 = new ArrayList<>();
    private List<String> Lable2 = new ArrayList<>();
    private List<String> Lable3 = new ArrayList<>();
    /**
     * Photo paths sent on save. The profile response replaces this list, and each successful
     * upload appends to it.
     */
    private List<String> photoList = new ArrayList<>();

    /**
     * ButterKnife.bind must run before initView, because initView and the network callbacks use
     * the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edirdata);
        ButterKnife.bind(this);
        instance = this;
        addActivity(instance);
        initView();
        initData();
    }

    /**
     * Configures the four grids, starts the profile request and attaches the character counters to
     * the two free-text fields.
     */
    private void initView() {

        // The photo grid uses 3 columns with nested scrolling off. The three label grids below use
        // 4 columns with nested scrolling on, and all four use 4-pixel spacing on every side.
        manager = new WrappableGridLayoutManager(instance, 3);
        recycleEdit.setNestedScrollingEnabled(false);
        recycleEdit.setHasFixedSize(true);
        recycleEdit.setLayoutManager(manager);
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(4, 4, 4, 4);
        recycleEdit.addItemDecoration(itemDecoration);
        // The profile callback is what sets the adapters on all four grids. Until it succeeds, the
        // grids have no adapter.
        getMySelfData();

        manager = new WrappableGridLayoutManager(instance, 4);
        recycleDat.setLayoutManager(manager);
        recycleDat.setHasFixedSize(true);
        recycleDat.setNestedScrollingEnabled(true);
        SpacesItemDecoration itemDecoration1 = new SpacesItemDecoration(4, 4, 4, 4);
        recycleDat.addItemDecoration(itemDecoration1);

        manager = new WrappableGridLayoutManager(instance, 4);
        recycleLanuge.setLayoutManager(manager);
        recycleLanuge.setHasFixedSize(true);
        recycleLanuge.setNestedScrollingEnabled(true);
        SpacesItemDecoration itemDecoration2 = new SpacesItemDecoration(4, 4, 4, 4);
        recycleLanuge.addItemDecoration(itemDecoration2);

        manager = new WrappableGridLayoutManager(instance, 4);
        recycleLove.setLayoutManager(manager);
        recycleLove.setHasFixedSize(true);
        recycleLove.setNestedScrollingEnabled(true);
        SpacesItemDecoration itemDecoration3 = new SpacesItemDecoration(4, 4, 4, 4);
        recycleLove.addItemDecoration(itemDecoration3);

        etDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the length from the field itself rather than from the callback arguments.
                // For example, after typing "hello" the counter reads "5/15".
                int length = etDetail.getText().length();
                tvTextNumber.setText(length + "/15");
                // The toast fires only when the length lands exactly on 15. A paste that jumps
                // from 10 to 20 characters shows "20/15" with no toast, because no length limit is
                // set here.
                if (length == 15) {
                    ToastShort(instance, "已经" + "15" + "字了");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same counter scheme for the introduction, with a 200-character mark instead of 15.
        etIntroducedetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = etIntroducedetail.getText().length();
                tvIntroduceNumber.setText(length + "/200");
                if (length == 200) {
                    ToastShort(instance, "已经" + "200" + "字了");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * EventBus delivers this on the main thread, so it can touch views directly. Only events of
     * type "edit", which is the type this screen passes to HeaderPhoneDialog, and with a non-empty
     * URL start an upload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(ImageMessage event) {
        imageURL = event.getImageUrl();
        if (event.getType().equals("edit")) {
            if (!imageURL.equals("")) {
                Log.e("TAG", "image222=====" + imageURL);
                updataCreateImage(imageURL);
            }
        }

    }

    /**
     * Uploads the local file as a part named "file". On success, the server's path becomes a new
     * photo entry.
     */
    private void updataCreateImage(String imageURL) {
        RetrofitHttpUtil.getApiService().UpdateImage(ImageOrViderFile.uploadFile("file", imageURL))
                .compose(this.<FileBean>bindToLifecycle())
                .compose(SchedulerTransformer.<FileBean>transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new BaseObserver<FileBean>() {
                    @Override
                    protected void onSuccess(FileBean fileBean) {
                        // A null body is ignored silently. A non-success code only shows the
                        // server's message and leaves photoList unchanged.
                        if (fileBean != null) {
                            if (fileBean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                                ToastShort(instance, fileBean.getMessage());
                                String path = fileBean.getData();
                                Log.e("TAG", "IMAGEPATH====" + path);
                                // Appends the returned path and sets a freshly built
                                // EditImageAdapter, so the grid redraws from the whole list. For
                                // example, with 2 photos loaded, one successful upload makes 3,
                                // and the next save sends all 3.
                                photoList.add(path);
                                EditImageAdapter adapter = new EditImageAdapter(instance, photoList, onRecyclerViewItemClickListener);
                                recycleEdit.setAdapter(adapter);
                            } else {
                                ToastShort(instance, fileBean.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onFailed(HttpResponseException e) {
                        super.onFailed(e);
                        // Any transport or HTTP failure shows a fixed network-error toast instead
                        // of the exception message.
                        ToastShort(instance, "网络有误！");
                    }
                });

    }


    /**
     * Reads the access token from shared preferences on each call and passes it with the request.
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
                    protected void onSuccess(MySelfBean mySelfBean) {
                        if (mySelfBean != null) {
                            if (mySelfBean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                                // Replaces the initial empty list with the server's list, so later
                                // uploads append to the server's list object.
                                photoList = mySelfBean.getData().getPhotoList();
                                tvName.setText(mySelfBean.getData().getNickname());
                                tvDate.setText(mySelfBean.getData().getBirthday());
                                tvEducation.setText(mySelfBean.getData().getEducation());
                                tvCountry.setText(mySelfBean.getData().getCountry());
                                // The place label joins state and city with no separator. For
                                // example, state "A" and city "B" display as "AB".
                                if (!IsEmptyUtils.isEmpty(mySelfBean.getData().getCityVO())) {
                                    tvPlace.setText(mySelfBean.getData().getCityVO().getState() + mySelfBean.getData().getCityVO().getCity());
                                }
                                etDetail.setText(mySelfBean.getData().getSign());
                                etIntroducedetail.setText(mySelfBean.getData().getIntro());
                                EditImageAdapter adapter = new EditImageAdapter(instance, photoList, onRecyclerViewItemClickListener);
                                recycleEdit.setAdapter(adapter);
                                if (!IsEmptyUtils.isEmpty(mySelfBean.getData().getCityVO())) {
                                    tvPlace.setText(mySelfBean.getData().getCityVO().getState() + mySelfBean.getData().getCityVO().getCity());
                                }
                                // When labels are present, groups 0, 1 and 2 are read, so the list
                                // is expected to hold at least three groups. Group 0 feeds the
                                // first grid, group 1 the second and group 2 the third.
                                if (!IsEmptyUtils.isEmpty(mySelfBean.getData().getLabelList())) {

                                    mLabel1 = mySelfBean.getData().getLabelList().get(0);
                                    mLabel2 = mySelfBean.getData().getLabelList().get(1);

                                    mLabel3 = mySelfBean.getData().getLabelList().get(2);
                                }
                                // Each label adapter gets its group, its title view and the same
                                // shared listener. Which group a callback belongs to is told apart
                                // by the type code the adapter passes back.
                                EditDatAdapter datAdapter = new EditDatAdapter(instance, mLabel1, tvDat, onRecyclerViewItemDatClickListener);
                                recycleDat.setAdapter(datAdapter);

                                EditLanuageAdapter lanuageAdapter = new EditLanuageAdapter(instance, mLabel2, tvLanuge, onRecyclerViewItemDatClickListener);
                                recycleLanuge.setAdapter(lanuageAdapter);

                                EditLoveAdapter loveAdapter = new EditLoveAdapter(instance, mLabel3, tvLove, onRecyclerViewItemDatClickListener);
                                recycleLove.setAdapter(loveAdapter);

                                // Sex codes 0, 1 and 2 show as "unknown", "male" and "female". Any
                                // other value leaves the gender view as it was.
                                if (mySelfBean.getData().getSex() == 0) {
                                    tvGender.setText("未知");
                                } else if (mySelfBean.getData().getSex() == 1) {
                                    tvGender.setText("男");
                                } else if (mySelfBean.getData().getSex() == 2) {
                                    tvGender.setText("女");
                                }

                                // Seeds the selected-id lists from the server's isSelected flags,
                                // so saving without touching the labels resends the existing
                                // selection. For example, if items with idz 3 and 7 are selected
                                // in group one, Lable1 becomes ["3","7"].
                                for (int i = 0; i < mLabel1.size(); i++) {
                                    if (mLabel1.get(i).getIsSelected() == 1) {
                                        Lable1.add("" + mLabel1.get(i).getIdz());
                                    }
                                }
                                for (int j = 0; j < mLabel2.size(); j++) {
                                    if (mLabel2.get(j).getIsSelected() == 1) {
                                        Lable2.add("" + mLabel2.get(j).getIdz());
                                    }
                                }
                                for (int k = 0; k < mLabel3.size(); k++) {
                                    if (mLabel3.get(k).getIsSelected() == 1) {
                                        Lable3.add("" + mLabel3.get(k).getIdz());
                                    }
                                }


                            } else {
                                // A non-success code shows the server message with a "fail : "
                                // prefix, and the fields stay empty.
                                ToastShort(instance, "fail : " + mySelfBean.getMessage());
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
     * Every photo tap opens the same dialog whatever the position, so photos are only ever added.
     * The "edit" argument is the type MessageEventBus later checks for.
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener = new OnRecyclerViewItemClickListener() {
        @Override
        public void onRecyclerViewItemClicked(int i, RecyclerView.ViewHolder holder) {
            FragmentManager manager = getSupportFragmentManager();
            HeaderPhoneDialog headerPhoneDialog = new HeaderPhoneDialog();
            Bundle bundle = new Bundle();
            bundle.putString("type", "edit");
            headerPhoneDialog.setArguments(bundle);
            headerPhoneDialog.show(manager, "mFriendMulttimeDialogFragment");
        }

        @Override
        public void onRecyclerViewItemLongClicked(int i, RecyclerView.ViewHolder holder) {

        }

        @Override
        public void onItemClick(View view, int position) {

        }
    };
    /**
     * Each callback replaces the group's list reference with the adapter's list rather than
     * merging into it, so after a change the saved ids are exactly what the adapter reports.
     */
    private OnRecyclerViewItemDatClickListener onRecyclerViewItemDatClickListener = new OnRecyclerViewItemDatClickListener() {

        // type -10, -11 and -12 identify the three label groups
        @Override
        public void onRecyclerViewItemClicked(int type, RecyclerView.ViewHolder holder, List<String> list) {
            // Type codes other than the three handled here fall through and change nothing.
            switch (type) {
                case -10:
                    Lable1 = list;
                    Log.e("tag", "Lable1===" + Lable1);
                    break;
                case -11:
                    Lable2 = list;
                    Log.e("tag", "Lable2===" + Lable2);
                    break;
                case -12:
                    Lable3 = list;
                    Log.e("tag", "Lable3===" + Lable3);
                    break;
            }
        }

        @Override
        public void onRecyclerViewItemLongClicked(int i, RecyclerView.ViewHolder holder) {

        }

        @Override
        public void onItemClick(View view, int position) {

        }
    };

    private void initData() {


    }

    /**
     * Handles taps on the bound click targets. The root view falls into the default case and does
     * nothing, while the right title button starts the save.
     */
    @OnClick({R.id.rl_adress, R.id.rl_country, R.id.rl_back, R.id.rl_right, R.id.editdata_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_adress:
                Intent adressintent = new Intent(instance, CityActivity.class);
                startActivityForResult(adressintent, CITY_REQUEST_CODE);
                break;
            case R.id.rl_country:
                Intent intent = new Intent(instance, CountryActivity.class);
                // The country picker receives the extra "countrytype" set to "100", and its result
                // arrives under COUNTRY_REQUEST_CODE.
                intent.putExtra("countrytype", "100");
                startActivityForResult(intent, COUNTRY_REQUEST_CODE);

                break;
            case R.id.rl_back:
                finishActivity(instance);
                break;
            case R.id.rl_right:
                getSaveData();
                break;
            default:
                break;


        }
    }

    /**
     * Results are told apart first by result code, 200 for country and 300 for city, and only then
     * by request code. For example, result code 200 arriving with CITY_REQUEST_CODE shows the "no
     * data" toast. Other result codes, such as a cancelled pick, are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 200) {
            if (data != null && requestCode == COUNTRY_REQUEST_CODE) {
                Bundle extras = data.getExtras();
                // The country id arrives as an int, while the city id below arrives as a String.
                // Both are stored as received and sent in the save map.
                countryid = extras.getInt("countryid");
                country = extras.getString("country");
                tvCountry.setText(country);
            } else {
                Toast.makeText(instance, "没有数据", Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == 300) {
            if (data != null && requestCode == CITY_REQUEST_CODE) {
                Bundle extras = data.getExtras();
                cityid = extras.getString("cityid");
                city = extras.getString("city");
                // After a city pick, the place view shows only the city name, not the
                // state-plus-city text from the profile load.
                tvPlace.setText(city);
            } else {
                Toast.makeText(instance, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Sends the trimmed text fields, the combined label ids, country, city and photos. Gender and
     * birthday are shown on screen but are not part of the request.
     */
    private void getSaveData() {
        // Selected ids are joined in group order 1, 2, 3 into one "labels" list, so the request
        // carries no group boundaries. The list is built afresh on each save.
        allLable.clear();
        allLable.addAll(Lable1);
        allLable.addAll(Lable2);
        allLable.addAll(Lable3);
        Log.e("tag", "allLable===" + allLable);
        String token = SharedPreferencesUtility.getAccessToken(instance);
        String name = tvName.getText().toString().trim();
        String education = tvEducation.getText().toString().trim();
        String sign = etDetail.getText().toString().trim();
        String intro = etIntroducedetail.getText().toString().trim();
        // The map's keys are the field names of the save request. RxUtil.getMapBody turns the map
        // into the request body, and the token is passed separately.
        Map<String, Object> map = new HashMap<>();
        map.put("nickname", name);
        map.put("education", education);
        map.put("sign", sign);
        map.put("intro", intro);
        map.put("labels", allLable);
        // If no country or city was picked on this screen, these are 0 and null, because the
        // profile load fills only the views and not these fields.
        map.put("countryId", countryid);
        map.put("cityId", cityid);
        map.put("photoList", photoList);
        RequestBody body = RxUtil.getMapBody(map);
        RetrofitHttpUtil.getApiService().getSaveInfo(body, token)
                .compose(this.<SaveBean>bindToLifecycle())
                .compose(SchedulerTransformer.<SaveBean>transformer())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new BaseObserver<SaveBean>() {
                    @Override
                    protected void onSuccess(SaveBean saveBean) {
                        if (saveBean != null) {
                            if (saveBean.getCode() == Constants.HTTP_STATUS_CODE_SUCCESS) {
                                ToastShort(instance, "mSaveBean : " + saveBean.getMessage());
                                // On success, allLable is cleared and the activity finishes. On a
                                // failure code or an error, the screen stays open for a retry, and
                                // the next save rebuilds allLable from the group lists.
                                allLable.clear();
                                BaseActivity.finishActivity(instance);

                            } else {
                                ToastShort(instance, "fail : " + saveBean.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onFailed(HttpResponseException e) {
                        super.onFailed(e);
                        // Network or HTTP failures show the exception message and keep all entered
                        // data on screen.
                        ToastShort(instance, e.getMessage());
                    }

                });

    }
}
