/*
 * Shows DictData choices in a full-width popup window backed by a vertical RecyclerView and a
 * SelectItemAdapter. The constructor sizes and configures the window, then initListener sets up
 * the list. The caller's callback is passed straight to the adapter and is not invoked here.
 */
package com.ixrerio.moduletrain;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerio.modulecommon.SelectItemAdapter;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.util.DictData;

import java.util.ArrayList;

public class TrainClassSelectPop extends PopupWindow {



    Activity activity;
    RecyclerView recyclerView;

    SelectItemAdapter<DictData> adapter;
    ArrayList<DictData> selectList;

    ComCallBack<DictData> callBack;

    public TrainClassSelectPop(Activity activity, ComCallBack<DictData> callBack, ArrayList<DictData> selectList) {
        this.callBack = callBack;
        this.activity = activity;
        this.selectList = selectList;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.pop_train_class_select_list, null);

        int width = activity.getWindowManager().getDefaultDisplay().getWidth();


        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);//设置宽
        // Fewer than 6 items wrap the height, while 6 or more cap it at the dp_200 dimension.
        // selectList must be non-null, since size() is called on it.
        if (selectList.size() < 6) {
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            setHeight(activity.getResources().getDimensionPixelSize(R.dimen.dp_200));
        }
        setFocusable(true);//设置获取焦点
        setOutsideTouchable(true);//设置触摸外部消失。也可设置点击back键消失
        update();
        // Colour 0 is fully transparent, so only the layout's own background shows.
        setBackgroundDrawable(new ColorDrawable(0));//设置popup背景

        recyclerView = contentView.findViewById(R.id.recycler_view);

        initListener();
    }

    private void initListener() {


        // Must run after recyclerView has been found in the constructor, or setLayoutManager would
        // be called on null.
        adapter = new SelectItemAdapter<>(selectList, true, true, callBack);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

}
