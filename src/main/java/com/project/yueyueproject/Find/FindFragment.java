/*
 * Fragment that shows fragment_find; its view setup and lazy data-load hooks do nothing.
 */
package com.project.yueyueproject.Find;

import android.content.Context;
import android.os.Bundle;

import com.project.yueyueproject.R;
import com.project.yueyueproject.Utils.EnglishFragment;

public class FindFragment extends EnglishFragment {

    private Context instance;


    /**
     * Stores position under the "position" argument key; nothing shown in this class reads it
     * back.
     */
    public static FindFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        FindFragment fragment = new FindFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void lazyLoadData() {

    }

}
