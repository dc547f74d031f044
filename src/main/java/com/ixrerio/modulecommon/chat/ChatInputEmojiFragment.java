/*
 * Shows one emoji group as a grid and forwards taps to whatever hosts it. newInstance stores the
 * group name in the arguments. onCreate, which the Fragment lifecycle runs before onCreateView,
 * resolves that name against ChatManager's prepared groups, and initView builds the grid from the
 * group's list and columnCount. A tapped EmojiItem goes to the activity and to the parent
 * fragment, each only if it implements OnInputEmojiClick, so both are called when both do.
 */
package com.ixrerio.modulecommon.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.chat.chatsocket.ChatManager;
import com.ixrerio.modulecommon.chat.model.EmojiGroup;
import com.ixrerio.modulecommon.chat.model.EmojiItem;

import java.util.List;

// 单个group
public class ChatInputEmojiFragment extends Fragment {

    RecyclerView recyclerView;

    /**
     * Set in onCreate and read directly by initView, so a group with a matching name must exist by
     * the time the view is created.
     */
    EmojiGroup emojiGroup;

    public Bundle getBuildBygetArguments() {
        // Falls back to an empty Bundle, so a fragment created without arguments yields a null
        // group name instead of failing the lookup.
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        return args;
    }


    /**
     * The framework re-creates fragments through this no-argument constructor; state travels only
     * in the arguments set by newInstance.
     */
    public ChatInputEmojiFragment() {
    }

    public static ChatInputEmojiFragment newInstance(String groupName) {
        ChatInputEmojiFragment fragment = new ChatInputEmojiFragment();
        Bundle args = new Bundle();
        args.putString("groupName", groupName);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String groupName = getBuildBygetArguments().getString("groupName");
        // 初始化加载
        List<EmojiGroup> prepareFaces = ChatManager.getInstanceWithInit().prepareFaces();
        for (EmojiGroup group : prepareFaces) {
            // The first group with an equal name wins; a null name matches none.
            if (group.groupName.equals(groupName)) {
                emojiGroup = group;
                break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_chat_emoji, container, false);
        initView(v);
        return v;
    }


    void initView(View v) {
        recyclerView = v.findViewById(R.id.recycler_view);
        ChatInputEmojiAdapter adapter = new ChatInputEmojiAdapter(emojiGroup.list);
        // 点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EmojiItem emojiItem = (EmojiItem) adapter.getItem(position);
                FragmentActivity activity = getActivity();
                Fragment parentFragment = getParentFragment();
                if (activity != null && (activity instanceof OnInputEmojiClick)) {
                    ((OnInputEmojiClick) activity).onInputEmojiClick(emojiItem);
                }
                if (parentFragment != null && (parentFragment instanceof OnInputEmojiClick)) {
                    ((OnInputEmojiClick) parentFragment).onInputEmojiClick(emojiItem);
                }
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), emojiGroup.columnCount));
        recyclerView.setAdapter(adapter);
    }
}
