/*
 * Contract for the object that performs a share, plus static helpers around it. ShareBottomDialog
 * casts the Application to this interface and calls gotoShare once the user picks a platform,
 * expecting the outcome through the ComCallBack. The static methods launch the system share
 * chooser for text or images, shrink bitmaps towards a byte limit, and build a default
 * app-promotion ShareData that goes through showShareDialog into the bottom dialog.
 */
package com.ixrerio.modulecommon.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.util.ComUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public interface ShareLayerUtil {

    /**
     * Implementations receive a ShareData whose platform the dialog has already set; the dialog's
     * catch block handles anything thrown here.
     */
    void gotoShare(Activity activity, ShareData shareData, ComCallBack<ShareResult> comCallBack);

    /**
     * 系统分享文本
     */
    static void shareTextBySys(Activity act, String title,String text){
        //系统分享（分享文本）
        //创建分享的Intent
        Intent intent = new Intent();
        //设置分享行为
        intent.setAction(Intent.ACTION_SEND);
        //设置分享内容的类型 分享文本用 text/plain
        intent.setType("text/plain");
        //添加分享内容
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // 创建分享的Dialog,不要忘记第二个参数是提示的语句
        Intent shareIntent = Intent.createChooser(intent, title);
        act.startActivity(shareIntent);
    }

    /**
     * 系统分享图片
     */
    static void shareImgBySys(Activity act, String title, Uri imgUri){
        //系统分享（分享图片）
        //创建分享的Intent
        Intent intent = new Intent();
        //设置分享行为
        intent.setAction(Intent.ACTION_SEND);
        //添加分享内容
        intent.putExtra(Intent.EXTRA_STREAM, imgUri);
        //设置分享内容的类型 分享图片用 image/*
        intent.setType("image/*");
        // 创建分享的Dialog,不要忘记第二个参数是提示的语句
        Intent shareIntent = Intent.createChooser(intent, title);
        act.startActivity(shareIntent);
    }

    /**
     * 系统分享多张图片
     */
    static void shareImgs(Activity act, String title, ArrayList<Uri> imgUris){
        //系统分享（分享多张图片）
        //创建分享的Intent
        Intent intent = new Intent();
        //设置分享行为
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        //添加分享内容
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imgUris);
        //设置分享内容的类型 分享图片用 image/*
        intent.setType("image/*");
        // 创建分享的Dialog,不要忘记第二个参数是提示的语句
        Intent shareIntent = Intent.createChooser(intent, title);
        act.startActivity(shareIntent);
    }

    /**
     * Tries steps in order until the bitmap's getByteCount fits limitByte. It returns the source
     * if it already fits. If the longer side is within impreciseMaxPix, it re-encodes the source
     * as JPEG. Otherwise it scales so the longer side equals impreciseMaxPix, returns that copy if
     * it fits, and else re-encodes the scaled copy. It returns null for null input, on any
     * exception, or when the last re-encode yields null.
     */
    static Bitmap getLimitByteBitmap(Bitmap source,int limitByte,int impreciseMaxPix){
        if(source==null){return null;}
        try{
            int byteCount  = source.getByteCount();
            if(byteCount<=limitByte){
                return source;//符合大小直接返回
            }

            int width  = source.getWidth();
            int height = source.getHeight();

            int maxValue = getMaxValue(width,height);

            //像素已在范围内，直接byte压缩
            if(maxValue<=impreciseMaxPix){
                // The quality is the byte ratio as a truncated percentage: a limit of 1,000,000
                // against 4,000,000 bytes gives 25.
                Bitmap bitmap = getCompressBitmap(source,(int)(100.0f*limitByte/byteCount));
                if(bitmap!=null){
                    return bitmap;
                }
            }

            // For example, a 2000x1000 source with impreciseMaxPix 1000 gives a rate of 0.5 and a
            // 1000x500 copy. When the source was already within range but the re-encode returned
            // null, the rate is at least 1.
            float rate = 1.0f*impreciseMaxPix/maxValue;

            //先进行像素调整
            Bitmap bitmap = Bitmap.createScaledBitmap(source, (int)(rate*width), (int)(rate*height), false);
            if(bitmap==null){
                return null;
            }
            byteCount = bitmap.getByteCount();
            if(byteCount<=limitByte){
                return bitmap;
            }
            //过度压缩，先控制像素，然后byte压缩
            Bitmap compressedBitmap = getCompressBitmap(bitmap,(int)(100.0f*limitByte/byteCount));
            if(compressedBitmap!=null){
                return compressedBitmap;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Round-trips the bitmap through an in-memory JPEG at the given quality and decodes it again,
     * so the result has JPEG artifacts and no alpha. It returns null on IOException; other runtime
     * errors propagate to the caller.
     */
    static Bitmap getCompressBitmap(Bitmap source,int percent){
        try{
            ByteArrayOutputStream baos = null;
            ByteArrayInputStream isBm = null;
            baos = new ByteArrayOutputStream();
            source.compress(Bitmap.CompressFormat.JPEG, percent, baos);
            byte[] bytes = baos.toByteArray();
            isBm = new ByteArrayInputStream(bytes);
            Bitmap bitmap = BitmapFactory.decodeStream(isBm);
            isBm.close();
            baos.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    static int getMaxValue(int w,int h){
        return w>h?w:h;
    }

    /**
     * 分享本应用
     */
    static void gotoShareApp(FragmentActivity act, ComCallBack<String> result){
        String title    = String.format("%s分享",ComUtil.getAppName(act));
        String content  = String.format("海量同学；迅增人脉，交流学习，匹配缘分；陪伴心灵，积极阳光，快乐有趣，年轻必玩的健康绿色APP：https://www.share-app.example/（%s，青春的家园）",ComUtil.getAppName(act));
        // A null bitmap makes newShareData fall back to the logo. The platform is left empty
        // because the dialog sets it when a button is clicked.
        ShareLayerUtil.showShareDialog(act,ShareData.newShareData(act,title,content,"https://www.share-app.example/",null,null,"","","",ShareData.SHARE_WEBPAGE) , result);
    }

    static void showShareDialog(FragmentActivity act,ShareData shareData, ComCallBack<String> result){
        ShareBottomDialog.showDialog(act,result,shareData);
    }
}
