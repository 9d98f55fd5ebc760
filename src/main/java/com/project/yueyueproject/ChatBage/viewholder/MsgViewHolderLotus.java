/*
 * Renders a chat message whose attachment is a lotus gift, and plays a GIF popup when the message
 * is tapped. The layout shows one of two rows, depending on whether the current user sent or
 * received the message. inflateContentView looks up the child views in the layout from
 * getContentResId, and bindContentView fills the visible row from the attachment. onItemClick
 * stores the attachment in a field before building the popup, because getChildView reads that
 * field when the popup layout is inflated. Tapping the GIF dismisses the popup.
 */
package com.project.yueyueproject.ChatBage.viewholder;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.PopupWindow.CommonPopupWindow;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.project.yueyueproject.ChatBage.extension.LotusAttachment;
import com.project.yueyueproject.R;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class MsgViewHolderLotus extends MsgViewHolderBase implements CommonPopupWindow.ViewInterface, View.OnClickListener {
    @BindView(R.id.iv_head1)
    ImageView ivHead1;
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.tv_numk1)
    TextView tvNumk1;
    @BindView(R.id.return_gift1)
    LinearLayout returnGift1;
    @BindView(R.id.bri_send)
    LinearLayout briSend;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_numk)
    TextView tvNumk;
    @BindView(R.id.return_gift)
    LinearLayout returnGift;
    @BindView(R.id.bri_rev)
    LinearLayout briRev;

    private LotusAttachment attachment;


    public MsgViewHolderLotus(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        // Each field is assigned here by hand from the content layout, so every one of these ids
        // must exist in lotus_item.
        ivHead1 = findViewById(R.id.iv_head1);
        tvNum1 = findViewById(R.id.tv_num1);
        tvNumk1 = findViewById(R.id.tv_numk1);
        returnGift1 = findViewById(R.id.return_gift1);
        briSend = findViewById(R.id.bri_send);
        ivHead = findViewById(R.id.iv_head);
        tvNum = findViewById(R.id.tv_num);
        tvNumk = findViewById(R.id.tv_numk);
        returnGift = findViewById(R.id.return_gift);
        briRev = findViewById(R.id.bri_rev);
    }

    @Override
    public void bindContentView() {
        // The cast assumes every message routed to this holder carries a LotusAttachment; any
        // other attachment type throws ClassCastException.
        LotusAttachment lotusAttachment = (LotusAttachment) message.getAttachment();
        // Exactly one row is visible at a time: briSend for messages this user sent, briRev for
        // received ones.
        if (!isReceivedMessage()) {
            briSend.setVisibility(View.VISIBLE);
            briRev.setVisibility(View.GONE);
            tvNum1.setText("送你" + lotusAttachment.getNumber() + "朵莲花");
            // Number and money are inserted unchanged, e.g. number "3" and money "50" show
            // "送你3朵莲花" and "+50K".
            tvNumk1.setText("+" + lotusAttachment.getMoney() + "K");
        } else {
            briSend.setVisibility(View.GONE);
            briRev.setVisibility(View.VISIBLE);
            tvNum.setText("送你" + lotusAttachment.getNumber() + "朵莲花");
            tvNumk.setText("+" + lotusAttachment.getMoney() + "K");


        }
    }

    @Override
    public int getContentResId() {
        return R.layout.lotus_item;
    }


    @Override
    public void onItemClick() {
        // Kept in a field because getChildView is called by the popup builder and only receives
        // the inflated view, not the message.
        attachment = (LotusAttachment) message.getAttachment();
        showLotusPop();
    }

    @Override
    protected int leftBackground() {
        return R.color.transparent;
    }

    @Override
    protected int rightBackground() {
        return R.color.transparent;
    }

    private CommonPopupWindow popupWindow;

    public void showLotusPop() {
        // A tap while the popup is already showing does nothing, so popups never stack.
        if (popupWindow != null && popupWindow.isShowing()) return;
        popupWindow = new CommonPopupWindow.Builder(context)
                .setView(R.layout.dialog_lotus)
                //设置PopupWindow 的宽高
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        // Color.alpha(0) is 0, so the popup background is fully transparent.
        popupWindow.setBackGroundColor(new ColorDrawable(Color.alpha(0)));


        //弹窗位置设置
        popupWindow.showAtLocation(briSend, Gravity.CENTER, 0, 0);
    }

    GifImageView gifIv;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only a tap on the GIF closes the popup; popupWindow was created by showLotusPop
            // before this listener was set.
            case R.id.gif_iv:
                popupWindow.dismiss();
                break;
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the lotus dialog layout is handled; other layouts are left untouched.
        if (layoutResId == R.layout.dialog_lotus) {
            gifIv = view.findViewById(R.id.gif_iv);
            // Only the exact string "1" picks hehua_1; any other value, such as "2" or "01", picks
            // hehua_3, and a null number throws NullPointerException.
            if (attachment.getNumber().equals("1")) {
                gifIv.setImageResource(R.drawable.hehua_1);
            } else {
                gifIv.setImageResource(R.drawable.hehua_3);
            }


            // The cast holds because GifImageView decodes GIF resources into a GifDrawable.
            GifDrawable gifFromResource = (GifDrawable) gifIv.getDrawable();
            gifFromResource.start();
            // A loop count of 1 plays the animation once and then stops.
            gifFromResource.setLoopCount(1);
            gifIv.setOnClickListener(this);
        }
    }
}
