/*
 * Hosts the app's three bottom-navigation tabs and routes launch intents. onCreate binds views,
 * may request permissions, parses the launch intent, sets up the navigation bar, then builds the
 * fragments and shows tab 0. Tabs are switched by hiding the previous fragment and showing the
 * chosen one, tracked through lastIndex. start and logout relaunch this activity with extras,
 * which onNewIntent parses again. Two back presses within two seconds end the process.
 */
package com.project.yueyueproject;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.avchatkit.AVChatProfile;
import com.netease.nim.avchatkit.activity.AVChatActivity;
import com.netease.nim.avchatkit.constant.AVChatExtras;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.project.yueyueproject.Chat.ChatFragment;
import com.project.yueyueproject.ChatBage.Preferences;
import com.project.yueyueproject.ChatBage.SessionHelper;
import com.project.yueyueproject.Moreabout.AboutFragment;
import com.project.yueyueproject.My.MyFragment;
import com.project.yueyueproject.Utils.BottomNavigationViewHelper;
import com.project.yueyueproject.Utils.EnglishActivity;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

public class MainActivity extends EnglishActivity {
    /**
     * logout flag
     */
    private static final String EXTRA_APP_QUIT = "APP_QUIT";
    /**
     * Time of the last back press that showed the toast. It starts at 0, so the first press always
     * shows the toast.
     */
    private long timeMillis;

    /**
     * Index in mFragments of the visible tab; it starts at 0.
     */
    private int lastIndex;
    @BindView(R.id.ll_frameLayout)
    FrameLayout llFrameLayout;
    @BindView(R.id.bv_bottomNavigation)
    BottomNavigationView bvBottomNavigation;


    List<Fragment> mFragments;

    private final int PERMISSION_REQUESTCODE = 0x01;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // If fine location is not granted, two requests go out: init() asks for the full list
        // through PermissionGen with code 100, then fine location is asked for again with code 1.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            init();
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUESTCODE);
        }

        // initView parses the intent before any fragment exists. initData must run before the
        // first setFragmentPosition, because that method reads mFragments.
        initImmersionBar();
        initView();
        initBottomNavigation();
        initData();

    }


    private void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    private void initView() {
        if (parseIntent()) {
            return;
        }
    }

    public void init() {

        PermissionGen.with(MainActivity.this)
                .addRequestCode(100)
                .permissions(
                        android.Manifest.permission.GET_ACCOUNTS,
                        android.Manifest.permission.READ_PHONE_STATE,
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.RECORD_AUDIO,
                        android.Manifest.permission.WAKE_LOCK,
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_SETTINGS)
                .request();

    }

    /**
     * 处理启动 Intent 中携带的数据
     */
    private boolean parseIntent() {
        Intent intent = getIntent();
        // Only the key's presence is tested, so logout(context, false) also logs out. Each handled
        // branch removes its extra so the same intent is not acted on twice.
        if (intent.hasExtra(EXTRA_APP_QUIT)) {
            intent.removeExtra(EXTRA_APP_QUIT);
            onLogout();
            return true;
        }

        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            IMMessage message = (IMMessage) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            intent.removeExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            // P2P and Team open a chat session. Other session types open nothing but still count
            // as handled.
            switch (message.getSessionType()) {
                case P2P:
                    SessionHelper.startP2PSession(this, message.getSessionId());
                    break;
                case Team:
                    SessionHelper.startTeamSession(this, message.getSessionId());
                    break;
                default:
                    break;
            }
            return true;
        }

        // 正在音视频通话时，直接打开音视频聊天页面
        if (intent.hasExtra("INTENT_ACTION_AVCHAT")) {
            // With no call in progress, the extra stays and the checks below run.
            if (AVChatProfile.getInstance().isAVChatting()) {
                intent.removeExtra("INTENT_ACTION_AVCHAT");
                Intent callIntent = new Intent();
                callIntent.setClass(this, AVChatActivity.class);
                startActivity(callIntent);
                return true;
            }
        }

        String account = intent.getStringExtra(AVChatExtras.EXTRA_ACCOUNT);
        // Needs both the notification flag and a non-empty account; an empty account falls through
        // to false.
        if (intent.hasExtra(AVChatExtras.EXTRA_FROM_NOTIFICATION) && !TextUtils.isEmpty(account)) {
            intent.removeExtra(AVChatExtras.EXTRA_FROM_NOTIFICATION);
            SessionHelper.startP2PSession(this, account);
            return true;
        }

        return false;
    }

    /**
     * start() reaches a running MainActivity here (CLEAR_TOP | SINGLE_TOP), so its extras are
     * parsed as on a first launch.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes getIntent() inside parseIntent return this new intent instead of the first launch
        // intent.
        setIntent(intent);
        parseIntent();
    }

    private void onLogout() {
        // Stores an empty token and closes this activity.
        Preferences.saveUserToken("");
        finish();
    }


    public  static void logout(Context context, boolean quit) {

        Intent extras = new Intent();
        // The boolean is stored but parseIntent never reads it; only the key's presence matters.
        extras.putExtra(EXTRA_APP_QUIT, quit);
        start(context, extras);
    }

    public static void start(Context context, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        // CLEAR_TOP finishes activities stacked above an existing MainActivity, and SINGLE_TOP
        // sends the intent to that instance instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A null extras value starts the activity with no extras.
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    public void initData() {
        // Tabs that the fragment manager brings back after a recreate are dropped, so only the
        // three below fill the container.
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.ll_frameLayout) {
                restored.remove(fragment);
            }
        }
        // commitNow runs the removal at once, so it finishes before the new fragments are added.
        restored.commitNow();
        mFragments = new ArrayList<>();
        // The indexes 0 to 2 match the positions passed by the navigation listener.
        mFragments.add(new AboutFragment().newInstance(0));
        mFragments.add(new ChatFragment().newInstance(1));
        mFragments.add(new MyFragment().newInstance(2));

        // lastIndex is still 0 here, so fragment 0 is hidden and then added and shown in the same
        // transaction.
        setFragmentPosition(0);
    }

    public void initBottomNavigation() {

        // A null tint list draws the menu icons in their own colours instead of a tint.
        bvBottomNavigation.setItemIconTintList(null);
        BottomNavigationViewHelper.disableShiftMode(bvBottomNavigation);
        bvBottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // message goes to index 0 (About), contacts to 1 (Chat) and me to 2 (My).
                // Returning true marks the item as selected.
                switch (item.getItemId()) {
                    case R.id.menu_message:
                        setFragmentPosition(0);
                        break;
                    case R.id.menu_contacts:
                        setFragmentPosition(1);
                        break;
                    case R.id.menu_me:
                        setFragmentPosition(2);
                        break;
                }
                return true;
            }
        });
    }

    /**
     * 切换到指定位置的 Fragment
     */
    private void setFragmentPosition(int position) {

        //得到FragmentTransaction
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment currentFragment = mFragments.get(position);
        Fragment lastFragment = mFragments.get(lastIndex);
        // Updated before the transaction commits, so the next call hides this tab.
        lastIndex = position;



        ft.hide(lastFragment);

        if (!currentFragment.isAdded()) {
            // This separate remove is committed on its own, apart from ft, before ft adds the
            // fragment to the container.
            getSupportFragmentManager().beginTransaction().remove(currentFragment).commit();
            ft.add(R.id.ll_frameLayout, currentFragment);
        }

        ft.show(currentFragment);
        // Allows the commit even after state is saved; tab state changed then can be lost.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // For example, with timeMillis at 0, a press at 10000 ms shows the toast and stores 10000.
        // A press at 11500 ms gives 1500, which is not over 2000, so the app exits. A press at
        // 12500 ms instead gives 2500 and shows the toast again.
        if (System.currentTimeMillis() - timeMillis > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            timeMillis = System.currentTimeMillis();
        } else {
            // finishAllActivity is inherited, since it is not declared here, and it runs before
            // the process is killed.
            finishAllActivity();
            System.exit(0);
        }
    }

}
