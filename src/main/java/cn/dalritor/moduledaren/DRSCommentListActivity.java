/*
 * Shows a paged list of comments for one service item, opened by route with an "id" extra.
 * onCreate fetches the service detail, and only when a non-null detail arrives does initView wire
 * pull-to-refresh, build the comment adapter and request the first page. Later loads and the
 * permission checks all read serviceGoodBaseInfo, so nothing may load before that detail is set.
 * Paging lives in pageNum: refresh resets it, loadMore requests the next page and bumps it on
 * response, and initCommentData replaces the list on the first page and appends after that. Row
 * taps open a reply dialog, image taps open a preview, and thumb buttons toggle like or dislike on
 * the server and patch counts locally.
 */
package cn.dalritor.moduledaren;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.moduledaren.adapter.DRLabelSelectListAdapter;
import cn.dalritor.moduledaren.adapter.DRSCommentListAdapter;
import cn.dalritor.moduledaren.dialog.ReplyDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.adapter.ComDataHolder;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.daren.DRLabel;
import com.ixrerio.modulecommon.daren.DRServiceComment;
import com.ixrerio.modulecommon.daren.DRServiceCommentP;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.daren.ServiceGoodBaseInfo;
import com.ixrerio.modulecommon.daren.ServiceGoodDetail;
import com.ixrerio.modulecommon.databinding.LayoutListWithSmartRefreshBinding;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

 public class DRSCommentListActivity extends BaseActivity<LayoutListWithSmartRefreshBinding, DarenViewModel> implements View.OnClickListener {
     @Override
     protected Class<DarenViewModel> setVClass() {
         return DarenViewModel.class;
     }
     /**
      * Stays null until the detail observer fires; loadMore, showLikeCount and canReply
      * dereference it.
      */
     ServiceGoodBaseInfo serviceGoodBaseInfo;
     /**
      * Number of pages received since the last refresh; 0 means none. After refresh, loadMore asks
      * for page 1, the response sets this to 1 and the list is replaced; the next loadMore asks
      * for page 2, this becomes 2 and the rows are appended.
      */
     int pageNum = 0;

     /**
      * The id travels as the "id" string extra that onCreate reads back.
      */
     public static void startPage(String id){
         ARouter.getInstance().build("/daren/DRSCommentList_activity").withString("id",id).navigation();
     }

     @Override
     protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.layout_list_with_smart_refresh);
         try {
             String id = getIntent().getStringExtra("id");
             viewModel.getServiceGoodDetail(id).observe(this, new Observer<ServiceGoodDetail>() {
                 @Override
                 public void onChanged(ServiceGoodDetail data) {
                     // A null detail is ignored, so the list is never set up or loaded.
                     if(data==null)return;
                     serviceGoodBaseInfo =data;
                     // Runs on each non-null emission; every run registers the refresh listener
                     // again, builds a fresh adapter and reloads from page 1.
                     initView();
                 }
             });
         }catch (Exception e){
             e.printStackTrace();
         }
     }

     /**
      * Like counts are shown only when the logged-in user is the service's shopkeeper.
      */
     boolean showLikeCount(){
         if(UserInfo.isMySelf(serviceGoodBaseInfo.shopkeeperId)){
             return true;
         }
         return false;
     }

     void initView(){
         setTitle("全部评论");
         // Pull down reloads from page 1; pull up fetches the next page.
         mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
             @Override
             public void onLoadMore(RefreshLayout refreshLayout) {
                 loadMore();
             }
             @Override
             public void onRefresh(RefreshLayout refreshLayout) {
                 refresh();
             }
         });
         // The adapter must exist before refresh, because the response handler writes into
         // drsCommentListAdapter.
         initCommentView();
         refresh();
     }

     void refresh(){
         // Resetting to 0 makes loadMore ask for page 1 and makes initCommentData replace rather
         // than append.
         pageNum =0;
         loadMore();
     }
     void loadMore(){
         Map<String, Object> params = new HashMap<>();
         // Page numbers start at 1. pageNum itself changes only when a response arrives, so two
         // calls before a response request the same page.
         params.put("pageNum", pageNum + 1);
         params.put("pageSize", 10);
         params.put("serviceId",serviceGoodBaseInfo.id);
         if(labelSelectListAdapter!=null){
             // The aspect filter is sent only once initAspectView has built the label adapter.
             params.put("aspects", labelSelectListAdapter.getSelectValues());
         }

         viewModel.getDRSCommentList(params).observe(this, new Observer<BaseResult<List<DRServiceComment>>>() {
             @Override
             public void onChanged(BaseResult<List<DRServiceComment>> rsp) {
                 // A null payload becomes an empty list, so the page still counts and the refresh
                 // indicators still stop.
                 List<DRServiceComment> datas = new ArrayList<>();
                 if(rsp.getData()!=null){
                     datas = rsp.getData();
                 }
                 // Incremented before initCommentData, so the first response arrives there with
                 // pageNum 1.
                 pageNum ++;
                 initCommentData(datas);
             }
         });
     }
 
     /**
      * Debounces label taps into one delayed refresh, using message code 0.
      */
     Handler handler;
     DRLabelSelectListAdapter labelSelectListAdapter;
     void initAspectView(RecyclerView recyclerView){
         if(handler==null){
             handler = new Handler(){
                 @Override
                 public void handleMessage(Message msg) {
                     super.handleMessage(msg);
                     if(msg.what == 0){
                         refresh();
                     }
                 }
             };
         }
         labelSelectListAdapter = new DRLabelSelectListAdapter(DarenViewModel.getAspectKeyList(), false, true, new ComCallBack<DRLabel>() {
             @Override
             public boolean onComBackForResult(boolean done, DRLabel data) {
                 // Dropping the pending message before posting a new one means only the last tap
                 // counts: taps at 0 ms and 300 ms give one refresh at about 800 ms.
                 handler.removeMessages(0);
                 handler.sendEmptyMessageDelayed(0,500);  //延迟请求,防止快速点击
                 return false;
             }
         });
         // Labels are laid out four per row.
         GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
         recyclerView.setLayoutManager(layoutManager);
         recyclerView.setAdapter(labelSelectListAdapter);
     }

     @Override
     protected void onDestroy() {
         // Clears any pending refresh so it cannot fire after the activity is gone.
         if(handler!=null){
             handler.removeMessages(0);
             handler = null;
         }
         super.onDestroy();
     }

     void gotoReply(DRServiceCommentP dataP){
         // Only the owner of the service may reply; for anyone else the tap does nothing.
         if(!canReply())return;
         if(dataP!=null&&dataP.userId!=null&& UserInfo.isMySelf(dataP.userId)){
             ToastUtils.showToast("不能回复自己！");
             return;
         }
         // Only comments whose status label is the normal one can be answered; otherwise the toast
         // names the status.
         String status = DRServiceComment.getCommentStatusLabel(dataP.commentStatus);
         if(!"正常".equals( status )){
             ToastUtils.showToast("该评论"+status);
             return;
         }
         // Builds the draft reply: the author is the current user, and the target is the tapped
         // comment's author and id.
         DRServiceComment drServiceComment = new DRServiceComment();
         drServiceComment.userId = BaseViewModel.getCircleUserID();
         drServiceComment.nickName = userData.nickName;
         drServiceComment.replayUserId = dataP.userId;
         drServiceComment.replayNickName = dataP.nickName;
         drServiceComment.replayUserAvatar = dataP.userAvatar;
         drServiceComment.replayId = dataP.id;
         // A top-level comment becomes the parent; a reply to a reply inherits that reply's
         // parent, so every answer stays under one top-level thread.
         if(DRServiceComment.isCommentLevel(dataP)){
             drServiceComment.parentId = dataP.id;
         }else{
             drServiceComment.parentId = dataP.parentId;
         }
         drServiceComment.serviceId = dataP.serviceId;
         drServiceComment.serviceName = dataP.serviceName;
         drServiceComment.storeId = dataP.storeId;
         drServiceComment.shopkeeperId = dataP.shopkeeperId;

         // When the dialog reports back, the list reloads from page 1 to show the new reply.
         ReplyDialog.showDialog(this, new ComCallBack<DRServiceCommentP>() {
             @Override
             public boolean onComBackForResult(boolean done, DRServiceCommentP data) {

                 refresh();
                 return false;
             }
         }, drServiceComment,mBinding.recyclerView);
     }

     public  boolean canReply(){
         if(ServiceGoodBaseInfo.isMine(serviceGoodBaseInfo)){
             return true;
         }
         return false;
     }

     DRSCommentListAdapter drsCommentListAdapter;
     void initCommentView(){
         // Starts empty. The reply flag and the like-count flag are fixed here, at construction
         // time.
         drsCommentListAdapter = new DRSCommentListAdapter(new ArrayList<ComDataHolder>(), canReply(),showLikeCount());
         drsCommentListAdapter.setOnItemClickListener(new OnItemClickListener() {
             @Override
             public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                 ComDataHolder<DRServiceComment> holder = drsCommentListAdapter.getItem(position);
                 // Rows of type 2 hold a DRServiceCommentP, and tapping the row starts a reply;
                 // other row types ignore row taps.
                 if(holder.getItemType()==2){
                     gotoReply((DRServiceCommentP) holder.data);
                 }
             }
         });
         drsCommentListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
             @Override
             public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                 ComDataHolder<DRServiceComment> holder = (ComDataHolder<DRServiceComment>) adapter.getItem(position);
                 // The three image slots open the comment's image list at index 0, 1 and 2.
                 if(view.getId() == R.id.img1){
                     DRServiceComment data = (DRServiceComment) holder.data;
                     PictureSelectorHelper.getInstance().previewImgsByList(DRSCommentListActivity.this,data.xCommentImgs,0);
                 }
                 else if(view.getId() == R.id.img2){
                     DRServiceComment data = (DRServiceComment) holder.data;
                     PictureSelectorHelper.getInstance().previewImgsByList(DRSCommentListActivity.this,data.xCommentImgs,1);
                 }
                 else if(view.getId() == R.id.img3){
                     DRServiceComment data = (DRServiceComment) holder.data;
                     PictureSelectorHelper.getInstance().previewImgsByList(DRSCommentListActivity.this,data.xCommentImgs,2);
                 }
                 else if(view.getId() == R.id.reply){
                     ComDataHolder<DRServiceComment> holder2 = drsCommentListAdapter.getItem(position);
                     // The reply button acts only on rows of type 0 and 1.
                     if(holder2.getItemType()==0||holder2.getItemType()==1){
                         gotoReply((DRServiceComment) holder2.data);
                     }
                 }else if(view.getId() == R.id.thumbUp){
                     DRServiceComment comment = (DRServiceComment) holder.data;
                     // Sends the opposite of the current state: null or not 1 sends 1, and 1 sends
                     // 0. The returned value becomes isLike, and the count moves up if it is 1 and
                     // down otherwise. Example: likeCount 3 with isLike 1 sends 0; a response of 0
                     // leaves the count at 2.
                     viewModel.commentThumbUp(comment.id+"", comment.isLike==null||comment.isLike!=1?1:0).observe(DRSCommentListActivity.this, new Observer<Integer>() {
                         @Override
                         public void onChanged(Integer s) {
                             comment.isLike = s;
                             if(comment.isLike!=null && comment.isLike  == 1){
                                 comment.likeCount++;
                             }else{
                                 comment.likeCount--;
                             }
                             // Keeps the count from going negative after a decrement.
                             if(comment.likeCount<0){
                                 comment.likeCount =0;
                             }
                             // Redraws the whole list, since only the data object was changed in
                             // place.
                             adapter.notifyDataSetChanged();
                         }
                     });
                 }else if(view.getId() == R.id.thumbDown){
                     DRServiceComment comment = (DRServiceComment) holder.data;
                     // Same toggle as the like button, applied to isDisLike and dislikeCount.
                     viewModel.commentThumbDown(comment.id+"", comment.isDisLike==null||comment.isDisLike!=1?1:0).observe(DRSCommentListActivity.this, new Observer<Integer>() {
                         @Override
                         public void onChanged(Integer s) {
                             comment.isDisLike = s;
                             if(comment.isDisLike!=null && comment.isDisLike  == 1){
                                 comment.dislikeCount++;
                             }else{
                                 comment.dislikeCount--;
                             }
                             if(comment.dislikeCount<0){
                                 comment.dislikeCount =0;
                             }
                             adapter.notifyDataSetChanged();
                         }
                     });
                 }
             }
         });
         mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
         mBinding.recyclerView.setAdapter(drsCommentListAdapter);
     }

     void initCommentData(List<DRServiceComment> datas){
         // Set on every response, so an empty result shows the placeholder text.
         drsCommentListAdapter.setEmptyView(ComUtil.getEmptyView(this,"暂无相关数据"));
         // Stops both indicators, whichever gesture started the load.
         mBinding.smartRefreshLayout.finishLoadMore();
         mBinding.smartRefreshLayout.finishRefresh();
         // pageNum has already been incremented, so a value of 1 means this is the first page.
         if(pageNum<2){
             drsCommentListAdapter.setList(DRServiceComment.disposalDataForHolder(datas));
         }else{
             drsCommentListAdapter.addData(DRServiceComment.disposalDataForHolder(datas));
         }
     }

     @Override
     public void onClick(View v) {
         int id = v.getId();
         if(id== R.id.consult){

         }
     }
}
