/*
 * Shows a full-width dialog at the bottom of the screen that fetches a gift list, shows it in a
 * three-column grid and sends the chosen gift to a member. onCreateDialog builds the window and
 * calls initData. initData reads the recipient id, sets up the grid, starts the list request and
 * wires the give button. The list callback stores the items in mListData and hands that same list
 * to the adapter, so a tapped position maps back to a gift id. The give button posts that id and
 * closes the dialog on code 200.
 */
package com.netease.nim.uikit.business.session.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.weldatra.paysdk.retrofitutils.retrofit.RxUtil;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.listener.OnRecyclerViewItemClickListener;
import com.netease.nim.uikit.business.session.Bean.GiftBean;
import com.netease.nim.uikit.business.session.Bean.GiftListBean;
import com.netease.nim.uikit.business.session.adapter.GiftAdapter;
import com.netease.nim.uikit.business.session.http.ApiCallBack;
import com.netease.nim.uikit.business.session.http.HttpHelper;
import com.netease.nim.uikit.business.session.http.SharedPreferencesUtility;
import com.netease.nim.uikit.common.util.SpacesItemDecoration;
import com.netease.nim.uikit.common.util.WrappableGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 礼物对话框
 */

public class GigtDialog extends DialogFragment {

    /**
     * Replaced wholesale by the list response; item positions reported by the adapter index into
     * this list.
     */
    private List<GiftListBean.DataBean> mListData = new ArrayList<>();
    private RecyclerView recycleGift;
    private WrappableGridLayoutManager manager;
    private SpacesItemDecoration decoration;
    private View llGive;
    /**
     * The hosting activity, captured in onCreateDialog and used as the Context for preferences,
     * the adapter and toasts.
     */
    private Context instance;
    /**
     * Recipient member id taken from the "sessionId" argument; stays null when no arguments were
     * set.
     */
    private String sessionId;
    /**
     * Id of the last tapped gift; the empty default makes the give button show a toast instead of
     * sending until an item is tapped, and a selection persists for later taps.
     */
    private String goodsGiftId = "";

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        instance = getActivity();
        final Dialog dialog = new Dialog(getActivity(), R.style.BoDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_gift);
        dialog.setCanceledOnTouchOutside(true);
        Window win = dialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // Gravity BOTTOM plus MATCH_PARENT width make the dialog a full-width sheet along the
        // bottom edge of the screen.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
        ButterKnife.bind(this, dialog);
        // Both views are looked up before initData runs, because initData uses them straight away.
        recycleGift = dialog.findViewById(R.id.recycle_gift);
        llGive = dialog.findViewById(R.id.ll_give);
        initData();
        return dialog;
    }

    /**
     * 加载数据
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            sessionId = bundle.getString("sessionId");
        }
        // Grid with three cells per row.
        manager = new WrappableGridLayoutManager(instance, 3);
        recycleGift.setLayoutManager(manager);
        recycleGift.setHasFixedSize(true);
        recycleGift.setNestedScrollingEnabled(true);
        decoration = new SpacesItemDecoration(4, 4, 4, 4);
        recycleGift.addItemDecoration(decoration);
        //礼物数据请求
        getGiftList();
        llGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!goodsGiftId.equals("")) {
                    setGift(sessionId);
                } else {
                    Toast.makeText(instance, "请选择赠送的莲花", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 礼物数据请求
     */
    private void getGiftList() {
        String accessToken = SharedPreferencesUtility.getAccessToken(instance);
        HttpHelper.getApiService().setgGiftList(accessToken).enqueue(new ApiCallBack<GiftListBean>() {
            @Override
            public void onSuccess(GiftListBean data) {
                // Only code 200 fills the grid; any other code leaves the RecyclerView without an
                // adapter, so nothing is shown.
                if (data.getCode() == 200) {
                    mListData = data.getData();
                    // The adapter receives the same list object stored in mListData, keeping click
                    // positions and data in step.
                    GiftAdapter giftAdapter = new GiftAdapter(instance, mListData, onRecyclerViewItemClickListener);
                    recycleGift.setAdapter(giftAdapter);
                }
            }

            @Override
            public void onFail(int requestCode, String error) {
                // 接口请求异常时走这个回调
                super.onFail(requestCode, error);
            }
        });
    }


    /**
     * 发送礼物
     */
    private void setGift(String sessionId) {
        String accessToken = SharedPreferencesUtility.getAccessToken(instance);
        Map<String, String> body = new HashMap<>();
        // The body carries the selected gift and the recipient; RxUtil.getMapBody turns the map
        // into the request body.
        body.put("goodsGiftId", goodsGiftId);
        body.put("toUmsMemberId", sessionId);
        RequestBody requestBody = RxUtil.getMapBody(body);
        HttpHelper.getApiService().setSendGift(requestBody, accessToken).enqueue(new ApiCallBack<GiftBean>() {
            @Override
            public void onSuccess(GiftBean data) {
                if (data.getCode() == 200) {
                    Log.e("TAG", "GiftBean=====" + data.getMessage());
                    // Dismisses only on code 200; other codes and failures leave the dialog open.
                    GigtDialog.this.dismiss();
                }
            }

            @Override
            public void onFail(int requestCode, String error) {
                super.onFail(requestCode, error);
            }
        });
    }

    /**
     * 对礼物Item的点击事件处理
     */
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener = new OnRecyclerViewItemClickListener() {

        // A tap on a gift cell arrives here; only the position is used, to read the gift's id from
        // mListData.
        @Override
        public void onDeleteImageClicked(int position, RecyclerView.ViewHolder viewHolder) {
            goodsGiftId = mListData.get(position).getIdz();
        }

        // The no-argument and long-click callbacks are empty, so they change no state.
        @Override
        public void onDeleteImageClicked() {

        }

        @Override
        public void onDeleteImageLongClicked(int position, RecyclerView.ViewHolder viewHolder, int itemLayoutIndex) {

        }

    };
}
