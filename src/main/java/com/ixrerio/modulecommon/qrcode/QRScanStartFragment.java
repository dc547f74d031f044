/*
 * Shows the start screen of a scan flow: a title, a tip text and a button that starts scanning.
 * newInstance packs the title, the tip and a JSON object of tip-click options into the arguments.
 * onCreate reads them back, parsing the options into a Gson JsonObject, and onCreateView binds
 * them to the layout views and wires the listeners. Tapping the tip dials the options' phone value
 * when their clickType matches a fixed label. Tapping the scan button hands off to HWQRUtil with
 * the hosting activity.
 */
package com.ixrerio.modulecommon.qrcode;

import android.graphics.Bitmap;
import android.media.Image;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSONObject;
import com.google.gson.JsonObject;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.HWQRUtil;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;

import java.nio.IntBuffer;

public class QRScanStartFragment extends Fragment implements  View.OnClickListener {

    private String scanTitleLabel;
    private String scanTipLabel;
    TextView gotoScan;

    TextView scanTitle;
    TextView scanTip;
    JsonObject tipClickParams;

    public QRScanStartFragment() {
    }


    /**
     * Returns an empty Bundle instead of null when no arguments were set, so the reads below never
     * see a null bundle.
     */
    public Bundle getBuildBygetArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        return bundle;
    }


    /**
     * tipClickParams must be non-null, because its JSON text is taken unconditionally.
     */
    public static QRScanStartFragment newInstance(String scanTitle, String scanTips, JSONObject tipClickParams) {
        QRScanStartFragment fragment = new QRScanStartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("scanTitle", scanTitle);
        bundle.putString("scanTips", scanTips);
        // The fastjson object travels as a string and is re-parsed into a Gson object in onCreate.
        bundle.putString("tipClickParams", tipClickParams.toJSONString());
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getBuildBygetArguments() != null) {
            scanTitleLabel = getBuildBygetArguments().getString("scanTitle");
            scanTipLabel = getBuildBygetArguments().getString("scanTips");
        }
        // If the stored text is missing or fails to parse, the exception is only logged.
        // tipClickParams then stays null and tapping the tip does nothing.
        try {
            tipClickParams = GsonUtils.parseObject(getBuildBygetArguments().getString("tipClickParams"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View rootView = inflater.inflate(R.layout.fragment_qr_scan_start, container, false);
        initView(rootView);
        gotoScan = rootView.findViewById(R.id.gotoScan);
        gotoScan.setOnClickListener(this);
        ComUtil.taggleSubmitBtnEnable(getActivity(), gotoScan, true);
        scanTitle = rootView.findViewById(R.id.scanTitle);
        scanTip = rootView.findViewById(R.id.scanTip);
        scanTip.setText(scanTipLabel);
        scanTitle.setText(scanTitleLabel);
        scanTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the one clickType label is handled; any other value, or a missing key,
                // leaves the tap without effect.
                if (tipClickParams != null) {
                    String clickType = GsonUtils.getStringFromJsonObject(tipClickParams, "clickType");
                    if ("拨打电话".equals(clickType)) {
                        ComUtil.callPhone(getActivity(), GsonUtils.getStringFromJsonObject(tipClickParams, "phone"));
                    }
                }
            }
        });
        // stopScan shares this fragment's listener, but onClick acts only on the gotoScan id.
        rootView.findViewById(R.id.stopScan).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        initfinderView(false);
    }


    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Copies plane 0 as one packed 32-bit int per pixel, row after row, into an ARGB_8888 bitmap.
     * For a 4 x 3 image it reads 12 ints. The plane must hold at least w*h ints with no row
     * padding, or the reads run past the buffer or misalign rows.
     */
    public static Bitmap image2Bitmap(Image image, int rotation) {
        int w = image.getWidth(), h = image.getHeight();
        IntBuffer buffer = image.getPlanes()[0].getBuffer().asIntBuffer().asReadOnlyBuffer();
        int[] rgb = new int[w * h];
        for (int i = 0; i < rgb.length; i++) {
            rgb[i] = buffer.get();
        }
        Bitmap colorBmp = Bitmap.createBitmap(rgb, w, h, Bitmap.Config.ARGB_8888);
        return colorBmp;
    }


    View scanRectView = null;

    void initView(View rootView) {
        scanRectView = rootView.findViewById(R.id.scanRect);

    }


    void initfinderView(boolean scanStart) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.gotoScan) {
            // The cast requires the hosting activity to be a BaseActivity.
            HWQRUtil.startScanBitmapWithCheckPermission((BaseActivity) getActivity());
        }
    }
}
