/*
 * Shows a header above a chat session that is tied to an ABLE-module order, and keeps it current
 * by polling. bindToPage schedules a looping OptUnit through chatHandlerVewModel that calls
 * getDarenData. getDarenData fetches the order for the session's aboutId and stores it in the
 * ableOrder field. Only when its JSON differs from the activity's darenAbleOrder LiveData does it
 * republish the order, rebuild the header (payment banner, demand card, service card) and
 * recompute whether chatting is allowed. Button handlers call DarenViewModel and then dispatch the
 * same refresh unit again, so the header follows the new order state. Purchases completed on
 * another page return as an event bus message matched by CallBind, which starts chat-time
 * consumption.
 */
package com.ixrerio.modulecommon.chat.headerfunc;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.ChatActivity;
import com.ixrerio.modulecommon.chat.ChatNavMenu;
import com.ixrerio.modulecommon.chat.chatsocket.ChatManager;
import com.ixrerio.modulecommon.chat.model.ChatGroup;
import com.ixrerio.modulecommon.chat.model.ChatRecord;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.daren.AbleOrder;
import com.ixrerio.modulecommon.daren.DRLabelShowListAdapter;
import com.ixrerio.modulecommon.daren.DRShop;
import com.ixrerio.modulecommon.daren.DarenGoodShopActivity;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.daren.DemandMsg;
import com.ixrerio.modulecommon.daren.ServiceGoodBaseInfo;
import com.ixrerio.modulecommon.dialog.HiddenPhoneCallDialog;
import com.ixrerio.modulecommon.eventbus.CallBind;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.model.AddOrderResult;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.view.SelfHeightGridView;

import java.math.BigDecimal;

/**
 * 显示关联订单的关联信息：在顶部显示可操作；并且具有定期获取订单信息的功能；
 *   - 订单关联的服务：显示服务相关信息；
 *   - 订单关联的需求：显示需求相关信息；
 */
public class ChatTopViewModelForDaren extends ChatStrategyVewModel {

    // 当前会话关联的达能订单；
    AbleOrder ableOrder;
    public ChatTopViewModelForDaren(ChatActivity _context) {
        super(_context);
    }

    public DarenViewModel getDarenViewModel(){
        return DarenViewModel.getInstance(context);
    }
    /**
     * 定时刷新订单信息的操作
     */
    OptUnit refreshData = null;
    @Override
    public void bindToPage(ChatActivity _context) {
        super.bindToPage(_context);
        // The unit is built once and reused, so later binds and every dispatchOpt call in this
        // class refer to the same object. Its values map to OptUnit as what 10, delay 300,
        // looping, interval 5000; the dispatcher decides the units. The callback ignores its
        // arguments and returns false.
        if(refreshData==null) {
            refreshData = new OptUnit("定时获取达能订单信息", 10, 5 * 60, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String str) {
                    getDarenData();
                    return false;
                }
            }, true, 5 * 1000);
        }
        // Dispatched on every bind, including when the unit already existed.
        chatHandlerVewModel.dispatchOpt(refreshData);
    }

    public void getDarenData(){
        // Sessions of any other module never fetch, so their header and chat strategy are left
        // untouched.
        if(!getSessionInfo().chatModule.equals(ModuleEnum.ABLE.name())){
            return;
        }
        // The session's aboutId is the key for the order lookup, and the activity is the lifecycle
        // owner, so the callback stops when the page is destroyed.
        getDarenViewModel().getRelationship(getSessionInfo(),getSessionInfo().aboutId,null,null,false).observe(context, new Observer<AbleOrder>() {
            @Override
            public void onChanged(AbleOrder ableOrder) {
                // The field is updated before the equality check, so click handlers and
                // checkBtnsLimit see the latest order even when nothing is redrawn.
                ChatTopViewModelForDaren.this.ableOrder = ableOrder;
                // 只有数据有更新时才需要进行刷新操作；
                if(ChatTopViewModelForDaren.this.context.darenAbleOrder.getValue()!=null&&GsonUtils.javaObject2String(ableOrder).equals(GsonUtils.javaObject2String(ChatTopViewModelForDaren.this.context.darenAbleOrder.getValue()))){
                    return;
                }
                // The order is published before the header is rebuilt, so other observers of
                // darenAbleOrder get the same object the header shows.
                ChatTopViewModelForDaren.this.context.darenAbleOrder.setValue(ableOrder);
                showHeaderView(ableOrder);
                checkBtnsLimit();
            }
        });
    }

    @Override
    public void checkBtnsLimit() {
        // When enable() returns false, the current strategy is kept as it is.
        if(!enable()){
            return;
        }
        // The checks run in order: no order, then an order with neither a service nor a demand,
        // then chat disabled by the server with a message. The first match turns chat off with its
        // reason.
        if(ableOrder == null){
            setChatStrategyOff("达能会话aboutId查询不到订单信息");
            return;
        }
        if(ableOrder.ableService==null&&ableOrder.ableDemand==null){
            setChatStrategyOff("达能会话没有其关联服务信息");
            return;
        }
        // A disabled imTalkEnable with empty imTalkText does not match here and falls through to
        // the can-talk strategy.
        if(ableOrder!=null&&ableOrder.view!=null&&!ableOrder.view.imTalkEnable&&!TextUtils.isEmpty(ableOrder.view.imTalkText)){
            setChatStrategyOff(ableOrder.view.imTalkText);
            return;
        }
        setChatStrategy(ChatStrategy.newDefaultForCanTalk());
    }
    
    /**
     * 获取相关联的会话对象
     * @return
     */
    public ChatGroup getSessionInfo(){
        // Returns the chatGroup inherited from the parent view model, which is the session this
        // header belongs to.
        return chatGroup;
    }

    /**
     * 点击头部操作按钮，根据按钮文字执行对应的订单操作；
     * @param optBtn
     */
    public void gotoAbleOpt(TextView optBtn){
        // The branch is chosen by the button's visible text, so these labels must match the
        // strings exactly; any other label does nothing.
        String label = ComUtil.getText(optBtn);
        // Ordering: the server may return chatTalkMsg, which is sent into this session as a plain
        // text message.
        if("下单".equals(label)){
            // 提醒用档期服务人员接单操作；
            getDarenViewModel().wantLuckorder(ableOrder.orderNo).observe(context, new Observer<AddOrderResult>() {
                @Override
                public void onChanged(AddOrderResult addOrderResult) {
                    try {
                        // Send errors are caught and printed so the refresh below still runs.
                        if (!TextUtils.isEmpty(addOrderResult.chatTalkMsg)) {
                            ChatRecord record = ChatManager.createTextMsg(addOrderResult.chatTalkMsg, getSessionInfo().id);
                            ChatManager.getInstanceWithInit().sendMsg(record);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // The refresh runs whatever the result, so the buttons reflect the new order
                    // state.
                    chatHandlerVewModel.dispatchOpt(refreshData);
                }
            });
        }else if("接单".equals(label)){
            getDarenViewModel().luckorder(ableOrder.orderNo).observe(context, new Observer<AddOrderResult>() {
                @Override
                public void onChanged(AddOrderResult addOrderResult) {
                    // Accepting only sends the message and refreshes when orderStatus is SUCCESS;
                    // any other status is ignored silently.
                    if("SUCCESS".equals(addOrderResult.orderStatus)){
                        // 操作成功表示已经接到单；
                        if (!TextUtils.isEmpty(addOrderResult.chatTalkMsg)) {
                            ChatRecord record = ChatManager.createTextMsg(addOrderResult.chatTalkMsg, getSessionInfo().id);
                            ChatManager.getInstanceWithInit().sendMsg(record);
                        }
                        chatHandlerVewModel.dispatchOpt(refreshData);
                    }
                }
            });
        }else if("评论".equals(label)){
            // Opens the comment editor with the order's service passed as a parcelable under the
            // key "data".
            ARouter.getInstance().build("/daren/DRSCommentEdit_activity").withParcelable("data",ableOrder.ableService).navigation();
        } else if("立即沟通".equals(label)||"开始沟通".equals(label)){
            // Both talk labels go through the user-triggered path, so a failed charge opens the
            // purchase page.
            tryConsumeChatTime(ableOrder.orderNo,false);
        }
    }

    /**
     * Kept as a field so the close button can hide the banner that is currently shown.
     */
    View payContainer;
    // true时表示已关闭交易信息的显示；
    boolean payClosed;

    void showHeaderView(AbleOrder ableOrder){
        // Cleared first so each call replaces the header instead of stacking a second one.
        container.removeAllViews();
        if(ableOrder==null){
            container.removeAllViews();
            return;
        }
        if(ableOrder.ableService==null&&ableOrder.ableDemand==null){
            container.removeAllViews();
            return;
        }
        // Inflated without a parent; the layout params are given in addView below.
        View headerView = LayoutInflater.from(context).inflate(R.layout.layout_chat_daren_service_header,null);
        // All three init methods read the ableOrder field rather than the parameter; getDarenData
        // assigns the field before calling here.
        initPayInfoView(headerView);
        initDemandView(headerView);
        initServiceView(headerView);
        container.addView(headerView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 初始化交易信息展示
     * @param headerView
     */
    void initPayInfoView(View headerView){
        payContainer = headerView.findViewById(R.id.payContainer);
        // The banner is hidden when there is no view config, when tagEnable is false, or after the
        // user closed it. payClosed is never reset, so later refreshes keep it hidden.
        if(ableOrder==null||ableOrder.view==null||!ableOrder.view.tagEnable||payClosed){
            payContainer.setVisibility(View.GONE);
            return ;
        }
        TextView payLabelView = headerView.findViewById(R.id.payLabel);
        TextView payBtn = headerView.findViewById(R.id.payBtn);
        ImageView payCloseView = headerView.findViewById(R.id.payClose);
        if(!TextUtils.isEmpty(ableOrder.view.tagText)){
            // tagText is rendered as HTML, so the server can style parts of the label.
            payLabelView.setText(Html.fromHtml(ableOrder.view.tagText));
        }
        // The buy button uses INVISIBLE so it keeps its space, while the close icon below uses
        // GONE.
        if(ableOrder.view.showTagBuyButton){
            payBtn.setVisibility(View.VISIBLE);
            ComUtil.taggleSubmitBtnEnable(context,payBtn,true);
            payBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label is checked again at click time; only the text 立即购买 starts the
                    // purchase.
                    String label = ComUtil.getText(payBtn);
                    if("立即购买".equals(label)){
                        gotoBuyChatTime(ableOrder.orderNo);
                    }
                }
            });
        }else{
            payBtn.setVisibility(View.INVISIBLE);
        }
        if(ableOrder.view.showTagCloseButton){
            payCloseView.setVisibility(View.VISIBLE);
            payCloseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only this instance remembers the choice; the next rebuild reads payClosed
                    // and skips the banner.
                    payClosed = true;
                    payContainer.setVisibility(View.GONE);
                }
            });
        }else{
            payCloseView.setVisibility(View.GONE);
        }
    }

    DRShop myShopInfo;
    /**
     * 如果是不直接进入沟通的，需要获取下商家信息的；
     * @param okCallBack
     */
    void loadShopInfo(ComCallBack<String> okCallBack){
        // Shop info is cached after the first non-null delivery. The callback gets (true, null) on
        // both paths, and if the fetch delivers null, the next call fetches again.
        if(myShopInfo==null){
            getDarenViewModel().getMyShopInfo().observe(context, new Observer<DRShop>() {
                @Override
                public void onChanged(DRShop drShop) {
                    myShopInfo = drShop;
                    if(okCallBack!=null){
                        okCallBack.onComBackForResult(true,null);
                    }
                }
            });
        }else{
            if(okCallBack!=null){
                okCallBack.onComBackForResult(true,null);
            }
        }
    }

    /**
     * 如果直接进入沟通，则不检查；反之，则需要检查以下商家设置的；
     */
    public void tryConsumeChatTime(Long orderNo, boolean paySuccessCall){
        // After a purchase, consumption waits for shop info. It is skipped when the info is
        // missing or when autoPaySwitch equals 1.
        if(paySuccessCall){
            // 说明是购买沟通次数后直接开始沟通的操作；
            ComUtil.logd("支付成功后回调","消费沟通次数!");
            loadShopInfo(new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String str) {
                    if(myShopInfo==null){
                        return false;
                    }
                    if(myShopInfo.getAutoPaySwitch()!=null&&myShopInfo.getAutoPaySwitch().equals(1)){
                        return false;
                    }
                    consumeChatTimeInner(orderNo,paySuccessCall);
                    return false;
                }
            });
            return;
        }
        // A user-triggered attempt charges at once, without checking the shop settings.
        consumeChatTimeInner(orderNo,paySuccessCall);
    }

    void consumeChatTimeInner(Long orderNo, boolean paySuccessCall){
        getDarenViewModel().payOrderAndCutTime(orderNo).observe(context, new Observer<AddOrderResult>() {
            @Override
            public void onChanged(AddOrderResult addOrderResult) {
                // SUCCESS refreshes the order. Any other status opens the chat-time goods page
                // only for a user-triggered attempt, so a failure right after a purchase does not
                // reopen the purchase page.
                if("SUCCESS".equals(addOrderResult.orderStatus)){
                    // 支付成功就刷新下最新订单
                    chatHandlerVewModel.dispatchOpt(refreshData);
                }else{
                    // 支付失败返回了订单关联的沟通订单信息，需要进行购买操作了；
                    if(!paySuccessCall){
                        DarenGoodShopActivity.startPage(context,"沟通次数","36,39",getCallFunc(),ModuleEnum.ABLE);
                    }
                }
            }
        });
    }

    /**
     * 点击购买沟通次数，购买成功需要检查下当前的订单，对数据及界面做一次重新修正；
     */
    public CallBind getCallFunc(){
        // A new object is built on each call, so the match in onPageEventBusMsg holds only if
        // CallBind equality compares the type and description given here.
        return new CallBind(CallBind.BuyAbleServiceGoodSuccess,"聊天页面购买沟通次数");
    }
    /**
     * 需要实现消息监听的方法；
     * @param msg
     */
    @Override
    public void onPageEventBusMsg(EventBusMessage msg) {
        try{
            // Handles only eventType 20 carrying this page's CallBind. orderNo is parsed as a
            // Long, and a null or non-numeric value is caught and printed.
            if(msg.eventType== 20&&msg.callBind!=null&&getCallFunc().equals(msg.callBind)){
                // 发现是购买商品支付成功；
                tryConsumeChatTime(Long.parseLong(msg.orderNo),true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 用户每次返回到当前页面，都需要重新获取下数据；
     */
    @Override
    public void onPageStart() {
        super.onPageStart();
        // Refreshes again when the user returns, so changes made on other pages, such as a
        // purchase, appear at once.
        chatHandlerVewModel.dispatchOpt(refreshData);
    }

    public void gotoBuyChatTime(Long orderNo){
        getDarenViewModel().ablePayChatOrder(orderNo).observe(context, new Observer<AddOrderResult>() {
            @Override
            public void onChanged(AddOrderResult addOrderResult) {
                // SUCCESS refreshes. Otherwise the goods page opens with an empty title, the same
                // filter string and this page's CallBind, so a later purchase comes back through
                // onPageEventBusMsg.
                if("SUCCESS".equals(addOrderResult.orderStatus)){
                    chatHandlerVewModel.dispatchOpt(refreshData);
                }else{
                    // 打开商家-商品-沟通次数列表；
                    DarenGoodShopActivity.startPage(context,"","36,39",getCallFunc(),ModuleEnum.ABLE);
                }
            }
        });
    }

    /**
     * 需求及其操作；
     */
    void initDemandView(View headerView){
        View demandContainerView = headerView.findViewById(R.id.demandContainer);
        // Without a linked demand, the whole demand card is hidden and its fields are left unset.
        if(ableOrder==null||ableOrder.ableDemand==null){
            // 没有关联任何需求就直接隐藏
            demandContainerView.setVisibility(View.GONE);
            return;
        }
        TextView demandNameView = headerView.findViewById(R.id.demandName);
        TextView demandPriceView = headerView.findViewById(R.id.demandPrice);
        TextView demandClassifyView = headerView.findViewById(R.id.demandClassify);
        TextView demandPhoneView = headerView.findViewById(R.id.demandPhone);
        demandNameView.setText(ableOrder.ableDemand.demandName);
        // The price is shown with the 元 suffix, e.g. 200 becomes "200元".
        demandPriceView.setText(ableOrder.ableDemand.demandPrice+"元");
        demandClassifyView.setText(DemandMsg.getClassifyText(ableOrder.ableDemand));
        // The phone label shows whenever view config exists, but a click handler is attached only
        // when the button is enabled.
        if(ableOrder.view!=null){
            demandPhoneView.setVisibility(View.VISIBLE);
            demandPhoneView.setText(ableOrder.view.ableDemandPhoneButtonText);
            if(ableOrder.view.ableDemandPhoneButtonEnabled){
                demandPhoneView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order is read again at click time because a refresh may have
                        // replaced the field since the header was built.
                        if(ableOrder==null||ableOrder.view==null){
                            return;
                        }
                        if(ableOrder.view.pullUpAbleDemandPhoneCall){
                            // Demand calls dial the given number directly (hiddenPhone false).
                            gotoCallPhone(ableOrder.view.ableDemandPhoneNumber,false,ableOrder.view.privatePhoneText);
                        }else if(ableOrder.view.showAbleDemandPhoneMessageBox&&!TextUtils.isEmpty(ableOrder.view.ableDemandPhoneMessageText)){
                            // The confirm dialog only shows the text; both buttons close it with
                            // no further action.
                            context.showConfirmDialog(ableOrder.view.ableDemandPhoneMessageText, true, new ComCallBack<String>() {
                                @Override
                                public boolean onComBackForResult(boolean isOk, String str) {
                                    return false;
                                }
                            },"确定","取消");
                        }
                    }
                });
            }
        }else{
            demandPhoneView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 点击商家信息电话处理：普通拨打电话，
     *                     安全电话
     * @param phone
     */
    void gotoCallPhone(String phone,boolean hiddenPhone,String tips){
        // In hidden mode the phone argument is unused: a private number is fetched by the
        // session's aboutId and shown in a dialog with the tips text.
        if(hiddenPhone){
            getDarenViewModel().getPrivatePhone(""+getSessionInfo().aboutId).observe(context, new Observer<String>() {
                @Override
                public void onChanged(String phone) {
                    HiddenPhoneCallDialog.showDialog(context,null,phone,tips);
                }
            });
        }else{
            ComUtil.callPhone(context,phone);
        }
    }

    void initServiceView(View headerView){
        View serviceContainerView = headerView.findViewById(R.id.serviceContainer);
        // The navigation menu is set on every rebuild, even without a service. When the button is
        // not shown, it is reset to an empty, disabled ABLE menu.
        if(ableOrder!=null&&ableOrder.view!=null){
            if(ableOrder.view.showOrderButton&&!TextUtils.isEmpty(ableOrder.view.orderButtonText)){
                context.chatNavMenuMutableLiveData.setValue(ChatNavMenu.newMenuFoModule(ModuleEnum.ABLE,ableOrder.view.orderButtonText,ableOrder.view.orderButtonEnabled));
            }else{
                context.chatNavMenuMutableLiveData.setValue(ChatNavMenu.newMenuFoModule(ModuleEnum.ABLE,"",false));
            }
        }else{
            context.chatNavMenuMutableLiveData.setValue(ChatNavMenu.newMenuFoModule(ModuleEnum.ABLE,"",false));
        }
        // The service card is hidden when there is no service; the menu above is already updated.
        if(ableOrder==null||ableOrder.ableService==null){
            serviceContainerView.setVisibility(View.GONE);
            return;
        }
        View phoneContainerView = headerView.findViewById(R.id.phoneContainer);
        phoneContainerView.setVisibility(View.VISIBLE);
        TextView phoneLabelView = headerView.findViewById(R.id.phoneLabel);
        if(ableOrder.view!=null){
            phoneLabelView.setText(ableOrder.view.ableServicePhoneButtonText);
            if(ableOrder.view.ableServicePhoneButtonEnabled){
                phoneContainerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(ableOrder==null||ableOrder.view==null){
                            return;
                        }
                        // Service calls go through the hidden-number dialog (hiddenPhone true).
                        if(ableOrder.view.pullUpAbleServicePhoneCall){
                            gotoCallPhone(ableOrder.view.ableServicePhoneNumber,true,ableOrder.view.privatePhoneText);
                        }else if(ableOrder.view.showAbleServicePhoneMessageBox&&!TextUtils.isEmpty(ableOrder.view.ableServicePhoneMessageText)){
                            context.showConfirmDialog(ableOrder.view.ableServicePhoneMessageText, true, new ComCallBack<String>() {
                                @Override
                                public boolean onComBackForResult(boolean isOk, String str) {
                                    // Jumps happen only when the user confirms and a jump value is
                                    // set. 去购买 starts the chat-time purchase and 去设置 opens shop
                                    // settings; any other value does nothing.
                                    if(isOk&&!TextUtils.isEmpty(ableOrder.view.ableServicePhoneMessageJump)){
                                        if("去购买".equals(ableOrder.view.ableServicePhoneMessageJump)){
                                            // 打开沟通次数的购买流程；
                                            gotoBuyChatTime(ableOrder.orderNo);
                                        }else if("去设置".equals(ableOrder.view.ableServicePhoneMessageJump)){
                                            // 打开商铺设置页面；
                                            ARouter.getInstance().build("/daren/DRShopSettings_activity").navigation();
                                        }
                                    }
                                    return false;
                                }
                            },"确定","取消");
                        }
                    }
                });
            }
        }else{
            phoneLabelView.setText("");
        }
        // The holder wraps the whole header so the fields below can be set by view id.
        BaseViewHolder holder = new BaseViewHolder(headerView);
        headerView.findViewById(R.id.serviceContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the service detail page by service id with gotoComment set to true.
                ARouter.getInstance().build("/daren/ServiceDetail_activity").withString("id",ableOrder.ableService.id).withBoolean("gotoComment",true).navigation();
            }
        });
        holder.setText(R.id.name,ableOrder.ableService.serviceName);
        holder.setText(R.id.servicePrice,ableOrder.ableService.servicePrice+"元");
        holder.setText(R.id.ownerName,""+ableOrder.ableService.nickName);
        TextView distanceView = holder.getView(R.id.distance);
        if(ableOrder.ableService==null){
            distanceView.setVisibility(View.INVISIBLE);
        }else{
            distanceView.setVisibility(View.VISIBLE);
            LocationAndMapUtil.showLocationDistanceWithFormat(ableOrder.ableService.locality,distanceView);
        }
        if(ableOrder.ableService.storeScore!=null){
            // The score is rounded to one decimal, half up, e.g. 4.25 becomes "4.3"; with no score
            // the view is hidden.
            holder.setText(R.id.score,""+ableOrder.ableService.storeScore.setScale(1, BigDecimal.ROUND_HALF_UP));
            holder.setGone(R.id.score,false);
        }else{
            holder.setGone(R.id.score,true);
        }
        holder.setText(R.id.consultCount,ableOrder.ableService.howManyAsk+"人咨询");
        // The static helper fills the service form and on-call price views from the service.
        ServiceGoodBaseInfo.isOnCallPriceAbleOnInfoPage(ableOrder.ableService,holder.findView(R.id.serviceForm),holder.findView(R.id.onCallPrice));
        if(TextUtils.isEmpty(ableOrder.ableService.useHonor)){
            holder.setGone(R.id.useHonor,true);
        }else{
            holder.setGone(R.id.useHonor,false);
        }
        holder.setText(R.id.useHonor,ableOrder.ableService.useHonor);
        // The comment count comes from howManyScore, e.g. 12 becomes "12个评论".
        holder.setText(R.id.recentlyCount,String.format("%s个评论",""+ableOrder.ableService.howManyScore));
        SelfHeightGridView gridView = holder.getView(R.id.gridView);
        initLabels(ableOrder.ableService,gridView);
    }
    void initLabels(ServiceGoodBaseInfo goodInfo,SelfHeightGridView gridView){
        try {
            // Any exception while building the label adapter is printed, and the grid is left
            // unchanged.
            gridView.setAdapter(new DRLabelShowListAdapter(ServiceGoodBaseInfo.getUseLabelItems(goodInfo)));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 服务置顶操作；
     */
    public void topService(ServiceGoodBaseInfo serviceGoodBaseInfo){
        // The service id string is parsed to a Long and sent with the flag true to change the
        // order's service.
        getDarenViewModel().changeService(chatGroup,ableOrder.orderNo, Long.parseLong(serviceGoodBaseInfo.id),true).observe(context, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The refresh is dispatched before the returned text, if any, is sent as a chat
                // message.
                chatHandlerVewModel.dispatchOpt(refreshData);
                if(!TextUtils.isEmpty(s)){
                    ChatRecord record = ChatManager.createTextMsg(s,getSessionInfo().id);
                    ChatManager.getInstanceWithInit().sendMsg(record);
                }
            }
        });
    }
}
