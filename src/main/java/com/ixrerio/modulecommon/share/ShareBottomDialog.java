/*
 * Bottom-sheet dialog that lets the user pick a share target for a ShareData. showDialog packs the
 * data and a bottom gravity into the fragment arguments, onCreate reads the data back, and
 * initView wires the buttons. A target button dismisses the dialog, stamps the chosen
 * SharePlatform onto the shared ShareData, and hands it to the Application, cast to
 * ShareLayerUtil, which performs the share. Every outcome, including a thrown exception, reaches
 * UserViewModel.shareLog as a ShareResult.
 */
package com.ixrerio.modulecommon.share;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.user.UserViewModel;
import com.ixrerio.modulecommon.util.ToastUtils;

public class ShareBottomDialog extends BaseDialogFragment {

    /**
     * The data and gravity travel in the arguments bundle, so a recreated fragment can restore
     * them in onCreate; the callback is set only on this instance.
     */
    public static void showDialog(FragmentActivity activity, ComCallBack<String> comCallBack, ShareData shareData){
        ShareBottomDialog shareDialog = new ShareBottomDialog();
        shareDialog.setComCallBack(comCallBack);
        Bundle bundle = new Bundle();
        bundle.putParcelable("shareData",shareData);
        bundle.putInt("gravity", Gravity.BOTTOM);/*底部*/
        shareDialog.setArguments(bundle);
        shareDialog.show(activity.getSupportFragmentManager(),"ShareBottomDialog");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_share_bottom;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one written in showDialog; the click handlers below later mutate
        // this same object.
        shareData = getBuildBygetArguments().getParcelable("shareData");
    }

    /**
     * Both share buttons use this object; its platform field is overwritten on each click before
     * the data leaves the dialog.
     */
    ShareData shareData;

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before sharing, so the fragment may already be detached;
                // in that case a toast asks the user to share again and nothing is logged.
                dismiss();
                if(getActivity()==null){
                    ToastUtils.showToast("请重新分享");
                    return;
                }
                shareData.platform = SharePlatform.WX;
                // A ClassCastException, raised when the Application does not implement
                // ShareLayerUtil, lands in the catch block, as does any error from gotoShare; the
                // catch block logs a failed result with code -1.
                try {
                    ((ShareLayerUtil)getActivity().getApplication()).gotoShare(getActivity(),shareData, new ComCallBack<ShareResult>() {
                        @Override
                        public boolean onComBackForResult(boolean isOk, ShareResult backResult) {
                            // Logged regardless of isOk.
                            UserViewModel.getInstance().shareLog(shareData,backResult);
                            return false;
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // getInstance always builds a success result, so setResult must overwrite it
                    // with the failure and the exception message.
                    ShareResult shareResult = ShareResult.getInstance(getActivity(), shareData);
                    shareResult.setResult(false,-1,"调用分享失败"+e.getMessage());
                    UserViewModel.getInstance().shareLog(shareData,shareResult);
                }
            }
        });
        findViewById(R.id.wxCircle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The activity is captured once so that the callback and the catch block below
                // post to the same activity through runOnUiThread, whichever thread the share
                // result arrives on.
                FragmentActivity tmpAc = getActivity();
                if(tmpAc==null){
                    ToastUtils.showToast("请重新分享");
                    return;
                }
                shareData.platform = SharePlatform.WX_CIRCLE;
                try {
                    ((ShareLayerUtil)tmpAc.getApplication()).gotoShare(tmpAc,shareData, new ComCallBack<ShareResult>() {
                        @Override
                        public boolean onComBackForResult(boolean isOk, ShareResult backResult) {

                            tmpAc.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    UserViewModel.getInstance().shareLog(shareData,backResult);
                                }
                            });
                            return false;
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    ShareResult shareResult = ShareResult.getInstance(getActivity(), shareData);
                    shareResult.setResult(false,-1,"调用分享失败"+e.getMessage());
                    tmpAc.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UserViewModel.getInstance().shareLog(shareData,shareResult);
                        }
                    });
                }
            }
        });
    }
}
