// Stand-in for the IM UI kit's chat screen: a plain screen for a P2P or team session that lists the
// session's messages through the registered message view holders, refreshed as messages arrive,
// with a gift entry (the app's GigtDialog, given "sessionId") in a P2P session.
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.dialogs.GigtDialog;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.cloud.ImCloud;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Each message ImCloud reports reloads the session's whole history through ImCloud.query and
 * scrolls to the last row. The code handles no typing or sending of messages, which the library's
 * chat screen offers.
 */
public class MessageActivity extends AppCompatActivity {
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_TYPE = "type";

    private String sessionId;
    private SessionTypeEnum sessionType;
    private BaseMultiItemFetchLoadAdapter adapter;
    private RecyclerView list;

    private final ImCloud.MessageObserver observer = new ImCloud.MessageObserver() {
        @Override
        public void onMessage(IMMessage message) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
        }
    };

    public static void start(Context context, String sessionId, SessionTypeEnum type) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, sessionId);
        intent.putExtra(EXTRA_TYPE, type);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_stub_session);
        sessionId = getIntent().getStringExtra(EXTRA_ACCOUNT);
        sessionType = (SessionTypeEnum) getIntent().getSerializableExtra(EXTRA_TYPE);
        ((TextView) findViewById(R.id.nim_stub_title)).setText(UserInfoHelper.getUserDisplayName(sessionId));
        list = findViewById(R.id.nim_stub_messages);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseMultiItemFetchLoadAdapter();
        list.setAdapter(adapter);
        View gift = findViewById(R.id.nim_stub_gift);
        if (sessionType == SessionTypeEnum.P2P) {
            gift.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GigtDialog dialog = new GigtDialog();
                    Bundle args = new Bundle();
                    args.putString("sessionId", sessionId);
                    dialog.setArguments(args);
                    dialog.show(getSupportFragmentManager(), "gift");
                }
            });
        } else {
            gift.setVisibility(View.GONE);
        }
        ImCloud.observe(observer, true);
        refresh();
    }

    @Override
    protected void onDestroy() {
        ImCloud.observe(observer, false);
        super.onDestroy();
    }

    private void refresh() {
        adapter.setMessages(ImCloud.query(NimUIKitImpl.getAccount(), sessionId, sessionType));
        if (adapter.getItemCount() > 0) {
            list.scrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
