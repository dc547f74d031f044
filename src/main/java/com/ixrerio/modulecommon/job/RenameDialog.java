/*
 * Shows a centered dialog that asks for a file name and returns, through the ComCallBack, a full
 * name built from the typed text, the current time in milliseconds and the type passed in.
 * showDialog stores the tip text and the type in the fragment arguments; initView reads them back
 * and limits the input with a character filter; onClick builds the name when submit is pressed.
 * Empty input shows a toast and keeps the dialog open.
 */
package com.ixrerio.modulecommon.job;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RenameDialog extends BaseDialogFragment implements View.OnClickListener {
    String mimeType;

    /**
     * The tip and type travel in the arguments Bundle, which a fragment keeps across recreation;
     * the callback is set directly on the instance.
     */
    public static void showDialog(FragmentActivity fragmentActivity, ComCallBack<String> comCallBack, String tips, String mimeType) {
        RenameDialog renameDialog = new RenameDialog();
        renameDialog.setComCallBack(comCallBack);
        Bundle bundle = new Bundle();

        bundle.putInt("gravity", Gravity.CENTER);
        bundle.putString("tips", tips);
        bundle.putString("mimeType", mimeType);
        renameDialog.setArguments(bundle);
        renameDialog.show(fragmentActivity.getSupportFragmentManager(), "RenameDialog");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_rename;
    }

    @Override
    protected void initView() {
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        ((TextView) findViewById(R.id.tips)).setText(getBuildBygetArguments().getString("tips"));
        ((EditText) findViewById(R.id.input)).setFilters(new InputFilter[]{new LetterNumberChineseFilter()});
         mimeType = getBuildBygetArguments().getString("mimeType");
    }

    /**
     * Returns an empty list when the input is blank; otherwise returns two entries, the typed name
     * with the millisecond timestamp appended and the stored type, so an input of report becomes
     * report followed by the digits of System.currentTimeMillis.
     */
    public List<String> getFileNameAndExt() {
        List<String> fileNameAndExt = new ArrayList<>();
        String inputStr = ComUtil.getText((TextView) findViewById(R.id.input));
        if (TextUtils.isEmpty(inputStr)) {
            ToastUtils.showToast("请输入文件名称");
            return fileNameAndExt;
        }
        fileNameAndExt.add(inputStr + System.currentTimeMillis());
        fileNameAndExt.add(mimeType);
        return fileNameAndExt;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            dismiss();
        } else if (v.getId() == R.id.submit) {
            List<String> fileNameAndExt = getFileNameAndExt();
            // A size of 2 means the input was not empty; with an empty list nothing is sent and
            // the dialog stays open.
            if (fileNameAndExt.size() == 2) {
                // A type that already starts with a dot is joined with no separator; otherwise a
                // dot is inserted, so pdf and .pdf both yield the name, the millis and then .pdf.
                if(fileNameAndExt.get(1).startsWith(".")) {
                    comCallBack.onComBackForResult(true, TextUtils.join("", fileNameAndExt));
                }else{
                    comCallBack.onComBackForResult(true, TextUtils.join(".", fileNameAndExt));
                }
                dismiss();
            }
        }
    }

}
