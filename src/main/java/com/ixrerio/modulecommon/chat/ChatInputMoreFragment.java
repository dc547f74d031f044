/*
 * Shows the chat input's "more" panel as a four-column grid of menu entries. newInstance puts the
 * module name and an optional menu list into the arguments, and onCreate reads the module back.
 * initView uses the passed list, or builds the default set from getMenus when that list is missing
 * or empty. Taps go to the host ChatActivity. An observer on the host's darenAbleOrder adds one
 * extra entry when the role is "shopkeeper".
 */
package com.ixrerio.modulecommon.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.daren.AbleOrder;

import java.util.ArrayList;
import java.util.List;

public class ChatInputMoreFragment extends Fragment {

    RecyclerView recyclerView;
    String module = "";

    /**
     * Returns an empty Bundle when no arguments were set, so lookups fall back to their defaults
     * instead of failing on null.
     */
    public Bundle getBuildBygetArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) bundle = new Bundle();
        return bundle;
    }

    public static ChatInputMoreFragment newInstance(String module, ArrayList<ChatInputMoreMenu> moreMenus) {
        ChatInputMoreFragment fragment = new ChatInputMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module", module);
        bundle.putParcelableArrayList("moreMenus", moreMenus);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getBuildBygetArguments();
        module = bundle.getString("module", "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_input_more, container, false);

        initView(view);

        return view;
    }

    /**
     * Album is always first. Report is added unless the module is CIRCLE, and location is added
     * only for RECRUIT when BaseViewModel.isHr() holds. For example, RECRUIT with an HR user gives
     * three entries, and CIRCLE gives one.
     */
    static public ArrayList<ChatInputMoreMenu> getMenus(String module) {
        ArrayList<ChatInputMoreMenu> menus = new ArrayList<>();
        menus.add(new ChatInputMoreMenu("相册", R.drawable.chat_input_album, "相册"));
        if (!ModuleEnum.CIRCLE.name().equals(module))
            menus.add(new ChatInputMoreMenu("举报", R.drawable.icon_warn_black, "举报"));
        if (ModuleEnum.RECRUIT.name().equals(module) && BaseViewModel.isHr()) {
            menus.add(new ChatInputMoreMenu("位置", R.drawable.icon_chatmsg_location, "位置"));
        }
        return menus;
    }

    void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        // The host must be a ChatActivity; its darenAbleOrder is observed below.
        ChatActivity chatActivity = (ChatActivity) getActivity();

        ArrayList<ChatInputMoreMenu> moreMenus = getBuildBygetArguments().getParcelableArrayList("moreMenus");
        // The list is copied so that entries the adapter adds later do not land in the list stored
        // in the arguments.
        moreMenus = moreMenus == null || moreMenus.isEmpty() ? getMenus(module) : new ArrayList<>(moreMenus);

        ChatInputMoreMenuAdapter chatInputMoreMenuAdapter = new ChatInputMoreMenuAdapter(moreMenus);

        chatInputMoreMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChatInputMoreMenu item = (ChatInputMoreMenu) adapter.getItem(position);
                ((ChatActivity) getActivity()).onInputMenuClick(item);
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.setAdapter(chatInputMoreMenuAdapter);
        // Bound to the view lifecycle, so the observer stops when the view is destroyed and a
        // rebuilt view registers a fresh one.
        chatActivity.darenAbleOrder.observe(getViewLifecycleOwner(), new Observer<AbleOrder>() {
            @Override
            public void onChanged(AbleOrder ableOrder) {
                if ("shopkeeper".equals(ableOrder.roleName)) {
                    ChatInputMoreMenu chatInputMoreMenu = new ChatInputMoreMenu("切换服务", R.drawable.chat_input_recommend, "切换服务");
                    List<ChatInputMoreMenu> list = chatInputMoreMenuAdapter.getData();
                    // ChatInputMoreMenu equality compares only value, so repeated role updates
                    // find the existing entry and add it just once.
                    if (!list.contains(chatInputMoreMenu)) chatInputMoreMenuAdapter.addData(chatInputMoreMenu);
                }
            }
        });
    }
}
