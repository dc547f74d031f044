/*
 * Shows the chat emoji panel as a scrollable tab strip kept in step with a ViewPager2, with one
 * page per emoji group. Groups are loaded once in onCreate. initView then builds one tab per
 * group, using an icon bitmap read from assets, and sets an adapter that creates one child
 * fragment per group. Selecting a tab moves the pager and swiping the pager selects the tab, and
 * both paths end in onTabChange. onTabChange repaints the tab backgrounds and shows the back
 * control only on the first page. The host must be a ChatActivity, because the back control casts
 * to it.
 */
package com.ixrerio.modulecommon.chat;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.roundview.RoundRelativeLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.chat.chatsocket.ChatManager;
import com.ixrerio.modulecommon.chat.model.EmojiGroup;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatInputEmojiGroupFragment extends Fragment {

    TabLayout tabLayout;

    ViewPager2 viewPager;

    View inputBack;
    /**
     * Filled in onCreate before any view exists and never null afterwards, because a null result
     * is replaced by an empty list; the loops and the adapter count therefore work with zero
     * groups.
     */
    List<EmojiGroup> emojiGroups;

    public static ChatInputEmojiGroupFragment newInstance() {
        ChatInputEmojiGroupFragment fragment = new ChatInputEmojiGroupFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChatManager chatManager = ChatManager.getInstanceWithInit();

        emojiGroups = chatManager.prepareFaces();
        if (emojiGroups == null) emojiGroups = new ArrayList<>();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_emoji_group, container, false);

        initView(view);
        inputBack = view.findViewById(R.id.inputBack);
        // Hands the back action to the host; the cast throws if the fragment is placed in any
        // other activity.
        inputBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ChatActivity) getActivity()).onInputEmojiBack();
            }
        });

        return view;
    }

    void initView(View view) {
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);


        // Starts from an empty strip so that tab index i matches group index i, which both sync
        // listeners below rely on.
        tabLayout.removeAllTabs();
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < emojiGroups.size(); i++) {
            EmojiGroup emojiGroup = emojiGroups.get(i);
            // Inflated with a null parent because TabLayout wraps the custom view in its own tab
            // container.
            View tabView = LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_tablayout_img_tab, null);
            ImageView tabViewIcon = tabView.findViewById(R.id.icon);
            Bitmap bitmap = ComUtil.getAssetsBitmap(ApplicationProxy.getSelfApplication(), emojiGroup.facePath);
            tabViewIcon.setImageBitmap(bitmap);
            tabLayout.addTab(tabLayout.newTab().setCustomView(tabView));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position check stops a loop: setting the page fires onPageSelected, which
                // finds tab and page already equal and does not select the tab again.
                if (tabLayout.getSelectedTabPosition() != viewPager.getCurrentItem()) {
                    viewPager.setCurrentItem(tabLayout.getSelectedTabPosition());
                }
                onTabChange();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Passing this scopes the page fragments to this fragment's child fragment manager and
        // lifecycle.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                EmojiGroup emojiGroup = emojiGroups.get(position);
                // The group named "自定义" gets a ChatCustomImageFragment page; every other group
                // gets a ChatInputEmojiFragment keyed by its name.
                if (emojiGroup.groupName.equals("自定义")) {
                    return ChatCustomImageFragment.newInstance(emojiGroup.groupName);
                } else {
                    return ChatInputEmojiFragment.newInstance(emojiGroup.groupName);
                }
            }

            @Override
            public int getItemCount() {
                return emojiGroups.size();
            }

            @Override
            public long getItemId(int position) {
                // Ids come from the group name's hash, so a page stays matched to its group by
                // name rather than by position.
                return emojiGroups.get(position).groupName.hashCode();
            }

            @Override
            public boolean containsItem(long itemId) {
                // Must agree with getItemId, which ViewPager2 requires when ids are overridden.
                // Comparing the decimal strings of the int hash and the long id matches numeric
                // equality, e.g. hash -5 gives "-5" and id -5L gives "-5".
                for (EmojiGroup emojiGroup : emojiGroups) {
                    if ((emojiGroup.groupName.hashCode() + "").equals(itemId + ""))
                        return true;
                }

                return false;
            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (tabLayout.getSelectedTabPosition() != viewPager.getCurrentItem()) {
                    tabLayout.selectTab(tabLayout.getTabAt(position));
                }
                onTabChange();
            }
        });

    }

    void onTabChange() {
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Each tab's custom view is the one inflated in initView, so icon_container is found
            // on it.
            RoundRelativeLayout roundRelativeLayout = tab.getCustomView().findViewById(R.id.icon_container);
            if (i == tabLayout.getSelectedTabPosition()) {
                // The selected tab gets a white rounded background; the others get 0, a fully
                // transparent color.
                roundRelativeLayout.getDelegate().setBackgroundColor(Color.WHITE);
            } else {
                roundRelativeLayout.getDelegate().setBackgroundColor(0);
            }
        }
        // INVISIBLE rather than GONE keeps the back control's space, so the layout does not shift
        // when paging away from page 0.
        if (viewPager.getCurrentItem() == 0) {
            inputBack.setVisibility(View.VISIBLE);
        } else {
            inputBack.setVisibility(View.INVISIBLE);
        }
    }

}
