/*
 * Shows a bottom dialog with a QR code built from a content string, and lets the user save it to
 * the gallery or share it. showDialog passes the content through fragment arguments, and onCreate
 * reads it back. initView then draws the QR code with a logo into a file and displays that file.
 * Only the latest QR file path is kept in MMKVUtils storage, and the older recorded files are
 * deleted whenever a new one is created.
 */
package com.ixrerio.modulecommon.spread;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.HWQRUtil;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.share.ShareLayerUtil;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashSet;
import java.util.Set;

public class SpreadCourseQRCodeDialog extends BaseDialogFragment implements View.OnClickListener {

    private String qrContent="";

    /**
     * This is the intended entry point: the content travels in the arguments so that onCreate can
     * read it, including after the fragment is recreated.
     */
    public static void showDialog(FragmentActivity activity,String qrContent){
      SpreadCourseQRCodeDialog dialog=new SpreadCourseQRCodeDialog();
      Bundle bundle=new Bundle();
      bundle.putString("qrContent",qrContent);
      dialog.setArguments(bundle);
      dialog.show(activity.getSupportFragmentManager(),"SpreadCourseQRCodeDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are null when the dialog is not created through showDialog; qrContent then
        // keeps its field default.
        Bundle bundle=getBuildBygetArguments();
        if(bundle!=null){
            qrContent=bundle.getString("qrContent");
        }
        setGravity(Gravity.BOTTOM);
    }

    ImageView qrCode;
    /**
     * Null until the first initView; once set, later initView calls reuse the same file and
     * neither delete nor re-record it.
     */
    File qrCodeFile=null;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_spread_course_qrcode;
    }

    @Override
    protected void initView() {
        findViewById(R.id.save).setOnClickListener(this);
        findViewById(R.id.share).setOnClickListener(this);
        ComUtil.taggleSubmitBtnEnable(mActivity,(TextView) findViewById(R.id.save),true);
        ComUtil.taggleSubmitBtnEnable(mActivity,(TextView) findViewById(R.id.share),true);
        qrCode=(ImageView) findViewById(R.id.qrcode);
        Bitmap logo=BitmapFactory.decodeResource(getContext().getResources(),R.drawable.spread_course_logo);
        if(qrCodeFile==null){
            // The file name is spreadCourse_ followed by the current milliseconds, so each dialog
            // instance writes its own file.
            qrCodeFile= ComUtil.getSaveFile(getContext(),"","spreadCourse_"+System.currentTimeMillis()+".jpg");
            saveFilePath(qrCodeFile);
        }
        // The bitmap is written to the file first because the ImageView loads it from that file's
        // Uri on the next line.
        HWQRUtil.createQRcodeBitmap(qrContent,800,800,logo,qrCodeFile.getPath());
        qrCode.setImageURI(Uri.fromFile(qrCodeFile));
        findViewById(R.id.dismiss).setOnClickListener(this);
    }

    /**
     * 删除之前保存的二维码文件，只记录当前这个
     * */
    public void saveFilePath(File file){
        if(file==null){
            return;
        }
        // Null when nothing has been recorded yet.
        Set<String> fileSet= MMKVUtils.getSet(getContext(),"spreadCourse_qrcode_file");
        if(fileSet!=null){
            for (String filePath : fileSet){
                // Deletion results are ignored, so a recorded file that is already gone is simply
                // skipped.
                new File(filePath).delete();
            }
        }
        // A fresh set replaces the old one, so only the current file path stays recorded.
        fileSet=new HashSet<>();
        fileSet.add(file.getPath());
        MMKVUtils.putSet(getContext(),"spreadCourse_qrcode_file",fileSet);
    }

    @Override
    public void onClick(View v) {
       int vId=v.getId();
       if(vId==R.id.save){
           try {
               // Copies the generated file into a new image Uri; any failure, including a missing
               // file, ends in the failure toast.
               Uri qrCodeImgUri = ComUtil.createImageUri(getContext(), "推课二维码" + System.currentTimeMillis());
               ComUtil.saveFileToUri(getContext(),qrCodeImgUri,new FileInputStream(qrCodeFile));
               ToastUtils.showToast("已保存到系统相册！");
           }catch (Exception e){
               e.printStackTrace();
               ToastUtils.showToast("保存失败！");
           }
       }else if(vId==R.id.dismiss){
           dismiss();
        }else if(vId==R.id.share){
           try{
           // Share failures are only printed; no toast is shown.
           Uri qrCodeImgUri = ComUtil.getUriBySaveFile(mActivity,qrCodeFile);
           ShareLayerUtil.shareImgBySys(mActivity,String.format("%s课程推广",ComUtil.getAppName(mActivity)),qrCodeImgUri);
           }catch (Exception e){
               e.printStackTrace();
           }
       }
    }
}
