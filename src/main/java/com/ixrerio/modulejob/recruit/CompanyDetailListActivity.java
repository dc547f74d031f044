/*
 * Shows one section of a company profile as a list and lets the user add, delete or update its
 * entries, with the section chosen by the mode string passed to startPage. onCreate decodes the
 * company from the intent, sets the title and builds the one adapter that matches the mode.
 * onResume then asks JobViewModel for fresh company data and pushes the matching list into that
 * adapter, so entries added in the edit screens appear on return. Deletions and default-address
 * changes go to the view model, and local lists change only when a reply arrives, except the
 * default flag, which is redrawn at once. Album mode instead uploads the picked images and saves
 * their URLs as a PHOTO detail, and ischange records any confirmed server change so finish can
 * report it.
 */
package com.ixrerio.modulejob.recruit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.job.AddressInfo;
import com.ixrerio.modulecommon.job.CommentJobs;
import com.ixrerio.modulecommon.job.JobCompany;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.job.LeaderInfo;
import com.ixrerio.modulecommon.job.ProductIntroduce;
import com.ixrerio.modulecommon.job.RecruitDetail;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.upload.ArticleEditImageOrVideoAdapter;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.upload.UploadTaskListener;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.NoFastClickUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityCompanyDetailListBinding;

import java.util.List;

public class CompanyDetailListActivity extends BaseActivity<ActivityCompanyDetailListBinding, JobViewModel>
    implements View.OnClickListener {
  @Override protected Class<JobViewModel> setVClass() {
    return JobViewModel.class;
  }

  /**
   * Cached company: first the copy decoded from the intent, then replaced by each value loadData
   * receives. The list adapters are first built on its lists in initListener.
   */
  JobCompany jobCompanyInfo;
  /**
   * Set by the caller. product_model, executive_model, jobFeeling_model, address_model or
   * album_model selects the behaviour in every branch below, and any other value leaves all of
   * those branches idle.
   */
  String modeType;
  /**
   * Only the adapter for the current mode is created; the other four stay null for the life of the
   * screen.
   */
  CompanyDetailListAdapter productAdapter;
  CompanyDetailExecutiveListAdapter executiveListAdapter;
  CompanyDetailFeelingListAdapter feelingListAdapter;
  CompanyDetailAddressListAdapter addressListAdapter;
  ArticleEditImageOrVideoAdapter uploadTaskImageAdapter;
  /**
   * Obtained in initView; it backs every load, delete and save call in this class.
   */
  JobViewModel jobViewModel;
  /**
   * Set only after the view model answers a delete, a default change or a photo save; read once in
   * finish.
   */
  boolean ischange = false;
  /**
   * The company travels as JSON in "data", and "{}" is sent when there is none. The type must be
   * non-null, because every branch calls modeType.equals on it.
   */
  public static void startPage(Activity activity, JobCompany jobCompany, String type) {
    Intent intent = new Intent(activity, CompanyDetailListActivity.class);
    intent.putExtra("mode",type);
    if (jobCompany == null) {
      intent.putExtra("data", "{}");
    } else {
      intent.putExtra("data", GsonUtils.javaObject2String(jobCompany));
    }
    activity.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_company_detail_list);
    String data = getIntent().getStringExtra("data");
    // Parsed from the JSON that startPage wrote, which is "{}" when no company was given.
    jobCompanyInfo = GsonUtils.parseObject(data, JobCompany.class);
    modeType= getIntent().getStringExtra("mode");
    // initView must run first because it creates the view model that the click handlers and
    // loadData use; initListener then creates the adapter that initViewForData later fills.
    initView();
    initListener();
  }

  @Override protected void onResume() {
    super.onResume();
    // Reloading on every resume refreshes the list after the user comes back from the add and edit
    // screens started in onClick.
    loadData();
  }

  /**
   * Sets the title and the label of the single action button for the mode; in album mode that same
   * button triggers the upload-and-save path in onClick instead of opening an editor.
   */
  void initNav() {
    if(modeType.equals("product_model")){
      setTitle("产品介绍");
      mBinding.addDetail.setText("添加一项产品或服务");
    }else if(modeType.equals("executive_model")){
      setTitle("高管介绍");
      mBinding.addDetail.setText("添加高管介绍");
    }else if(modeType.equals("jobFeeling_model")){
      setTitle("在职感受");
      mBinding.addDetail.setText("添加在职感受");
    }else if(modeType.equals("address_model")){
      setTitle("工作地点");
      mBinding.addDetail.setText("添加工作地点");
    }else if(modeType.equals("album_model")){
      setTitle("公司相册");
      mBinding.addDetail.setText("保存");
    }
  }
  private void initView() {
    initNav();
    // ViewModelProvider scopes the view model to this activity, so it survives configuration
    // changes.
    jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
    jobViewModel.setActivity(this);
  }
  /**
   * Pushes the freshly loaded company's list for the mode into its adapter. Album mode has no
   * branch here, so its adapter keeps the photos that came with the intent.
   */
  void initViewForData(){
    if(modeType.equals("product_model")){
      productAdapter.setList(jobCompanyInfo.productIntroduceList);
    }else if(modeType.equals("executive_model")){
      executiveListAdapter.setList(jobCompanyInfo.executivesList);
    }else if(modeType.equals("jobFeeling_model")){
      feelingListAdapter.setList(jobCompanyInfo.talkingJobsList);
    }else if(modeType.equals("address_model")){
      addressListAdapter.setList(jobCompanyInfo.addressList);
    }
  }
  private void initListener() {
    ComUtil.taggleSubmitBtnEnable(this, mBinding.addDetail, true);
    mBinding.addDetail.setOnClickListener(this);
    // Each branch builds the mode's adapter on the list from the intent company, sets a layout and
    // decoration, and wires child clicks. Three list modes react only to the delete view; address
    // mode also reacts to setDefault.
    if(modeType.equals("product_model")){
      productAdapter = new CompanyDetailListAdapter(this,jobCompanyInfo.productIntroduceList);
      mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
      mBinding.recyclerView
          .addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(this, false, false));
      productAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
          if(view.getId()==R.id.d_delItem) {
            ProductIntroduce item = productAdapter.getItem(position);
            delProductItemInfo(item);
          }
        }
      });
      mBinding.recyclerView.setAdapter(productAdapter);
    }else if(modeType.equals("executive_model")){
      executiveListAdapter = new CompanyDetailExecutiveListAdapter(this,jobCompanyInfo.executivesList);
      mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
      mBinding.recyclerView
          .addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(this, false, false));
      executiveListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
          if(view.getId()==R.id.d_delItem) {
            LeaderInfo item = executiveListAdapter.getItem(position);
            delExecutiveItemInfo(item);
          }
        }
      });
      mBinding.recyclerView.setAdapter(executiveListAdapter);
    }else if(modeType.equals("jobFeeling_model")){
      feelingListAdapter = new CompanyDetailFeelingListAdapter(this,jobCompanyInfo.talkingJobsList);
      mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
      mBinding.recyclerView
          .addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(this, false, false));
      feelingListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
          if(view.getId()==R.id.d_delItem) {
            CommentJobs item = feelingListAdapter.getItem(position);
            delJobFeelingItemInfo(item);
          }
        }
      });
      mBinding.recyclerView.setAdapter(feelingListAdapter);
    }else if(modeType.equals("address_model")){
      addressListAdapter = new CompanyDetailAddressListAdapter(this,jobCompanyInfo.addressList,true);
      mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
      mBinding.recyclerView
          .addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(this, false, false));
      addressListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
          // The item and its id are read for any child click, before the view id is checked.
          AddressInfo item =addressListAdapter.getItem(position);
          RecruitDetail recruitDetail = new RecruitDetail();
          recruitDetail.id = item.id;
          if(view.getId()==R.id.d_delItem) {
            delAddressItemInfo(item);
          }
          // Marks only the clicked address as default in the local data, sends the request, and
          // redraws at once without waiting for the reply. With ids A, B and C and B clicked, the
          // flags become 0, 1 and 0.
          if(view.getId()==R.id.setDefault) {
            List<AddressInfo> list = addressListAdapter.getData();
            for (AddressInfo a : list){
              if(a.id.equals(item.id)){
                a.isDefault=1;
              }else{
                a.isDefault=0;
              }
            }
            setAddressDefault(recruitDetail);
            addressListAdapter.notifyDataSetChanged();
          }
        }
      });
      mBinding.recyclerView.setAdapter(addressListAdapter);
    }else if(modeType.equals("album_model")){
      // The album uses the upload adapter on the company's photo list in a three-column grid, with
      // initDrag attached to the same RecyclerView.
      uploadTaskImageAdapter =
          ArticleEditImageOrVideoAdapter.newInstance(this,jobCompanyInfo.photoList, 9, true, true);
      uploadTaskImageAdapter.initDrag(mBinding.recyclerView);
      mBinding.recyclerView.setPadding(0,0,0,0);
      mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
      mBinding.recyclerView.setAdapter(uploadTaskImageAdapter);
    }
  }

  @Override public void onClick(View v) {
    if (v.getId() == R.id.addDetail) {
      // Drops repeated taps so a quick double tap does not open two editors or start two uploads.
      if (NoFastClickUtils.isDoubleClick(null)) {
        return;
      }
      if(modeType.equals("product_model")){
        // Each editor receives the company id as a string built by concatenation; the product
        // editor also gets a new, empty ProductIntroduce to fill.
        CompanyProductEditActivity.startPage(this,""+jobCompanyInfo.id,new ProductIntroduce());
      }else if(modeType.equals("executive_model")){
        CompanyExecutiveEditActivity.startPage(this,""+jobCompanyInfo.id);
      }else if(modeType.equals("jobFeeling_model")){
        CompanyJobFeelingEditActivity.startPage(this,""+jobCompanyInfo.id);
      }else if(modeType.equals("address_model")){
        AddAddressActivity.startPage(this,null);
      }else if(modeType.equals("album_model")){
        // On failure the loading view is closed below; on success nothing here closes it, and the
        // screen is left after the save is answered.
        showLoading(true, false);
        uploadTaskImageAdapter.startUpload(this, new UploadTaskListener<UploadTask>() {
          @Override public void onSingleTaskStart(UploadTask uploadTask) {
          }

          @Override public void onSingleTaskProgress(UploadTask uploadTask) {
          }

          @Override public void onSingleTaskSuccess(UploadTask uploadTask) {

          }

          @Override public void onSingleTaskFail(UploadTask uploadTask) {
          }

          @Override public void onTaskListStart(List<UploadTask> listUploadTask) {
          }

          @Override public void onTaskListFinished(List<UploadTask> listUploadTask, boolean hasFail) {
            // The result is handled on the main thread, whatever thread the callback arrives on,
            // before the toast, the loading view or the view model are touched.
            runOnUiThread(new Runnable() {
              @Override public void run() {
                if (hasFail) {
                  ToastUtils.showToast("文件上传失败！");
                  closeLoading();
                } else {
                  addRecruitDetailPhoto();
                }
              }
            });
          }
        });
      }
    }
  }

  @Override public void showLoading() {
    super.showLoading();
  }

  @Override public void closeLoading() {
    super.closeLoading();
  }
  /**
   * Collects the uploaded URLs from the adapter and saves them as one PHOTO detail of this
   * company. When the view model answers, the change is flagged and the screen is left through
   * onBackPressed.
   */
  private void addRecruitDetailPhoto() {
    List<String> imgList = uploadTaskImageAdapter.getUrls();
    RecruitDetail recruitDetail = new RecruitDetail();
    recruitDetail.recruitersId = jobCompanyInfo.id;
    recruitDetail.detailType = "PHOTO";
    recruitDetail.photoList = imgList;
    jobViewModel.updateRecruitDetail(recruitDetail).observe(this, s->{
      ischange = true;
      onBackPressed();
    });
  }

  /**
   * Deletes the product on the server by id. A reply above zero means it was removed, and only
   * then is it dropped from both the adapter and the cached company list so the two agree; zero or
   * less leaves both unchanged.
   */
  private void delProductItemInfo(ProductIntroduce indeItem) {
    jobViewModel.delRecruiterDetail(indeItem.id).observe(this, integer -> {
      if (integer>0) {
        ischange = true;
        productAdapter.remove(indeItem);
        jobCompanyInfo.productIntroduceList.remove(indeItem);
      }
    });
  }
  /**
   * Same flow as delProductItemInfo, for an executive entry.
   */
  private void delExecutiveItemInfo(LeaderInfo indeItem) {
    jobViewModel.delRecruiterDetail(indeItem.id).observe(this, integer -> {
      if (integer>0) {
        ischange = true;
        executiveListAdapter.remove(indeItem);
        jobCompanyInfo.executivesList.remove(indeItem);
      }
    });
  }
  /**
   * Same flow as delProductItemInfo, for a job-feeling entry.
   */
  private void delJobFeelingItemInfo(CommentJobs indeItem) {
    jobViewModel.delRecruiterDetail(indeItem.id).observe(this, integer -> {
      if (integer>0) {
        ischange = true;
        feelingListAdapter.remove(indeItem);
        jobCompanyInfo.talkingJobsList.remove(indeItem);
      }
    });
  }
  /**
   * Same flow as delProductItemInfo, for an address.
   */
  private void delAddressItemInfo(AddressInfo indeItem) {
    jobViewModel.delRecruiterDetail(indeItem.id).observe(this, integer -> {
      if (integer>0) {
        ischange = true;
        addressListAdapter.remove(indeItem);
        jobCompanyInfo.addressList.remove(indeItem);
      }
    });
  }

  /**
   * Only flags the change, because the caller has already updated the list and redrawn it.
   */
  private void setAddressDefault(RecruitDetail recruitDetail) {
    jobViewModel.changeAddressDefault(recruitDetail).observe(this, new Observer<String>() {
      @Override public void onChanged(String msg) {
        ischange = true;
      }
    });
  }


  public void loadData() {
    // The local LiveData shadows the field, which is why the assignment below qualifies it with
    // the activity.
    LiveData<JobCompany> jobCompanyInfo = jobViewModel.getJobCompanyInfo();
    // The observer is bound to this activity's lifecycle. Each emitted company replaces the cache
    // and refills the current mode's adapter.
    jobCompanyInfo.observe(this, new Observer<JobCompany>() {
      @Override public void onChanged(JobCompany jobCompany) {
        CompanyDetailListActivity.this.jobCompanyInfo  = jobCompany;
        initViewForData();
      }
    });
  }

  @Override
  public void finish() {
    // The company change is reported once, on leaving, and only if a server change was confirmed
    // on this screen.
    if (ischange) {
      LoginProxyDialog.onUserCompanyInfoChange();
    }
    super.finish();
  }
}
