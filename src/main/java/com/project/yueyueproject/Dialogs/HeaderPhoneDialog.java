/*
 * A bottom sheet that lets the user take a photo or pick one from the gallery. It then posts an
 * ImageMessage carrying the image path and the "type" argument on EventBus, and dismisses.
 * onCreateDialog builds a full-width window at the bottom, binds the buttons, reads "type", and
 * then configures the ImagePicker instance for that type. A click first checks
 * write-external-storage permission. If the permission is missing, it only requests it; if
 * granted, it starts the camera or the picker for a result. onActivityResult turns that result
 * into the message.
 */
package com.project.yueyueproject.Dialogs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.imagepicker.ImagePicker;
import com.example.imagepicker.bean.ImageItem;
import com.example.imagepicker.ui.ImageGridActivity;
import com.example.imagepicker.view.CropImageView;
import com.project.yueyueproject.Bean.ImageMessage;
import com.project.yueyueproject.R;
import com.project.yueyueproject.Utils.FriendCameVideoActivity;
import com.project.yueyueproject.Utils.GlideImageLoader;
import com.trello.rxlifecycle3.components.support.RxDialogFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HeaderPhoneDialog extends RxDialogFragment {


    Unbinder unbinder;
    @BindView(R.id.btnShoot)
    LinearLayout mBtnShoot;
    @BindView(R.id.btnPhoto)
    LinearLayout mBtnPhoto;
    @BindView(R.id.mult_back)
    LinearLayout mMultBack;
    /**
     * 10 and 11 are the codes of the storage-permission requests from the gallery and camera
     * buttons. 21 and 26 are the codes onActivityResult matches for the gallery and the camera.
     */
    private static final int REQUEST_STORAGE_FOR_CAMERA = 11;
    private static final int REQUEST_STORAGE_FOR_GALLERY = 10;
    private static final int IMAGE_PICKER = 21;
    private static final int REQUEST_CODE_SELECT = 26;
    private Context instance;
    /**
     * initWight calls type.equals, so the "type" argument must be present.
     */
    private String type;
    /**
     * Replaced by the list that the picker returns.
     */
    private ArrayList<ImageItem> imagesList = new ArrayList<>();

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {

        instance = getActivity();

        Dialog commentDialog = new Dialog(getActivity(), R.style.BottomDialog);
        commentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        commentDialog.setContentView(R.layout.dialog_headerphone);

        commentDialog.setCanceledOnTouchOutside(true);

        Window window = commentDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);

        ButterKnife.bind(this, commentDialog);


        initData();

        initWight();

        return commentDialog;
    }

    private void initData() {
        Bundle args = getArguments();
        if (args != null) {
            type = args.getString("type");
        }
    }


    private void initWight() {
        // The settings go to the instance that getInstance returns. A type other than "edit",
        // "person" or "certification" leaves crop, style and select limit as that instance already
        // had them.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        //设置拍照功能是否可见
        imagePicker.setShowCamera(true);
        // "edit" and "certification" get the same square rectangle crop. "person" gets a circle
        // crop, saved non-rectangular. All three allow a single image.
        if (type.equals("edit")) {
            //设置裁剪
            imagePicker.setCrop(true);
            imagePicker.setStyle(CropImageView.Style.RECTANGLE);//圆形、矩形
            //保存裁剪图片时是否按矩形区域保存
            imagePicker.setSaveRectangle(true);// true是方形，false是圆形
            //选择模式
            imagePicker.setSelectLimit(1);
            imagePicker.setMultiMode(false);
        } else if (type.equals("person")) {
            //设置裁剪
            imagePicker.setCrop(true);
            //保存裁剪图片时是否按矩形区域保存
            imagePicker.setSaveRectangle(false);// true是方形，false是圆形
            //选择模式
            imagePicker.setSelectLimit(1);
            imagePicker.setStyle(CropImageView.Style.CIRCLE);//圆形、矩形
            imagePicker.setMultiMode(false);
        } else if (type.equals("certification")) {
            //设置裁剪
            imagePicker.setCrop(true);
            imagePicker.setStyle(CropImageView.Style.RECTANGLE);//圆形、矩形
            //保存裁剪图片时是否按矩形区域保存
            imagePicker.setSaveRectangle(true);// true是方形，false是圆形
            //选择模式
            imagePicker.setSelectLimit(1);
            imagePicker.setMultiMode(false);
        }
        //配置ImageView的大小
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        //配置最终输出图像的大小
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.btnShoot, R.id.btnPhoto, R.id.mult_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnShoot:
                // The request goes through the activity, so the grant reaches the activity's
                // callback. The camera does not open on this tap, and the user taps again after
                // granting.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            }, REQUEST_STORAGE_FOR_CAMERA);
                } else {
                    Intent intent = new Intent(getActivity(), FriendCameVideoActivity.class);
                    // Started from the fragment, so the result returns to this fragment's
                    // onActivityResult with REQUEST_CODE_SELECT.
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                }
                break;
            case R.id.btnPhoto:
                if (ContextCompat.checkSelfPermission(instance, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            }, REQUEST_STORAGE_FOR_GALLERY);
                } else {
                    Intent intentPickers = new Intent(instance, ImageGridActivity.class);
                    startActivityForResult(intentPickers, IMAGE_PICKER);
                }
                break;
            case R.id.mult_back:
                dismiss();
                break;
        }
    }

    /**
     * The picker returns result code 1004 with IMAGE_PICKER, and the camera returns RESULT_OK with
     * REQUEST_CODE_SELECT. Any other result code, such as a cancel, does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004: result code of the image picker
        if (resultCode == 1004) {
            // A 1004 result with null data or another request code only shows the toast.
            if (data != null && requestCode == IMAGE_PICKER) {
                // The picked images arrive as a serialized list under "extra_result_items".
                imagesList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                ImageMessage imageMessage = new ImageMessage();
                // One ImageMessage object is reused for every item. With the select limit of 1
                // used by the three configured types, the loop runs once and posts one message.
                for (ImageItem image : imagesList) {
                    Log.i("TAG", "imageswwww=====" + image.path);
                    imageMessage.setImageUrl(image.path);
                    imageMessage.setType(type);

                    EventBus.getDefault().post(imageMessage);
                    dismiss();

                }
            } else {
                Toast.makeText(instance, "没有数据", Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // A RESULT_OK with null data or a request code other than the camera's only shows the
            // toast.
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                Bundle bundle = data.getExtras();
                // The camera activity puts the saved photo's path under "imagePath".
                String imagePath = bundle.getString("imagePath");//照片

                ImageMessage imageMessage = new ImageMessage();
                imageMessage.setImageUrl(imagePath);
                imageMessage.setType(type);

                EventBus.getDefault().post(imageMessage);
                dismiss();

            } else {
                Toast.makeText(getActivity(), "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
