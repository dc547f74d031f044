/*
 * Wires a search bar for a message list: text input, optional clear button, search button and an
 * optional drop-down panel of selectable label chips. It then reports the chosen labels and typed
 * tags as strings. The constructor runs initSearchView, which attaches the listeners. When the
 * drop-down is enabled, it also starts observing the view model's message tags. Each emitted tag
 * list becomes fresh DictData entries in allLabels, whose observer rebuilds the chips in the
 * flexbox. The chips' view tags are those same DictData objects, so selection flags written by
 * setLabelsSelected are what getSelectLabels later reads back from allLabels.
 */
package com.ixrerio.modulejob.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.flyco.roundview.RoundTextView;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.ChatInputEditTagText;
import com.ixrerio.modulecommon.chat.model.DictDataType;
import com.ixrerio.modulecommon.databinding.LayoutSmartListCornerSearchBinding;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulejob.R;

import java.util.ArrayList;
import java.util.List;

public class UserMsgFragmentLabelFunc {
    /**
     * Held for the object's lifetime; every listener and callback reaches the views through it
     * rather than through captured view references.
     */
    LayoutSmartListCornerSearchBinding mBinding;

    public UserMsgFragment userMsgFragment;
    Activity activity;
    UserViewModel userViewModel;
    String messageModuleType;
    /**
     * When false, no touch handler, panel listeners or label observers are set up, and
     * toggleShowLabelContainer can hide the panel but never shows it.
     */
    boolean searchDropDownEnable;
    /**
     * When true, the clear button tracks whether the input holds text and empties the input on
     * click.
     */
    boolean clearInput;
    /**
     * Source list for the chips; each new value rebuilds the flexbox, and the selected flags on
     * its entries are what reset and getSelectLabels read.
     */
    MutableLiveData<List<DictData>> allLabels = new MutableLiveData<>();
    /**
     * Zero means the colours are not loaded yet; initFlexBox uses that to resolve all three
     * colours once, on its first run.
     */
    int selectTextColor;
    int textColor;
    int backColor;
    ChatInputEditTagText inputEditText;
    /**
     * Last span list reported by the input; stays null until the first callback, which
     * getInputTags treats as an empty list.
     */
    List<DictData> inputTagList;

    /**
     * With searchDropDownEnable set, construct only once the fragment's view exists, because
     * initSearchView reaches tryInitLabelsView, which observes with the fragment's view lifecycle
     * owner.
     */
    public UserMsgFragmentLabelFunc(LayoutSmartListCornerSearchBinding mBinding, UserMsgFragment fragment, UserViewModel userViewModel
            ,String messageModuleType,Activity activity,boolean searchDropDownEnable,boolean clearInput) {
        this.mBinding = mBinding;
        this.userMsgFragment = fragment;
        this.activity = activity;
        this.userViewModel = userViewModel;
        this.messageModuleType = messageModuleType;
        this.searchDropDownEnable = searchDropDownEnable;
        this.clearInput = clearInput;
        initSearchView();
    }

    void initSearchView() {
        inputEditText = mBinding.input;
        mBinding.input.setTopicTextColor(Color.BLACK);

        mBinding.input.setHint("请输入关键词");

        if (clearInput) {
            ComUtil.observeTextView(mBinding.input, new ComCallBack<TextView>() {
                @Override
                public boolean onComBackForResult(boolean isSuccess, TextView tag) {
                    // Shows the clear button only while the input holds text and hides it when the
                    // input is empty.
                    if (ComUtil.textViewEmpty(mBinding.input)) {
                        mBinding.clear.setVisibility(View.GONE);
                    }else {
                        mBinding.clear.setVisibility(View.VISIBLE);
                    }
                    return false;
                }
            });
            mBinding.clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.input.setText("");
                }
            });
        }

        mBinding.searchContainer.setVisibility(View.VISIBLE);

        mBinding.toSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // inputStr2TagSpan runs before refreshData, so any change it makes to the input is
                // in place when the data reloads; the panel is closed first so it does not stay
                // open over the results.
                mBinding.input.inputStr2TagSpan();
                ComUtil.hideSoftKeyboard(userMsgFragment.getActivity(), v);
                toggleShowLabelContainer(false);
                userMsgFragment.refreshData();
            }
        });

        if (searchDropDownEnable) {
            mBinding.input.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // touching the input opens the label drop-down
                    toggleShowLabelContainer(true);
                    // Returning false leaves the touch unconsumed, so the input's own touch
                    // handling still runs after the panel is asked to open.
                    return false;
                }
            });

            // One listener serves four views and dispatches on identity; every branch hides the
            // keyboard first.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ComUtil.hideSoftKeyboard(userMsgFragment.getActivity(), v);
                    // Tapping the panel or the search container background flips the panel: an
                    // open panel closes, a closed one opens only if labels exist.
                    if (v == mBinding.labelContainer) {
                        toggleShowLabelContainer(null);
                        return;
                    }
                    if (v == mBinding.searchContainer) {
                        toggleShowLabelContainer(null);
                        return;
                    }
                    if (v == mBinding.reset) { // reset selected labels
                        if (allLabels.getValue() != null) {
                            // Collects the selected entries and passes them to
                            // removeAtUserOrTopic; no flag is changed here, since in this class
                            // flags change only in setLabelsSelected.
                            List<DictData> selected = new ArrayList<>();
                            for (DictData dictData : allLabels.getValue()) {
                                if (dictData.selected) {
                                    selected.add(dictData);
                                }
                            }
                            mBinding.input.removeAtUserOrTopic(selected);
                        }
                        return;
                    }
                    // Submit mirrors the search button but skips the input conversion step.
                    if (v == mBinding.submit) {
                        toggleShowLabelContainer(false);
                        userMsgFragment.refreshData();
                    }
                }
            };
            mBinding.searchContainer.setOnClickListener(onClickListener);
            mBinding.labelContainer.setOnClickListener(onClickListener);
            mBinding.reset.setOnClickListener(onClickListener);
            mBinding.submit.setOnClickListener(onClickListener);

            // Both panel buttons are put in their enabled state up front, independent of any
            // selection.
            ComUtil.taggleSubmitBtnEnable(activity, mBinding.reset, true);
            ComUtil.taggleSubmitBtnEnable(activity, mBinding.submit, true);

            tryInitLabelsView();
        }
    }

    // null toggles the label container, true shows it, false hides it
    void toggleShowLabelContainer(Boolean show) {
        // Showing needs the drop-down enabled and allLabels holding at least one entry, so a null
        // or empty list keeps the panel closed. Hiding uses INVISIBLE, which keeps the panel's
        // layout space.
        if (show == null) {
            if (mBinding.labelContainer.getVisibility() == View.VISIBLE) {
                mBinding.labelContainer.setVisibility(View.INVISIBLE);
            } else {
                if (searchDropDownEnable && mBinding.labelContainer.getVisibility() != View.VISIBLE
                        && allLabels.getValue() != null && allLabels.getValue().size() > 0) {
                    mBinding.labelContainer.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (show) {
                if (searchDropDownEnable && mBinding.labelContainer.getVisibility() != View.VISIBLE
                        && allLabels.getValue() != null && allLabels.getValue().size() > 0) {
                    mBinding.labelContainer.setVisibility(View.VISIBLE);
                }
            } else {
                if (mBinding.labelContainer.getVisibility() == View.VISIBLE) {
                    mBinding.labelContainer.setVisibility(View.INVISIBLE);
                }
            }
        }
    }


    void tryInitLabelsView() {
        // Repeats the caller's check; both observers are tied to the fragment's view lifecycle and
        // stop when that view is destroyed.
        if (!searchDropDownEnable) {
            return;
        }
        allLabels.observe(userMsgFragment.getViewLifecycleOwner(), new Observer<List<com.ixrerio.modulecommon.util.DictData>>() {
            @Override
            public void onChanged(List<DictData> labels) {
                // Every new list rebuilds all chips from scratch, so chip colours start from the
                // unselected style.
                initFlexBox(mBinding.flexBoxLayout, labels);
            }
        });

        userViewModel.getMessageTags().observe(userMsgFragment.getViewLifecycleOwner(), new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> userTopics) {
                // The tag string is passed as both of the first two arguments, with selected
                // false. For example, tags [a, b] give two unselected entries, so replacing the
                // list discards any earlier selection flags.
                List<DictData> labels = new ArrayList<>();
                for (String str : userTopics) {
                    labels.add(DictData.newItem(str, str, false, DictDataType.TopicId.name()));
                }
                allLabels.setValue(labels);
            }
        });
    }

    void initFlexBox(FlexboxLayout flexboxLayout, List<DictData> labels) {
        // Colours load lazily here because activity resources are only needed once chips are
        // drawn.
        if (selectTextColor == 0) {
            selectTextColor = activity.getResources().getColor(R.color.button_enble);
            textColor = activity.getResources().getColor(R.color.c_5);
            backColor = activity.getResources().getColor(R.color.c_f2);
        }
        // Children are cleared before the null check, so a null list leaves an empty flexbox.
        flexboxLayout.removeAllViews();
        if (labels == null) {
            return;
        }
        flexboxLayout.setFlexWrap(FlexWrap.WRAP);
        for (DictData key : labels) {
            // Inflated without a parent, so the chip gets the flexbox's default layout params when
            // added.
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_label_circle, null);
            // The tag ties each chip to its DictData, the same object held in allLabels;
            // onLabelsSelect and setLabelsSelected cast it back.
            view.setTag(key);
            RoundTextView keyView = view.findViewById(R.id.key);
            keyView.setTextColor(textColor);
            keyView.getDelegate().setStrokeColor(backColor);
            keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            keyView.setText(key.dictLabel);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chip's current flag is passed straight to appendTopicItem; the click
                    // itself does not flip the flag, which changes only through setLabelsSelected.
                    if (key.selected) {
                        mBinding.input.appendTopicItem(key, true);
                    } else {
                        mBinding.input.appendTopicItem(key, false);
                    }
                }
            });
            flexboxLayout.addView(view);
        }
        // Registered again on every rebuild; both callbacks act on whatever chips the flexbox
        // holds when they fire.
        mBinding.input.setOnTopListChangeCall(new ComCallBack<List<DictData>>() {
            @Override
            public boolean onComBackForResult(boolean isSuccess, List<DictData> labelList) {
                setLabelsSelected(labelList);
                return false;
            }
        });
        mBinding.input.setOnInputSpanListChangeCall(new ComCallBack<List<DictData>>() {
            @Override
            public boolean onComBackForResult(boolean isSuccess, List<DictData> labelList) {
                setInputTagList(labelList);
                return false;
            }
        });
    }

    void onLabelsSelect() {
        // Repaints each chip from its existing flag without writing the flag, unlike
        // setLabelsSelected.
        int count = mBinding.flexBoxLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = mBinding.flexBoxLayout.getChildAt(i);
            DictData tag = (DictData) view.getTag();
            RoundTextView keyView = view.findViewById(R.id.key);
            if (tag.selected) {
                keyView.setTextColor(selectTextColor);
                keyView.getDelegate().setStrokeColor(selectTextColor);
            } else {
                keyView.setTextColor(textColor);
                keyView.getDelegate().setStrokeColor(backColor);

            }
        }
    }

    void setInputTagList(List<DictData> list) {
        this.inputTagList = list;
    }

    void setLabelsSelected(List<DictData> labels) {
        // Makes the given list the whole selection: a chip is flagged when labels contains its
        // DictData per equals, otherwise unflagged. For example, chips a, b, c with labels [b]
        // leave only b selected and coloured. Because chip tags are the allLabels entries,
        // getSelectLabels sees the result.
        int count = mBinding.flexBoxLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = mBinding.flexBoxLayout.getChildAt(i);
            DictData tag = (DictData) view.getTag();
            RoundTextView keyView = view.findViewById(R.id.key);
            if (labels.contains(tag)) {
                tag.selected = true;
                keyView.setTextColor(selectTextColor);
                keyView.getDelegate().setStrokeColor(selectTextColor);
            } else {
                tag.selected = false;
                keyView.setTextColor(textColor);
                keyView.getDelegate().setStrokeColor(backColor);
            }
        }
    }

    public List<DictData> getInputTagList() {
        return inputTagList;
    }

    public List<String> getInputTags() {
        // Returns a new list each time, empty when no span list has been reported, holding each
        // entry's dictValue.
        if (inputTagList == null) {
            return new ArrayList<>();
        }
        List<String> tags = new ArrayList<>();
        for (DictData item : inputTagList) {
            tags.add(item.dictValue);
        }
        return tags;
    }

    /**
     * Reads flags from allLabels, not the chips; the objects are shared, so both agree.
     */
    public List<String> getSelectLabels() {
        List<String> tags = new ArrayList<>();
        if (allLabels.getValue() != null) {
            for (DictData dictData : allLabels.getValue()) {
                if (dictData.selected) {
                    tags.add(dictData.dictValue);
                }
            }
        }
        return tags;
    }

    public List<String> getAllTags() {
        // getSelectLabels returns a fresh list, so addAll does not touch allLabels. Selected
        // labels come first and duplicates are kept: selected [a] plus typed [a, x] give [a, a,
        // x].
        List<String> tags = getSelectLabels();
        tags.addAll(getInputTags());
        return tags;
    }

}
