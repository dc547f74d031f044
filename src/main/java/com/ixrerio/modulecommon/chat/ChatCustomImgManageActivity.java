/*
 * Screen for managing the user's custom chat stickers: it loads the list from the view model into
 * a five-column grid, where the user can add one image at a time, drag to reorder and multi-select
 * for deletion. Adding runs the image picker and then the upload preview screen, whose LiveData
 * result is appended to the adapter and persisted with addCustomImgs. Every server change (add,
 * delete, sort) ends by calling getdata again, which reloads the list and the title. Edit mode is
 * held only as the nav button's text ("管理" or "取消"), and editModeChange and onSelectCountChange
 * read that text and the adapter's selection to show and enable the delete button.
 */
package com.ixrerio.modulecommon.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.chat.model.CustomImg;
import com.ixrerio.modulecommon.databinding.ActivityChatCustomEmojiManageBinding;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/common/ChatCustomImgManageActivity")

/**
 * 自定义表情编辑
 */
public class ChatCustomImgManageActivity extends BaseActivity<ActivityChatCustomEmojiManageBinding, UserViewModel> implements View.OnClickListener {


    @Override
    protected Class<UserViewModel> setVClass() {
        return UserViewModel.class;
    }

    public static void startPage() {
        ARouter.getInstance().build("/common/ChatCustomImgManageActivity").navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_custom_emoji_manage);
        initView();
        getdata();
        // getdata answers asynchronously, so when this runs listAdapter is normally still null and
        // the delete button starts hidden and disabled.
        editModeChange();
    }

    void initView() {
        setTitle("");
        initNaveSave("管理", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComUtil.hideSoftKeyboard(ChatCustomImgManageActivity.this, getNavSave());
                // Before the first list load there is no adapter to switch, so the tap does
                // nothing and the label stays as it was.
                if (listAdapter == null) {
                    return;
                }
                // The label doubles as the edit-mode flag: "管理" means not editing, so this tap
                // switches the label to "取消" and turns the adapter's edit mode on.
                if ("管理".equals(ComUtil.getText(getNavSave()))) {
                    getNavSave().setText("取消");
                    listAdapter.setEditMode(true);
                } else {
                    getNavSave().setText("管理");
                    listAdapter.setEditMode(false);
                }
                //通知编辑模式变化
                editModeChange();

            }
        }, true);
        mBinding.del.setOnClickListener(this);
    }

    ChatInputCustomImgEditAdapter listAdapter;

    void initListView(List<CustomImg> list) {
        // The adapter, with its drag support and click handling, is built once on the first load;
        // later reloads only replace its data through getListAndSelect, so listeners are not
        // attached twice.
        if (listAdapter == null) {
            listAdapter = getAdapter(list);
        } else {
            listAdapter.setList(CustomImg.getListAndSelect(list));
        }
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        mBinding.recyclerView.setAdapter(listAdapter);

    }

    void startPreView(UploadTask uploadTask) {
        ChatCustomImgUploadActivity.startPage(uploadTask).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                CustomImg newData = new CustomImg();
                newData.emoticonUrl = s;
                // The new sticker shows in the grid at once, before the server confirms; the
                // reload in the inner observer then replaces the list with the server's copy,
                // which carries ids.
                listAdapter.addData(newData);
                //服务器持久化
                viewModel.addCustomImgs(newData).observe(ChatCustomImgManageActivity.this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        getdata();
                    }
                });
            }
        });
    }

    void getdata() {
        viewModel.getCustomImgs().observe(this, new Observer<List<CustomImg>>() {
            @Override
            public void onChanged(List<CustomImg> list) {
                // The count is the size of the list returned, so 12 stickers give the title
                // "添加单个表情包 (12)".
                setTitle("添加单个表情包 (" + list.size() + ")");
                initListView(list);
            }
        });
    }

    //编辑模式变化，其他ui联动变化，删除按钮的可见性什么的
    void editModeChange() {
        if ("管理".equals(ComUtil.getText(getNavSave()))) {
            mBinding.del.setVisibility(View.GONE);
        } else {
            mBinding.del.setVisibility(View.VISIBLE);
        }

        onSelectCountChange();
    }

    void onSelectCountChange() {
        // Delete is enabled only with at least one selected item; with no adapter yet it stays
        // disabled.
        if (listAdapter != null && listAdapter.getSelectList().size() > 0) {
            ComUtil.taggleSubmitBtnEnable(this, mBinding.del, true);
        } else {
            ComUtil.taggleSubmitBtnEnable(this, mBinding.del, false);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.del) {
            List<Long> ids = new ArrayList<>();
            // The ids of every selected item go out in a single request, and a successful answer
            // reloads the list.
            for (CustomImg customImg : listAdapter.getSelectList()) {
                ids.add(customImg.id);
            }
            viewModel.delCustomImgs(ids).observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    getdata();
                }
            });
        }
    }


    /**
     * The order sent is rebuilt from the adapter's whole data list as it stands after the drag,
     * not from the moved item: each item that has an id is added in its current position, then the
     * list reloads.
     */
    void trySortChange(CustomImg customImg, int newPosition) {
        List<Long> ids = new ArrayList<>();
        for (CustomImg img : listAdapter.getData()) {
            if (img.id != null) {
                ids.add(img.id);
            }
        }
        viewModel.sortCustomImgs(ids).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                getdata();
            }
        });

    }


    ChatInputCustomImgEditAdapter getAdapter(List<CustomImg> list) {
        ChatInputCustomImgEditAdapter chatInputCustomImgAdapter = new ChatInputCustomImgEditAdapter(CustomImg.getListAndSelect(list), false, new ChatInputCustomImgEditAdapter.SwapSort() {

            @Override
            public void onSwapSort(CustomImg data, int position) {
                //去服务器上改变顺序
                trySortChange(data, position);
            }
        });
        chatInputCustomImgAdapter.initDrag(mBinding.recyclerView);

        chatInputCustomImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                CustomImg customImg = (CustomImg) adapter.getItem(position);
                //是添加按钮
                if (TextUtils.isEmpty(customImg.emoticonUrl)) {
                    // An item with no emoticonUrl is the add entry. The cap counts every item the
                    // adapter holds: with 301 items a toast is shown and the picker does not open,
                    // with 300 it still opens.
                    if(adapter.getItemCount()>300){
                        ToastUtils.showToast("最多上传300个表情！");
                        return;
                    }

                    PictureSelectorHelper.getInstance().singleImgSelect(ChatCustomImgManageActivity.this, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // A cancelled or empty pick returns without opening the preview.
                            if (result == null || result.size() == 0) {
                                return;
                            }
                            //进入图片预览、上传
                            UploadTask mUploadTask = UploadTask.UploadTempTask(PictureSelectorHelper.getPath(result.get(0)), result.get(0));
                            startPreView(mUploadTask);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }, new ArrayList<>());


                } else {
                    //编辑状态下，选中或者取消选择
                    if (chatInputCustomImgAdapter.editMode) {
                        // Taps on a sticker outside edit mode do nothing; inside it they toggle
                        // the selection and refresh the delete button's state.
                        listAdapter.toggleSelect(customImg);
                        onSelectCountChange();
                    }
                }
            }
        });
        return chatInputCustomImgAdapter;
    }

}
