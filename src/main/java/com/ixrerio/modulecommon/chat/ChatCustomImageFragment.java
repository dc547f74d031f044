/*
 * One page of the chat input's custom image panel. onCreate finds the emoji group named in the
 * arguments, which supplies the grid's column count. onStart observes the user's custom image
 * list. The grid is rebuilt only when the incoming list serialises differently from the rows on
 * screen. The last delivered list is kept in a static field, so every instance starts from it.
 * Tapping an entry with no emoticonUrl opens the management page; any other entry is passed to the
 * hosting ChatActivity.
 */
package com.ixrerio.modulecommon.chat;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.chat.chatsocket.ChatManager;
import com.ixrerio.modulecommon.chat.model.CustomImg;
import com.ixrerio.modulecommon.chat.model.EmojiGroup;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatCustomImageFragment extends Fragment {

    RecyclerView recyclerView;
    EmojiGroup emojiGroup;
    ChatInputCustomImgAdapter adapter;

    /**
     * Returns an empty Bundle rather than null when no arguments were set.
     */
    public Bundle getBuildBygetArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        return arguments;
    }

    public static ChatCustomImageFragment newInstance(String groupName) {
        ChatCustomImageFragment fragment = new ChatCustomImageFragment();
        Bundle arguments = new Bundle();
        arguments.putString("groupName", groupName);
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String groupName = getBuildBygetArguments().getString("groupName");
        // The first group whose groupName equals the argument is kept, and the loop stops there.
        List<EmojiGroup> emojiGroupList = ChatManager.getInstanceWithInit().prepareFaces();
        for (EmojiGroup emojiGroup : emojiGroupList) {
            if (emojiGroup.groupName.equals(groupName)) {
                this.emojiGroup = emojiGroup;
                break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_custom_emoji, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        // Building the grid here shows the last known list before the observer delivers anything.
        initView();
        return view;
    }

    UserViewModel userViewModel;

    @Override
    public void onStart() {
        super.onStart();
        if (userViewModel == null) {
            userViewModel = UserViewModel.getInstance();
        }
        // The view is the lifecycle owner and the same observer is reused, so the observer ends
        // with this fragment's view and onStart does not add another one.
        userViewModel.getCustomImgs().observe(getViewLifecycleOwner(), customImgsObserver);
    }

    private final Observer<List<CustomImg>> customImgsObserver = new Observer<List<CustomImg>>() {
        @Override
        public void onChanged(List<CustomImg> customImgs) {
            // The new list is compared with the grid's rows by their JSON text, not by reference.
            if (adapter != null && GsonUtils.javaObject2String(CustomImg.getListAndSelect(customImgs))
                    .equals(GsonUtils.javaObject2String(adapter.getData()))) {

            } else {
                // Stored statically so getAdapter, and any later instance, starts from this list.
                lastCustomImgs = customImgs;
                initView();
            }
        }
    };

    private static List<CustomImg> lastCustomImgs = new ArrayList<>();

    void initView() {
        // Each call creates a new adapter and listener instead of updating the existing rows.
        adapter = getAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                CustomImg data = (CustomImg) adapter.getItem(position);
                if (TextUtils.isEmpty(data.emoticonUrl)) {
                    ChatCustomImgManageActivity.startPage();
                } else {
                    ((ChatActivity) getActivity()).onInputCustomImgClick(data);
                }

            }
        });
        // Column count comes from the group resolved in onCreate.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), emojiGroup.columnCount));
        recyclerView.setAdapter(adapter);
    }

    ChatInputCustomImgAdapter getAdapter() {
        // The same getListAndSelect transform is used in onChanged, so the JSON comparison matches
        // the rows built here.
        return new ChatInputCustomImgAdapter(CustomImg.getListAndSelect(lastCustomImgs));
    }
}
