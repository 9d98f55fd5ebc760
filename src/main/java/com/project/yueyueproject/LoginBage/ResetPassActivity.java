/*
 * A screen for entering a new password twice, with one eye icon that shows or masks both fields
 * together. Only the back row, the eye icon and the first password field have click handling, and
 * the field's case does nothing.
 */
package com.project.yueyueproject.LoginBage;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.project.yueyueproject.R;
import com.project.yueyueproject.Utils.EnglishActivity;

public class ResetPassActivity extends EnglishActivity {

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
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.et_nextpass)
    EditText etNextpass;
    @BindView(R.id.iv_egapass)
    ImageView ivEgapass;
    @BindView(R.id.ll_nextblack)
    LinearLayout llNextblack;
    @BindView(R.id.ll_next)
    LinearLayout llNext;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetpass);

        ButterKnife.bind(this);

        // Registers this screen through the base activity's addActivity; rl_back later calls
        // finishActivity on the same instance.
        addActivity(this);

        initView();
    }

    private void initView() {


    }

    /**
     * True means the next eye tap will switch both fields to plain text. It starts true, so the
     * first tap always reveals, whatever the layout set.
     */
    private Boolean isCheck = true;

    @OnClick({ R.id.rl_back, R.id.iv_egapass,R.id.et_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finishActivity(this);
                break;

            // A tap on the first password field reaches here but changes nothing.
            case R.id.et_pass:

                break;
            // Tapping the eye icon toggles visibility for both fields together and swaps the icon
            // to match the new state.
            case R.id.iv_egapass:
                if (isCheck) {
                    ivEgapass.setImageResource(R.mipmap.mima_dianjibukejian);
                    // HideReturnsTransformationMethod shows the characters as typed; the
                    // PasswordTransformationMethod in the other branch masks them again.
                    etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etNextpass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isCheck = false;
                } else {
                    ivEgapass.setImageResource(R.mipmap.mima_dianjikejian);
                    etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etNextpass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isCheck = true;
                }

                break;

        }
    }
}
