/*
 * Lets the user add, edit and delete chat greetings, up to 12. The list passed in at start fills
 * the adapter first; each onResume then reloads it through the view model and replaces the
 * adapter's list. Add and edit open GreetEditDialog on the shared tempGreet, and its result goes
 * to edit(), which saves and reloads. Delete asks for confirmation, calls greetDel and reloads.
 * initListener must run before onResume because refresh and hasDefault use the adapter it builds.
 */
package com.ixrerio.modulecommon.job;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.databinding.ActivityChatGreetSettingsBinding;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.ArrayList;
import java.util.List;

public class JobChatGreetSettingActivity extends BaseActivity<ActivityChatGreetSettingsBinding, JobViewModel> {

    /**
     * Request code that onActivityResult checks before reading back the greeting text and default
     * flag.
     */
    public static final int RQCode_unit = 101;


    /**
     * Puts the current greetings under the "data" extra, which initListener reads back.
     */
    public static void startPage(Activity context, ArrayList<JobGreet> data) {
        Intent intent = new Intent(context, JobChatGreetSettingActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * Copies any List into an ArrayList so it can go into the intent extra.
     */
    public static void startPage(Activity context, List<JobGreet> data) {
        ArrayList<JobGreet> list = new ArrayList<>();
        list.addAll(data);
        startPage(context, list);
    }

    @Override
    protected Class setVClass() {
        return JobViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_greet_settings);
        initNav();
        initListener();

    }

    void initNav() {
        setTitle("设置常用语");
    }


    /**
     * Reloads on every return to the front, including the first show after onCreate, so the server
     * list replaces the passed-in one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Returns true as soon as any item has isDefault == 1; a null flag counts as not default, and
     * an empty or null list gives false.
     */
    public boolean hasDefault() {
        List<JobGreet> data = adapter.getData();
        if (data != null) {
            for (JobGreet item : data) {
                if (item.isDefault != null && item.isDefault == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    JobGreetListEditAdapter adapter;
    /**
     * Greeting being edited, shared by the dialog callbacks and onActivityResult.
     */
    JobGreet tempGreet = null;

    private void initListener() {
        ArrayList<JobGreet> data = getIntent().getParcelableArrayListExtra("data");
        // With 5 greetings the label reads "(5/12)"; at 12 (size > 11) the add entry is hidden.
        mBinding.counts.setText(String.format("新增常用语(%d/12)", data.size()));
        // at most 12 greetings, hide the add entry once the limit is reached
        if (data.size() > 11) {
            mBinding.countsContainer.setVisibility(View.GONE);
        } else {
            mBinding.countsContainer.setVisibility(View.VISIBLE);
        }

        mBinding.countsContainer.setOnClickListener(v -> {
            // A new greeting becomes the default only when no listed item is default, so the first
            // one added to an empty list is default.
            tempGreet = new JobGreet();
            if (hasDefault()) {
                tempGreet.isDefault = 0;
            } else {
                tempGreet.isDefault = 1;
            }
            GreetEditDialog.showDialog(JobChatGreetSettingActivity.this, new ComCallBack<JobGreet>() {
                @Override
                public boolean onComBackForResult(boolean isOk, JobGreet backResult) {
                    tempGreet = backResult;
                    edit(tempGreet);
                    return false;
                }
            }, tempGreet, 30);

        });

        adapter = new JobGreetListEditAdapter(this, data);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // tempGreet points at the adapter's own item, so flag changes here show up in the list
            // at once. A null flag becomes 0 when another default exists, and the edited item
            // becomes default when none does.
            JobGreet item = (JobGreet) adapter.getItem(position);
            if (view.getId() == R.id.edit) {
                tempGreet = item;
                if (hasDefault()) {
                    if (item.isDefault == null) {
                        item.isDefault = 0;
                    }
                } else {
                    tempGreet.isDefault = 1;
                }
                GreetEditDialog.showDialog(JobChatGreetSettingActivity.this, new ComCallBack<JobGreet>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, JobGreet backResult) {
                        tempGreet = backResult;
                        edit(tempGreet);
                        return false;
                    }
                }, tempGreet, 30);
            } else if (view.getId() == R.id.del) {
                del(item);
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(this, false, false));
        mBinding.recyclerView.setAdapter(adapter);
    }


    void refresh() {
        // A null list is treated as empty, then the label, the add entry and the adapter are
        // updated as in initListener.
        viewModel.getChatGreetList().observe(this, list -> {
            if (list == null) {
                list = new ArrayList<>();
            }
            mBinding.counts.setText(String.format("新增常用语(%d/12)", list.size()));
            if (list.size() > 11) {
                mBinding.countsContainer.setVisibility(View.GONE);
            } else {
                mBinding.countsContainer.setVisibility(View.VISIBLE);
            }
            adapter.setList(list);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for RQCode_unit is handled; an isDefault of -1 means the extra was
        // absent, so the current flag is kept.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RQCode_unit) {
                tempGreet.text = data.getStringExtra("nickName");
                int mIsDefault = data.getIntExtra("isDefault", -1);
                if (mIsDefault != -1) {
                    tempGreet.isDefault = mIsDefault;
                }
                edit(tempGreet);
            }
        }
    }

    void del(JobGreet item) {
        // The greeting is deleted only when the user confirms; the list reloads after the server
        // answers.
        showConfirmDialog("确定删除该常用语？", false, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult) {
                if (isOk) {
                    viewModel.greetDel(item).observe(JobChatGreetSettingActivity.this, new Observer<String>() {
                        @Override
                        public void onChanged(String s) {
                            refresh();
                        }
                    });
                }
                return false;
            }
        }, "", "");
    }

    /**
     * Both new and existing greetings are saved through greetEdit, and the list reloads once the
     * response arrives.
     */
    void edit(JobGreet item) {
        viewModel.greetEdit(item).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                refresh();
            }
        });
    }

}
