// Stand-in for the IM call kit's call screen: a plain screen showing the callee and whether the
// call is voice or video, with a hang-up button. While it is open with a call, AVChatProfile says a
// call is on. Opened without a callee (to return to the call), it shows the call in progress.
package com.netease.nim.avchatkit.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.avchatkit.AVChatProfile;
import com.netease.nim.avchatkit.constant.AVChatExtras;
import com.project.yueyueproject.R;

public class AVChatActivity extends AppCompatActivity {
    private static String callee;
    private static int callType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_stub_avchat);
        String account = getIntent().getStringExtra(AVChatExtras.EXTRA_ACCOUNT);
        if (account != null) {
            callee = account;
            callType = getIntent().getIntExtra(AVChatExtras.EXTRA_CALL_TYPE, 1);
            AVChatProfile.getInstance().setAVChatting(true);
        } else if (!AVChatProfile.getInstance().isAVChatting()) {
            finish();
            return;
        }
        String name = AVChatKit.getUserInfoProvider() == null ? callee : AVChatKit.getUserInfoProvider().getUserDisplayName(callee);
        ((TextView) findViewById(R.id.nim_stub_callee)).setText(name);
        ((TextView) findViewById(R.id.nim_stub_call_type)).setText(callType == 2 ? "视频通话" : "语音通话");
        findViewById(R.id.nim_stub_hangup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AVChatProfile.getInstance().setAVChatting(false);
                finish();
            }
        });
    }
}
