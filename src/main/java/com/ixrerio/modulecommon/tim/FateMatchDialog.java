/*
 * A dialog fragment that presents a MatchResult with two circular avatars, a description and an
 * optional submit button. showDialog stores the message, a centered gravity and the result in the
 * fragment arguments, and onCreate reads them back. initView then wires the buttons and decides
 * whether submit is visible, and onStart fills in the avatars and text. Submit reports true plus
 * the button's text to the ComCallBack and closes the dialog, while cancel only closes it.
 */
package com.ixrerio.modulecommon.tim;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.chat.model.MatchResult;
import com.ixrerio.modulecommon.dialog.BaseDialogFragment;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.textspan.NewFitTextSpanUtil;
import com.ixrerio.modulecommon.util.textspan.TextSpanItem;
import com.ixrerio.modulecommon.util.textspan.TextSpanItemType;
import com.ixrerio.modulecommon.util.textspan.TextViewSpanSet;

import java.util.ArrayList;
import java.util.List;

public class FateMatchDialog extends BaseDialogFragment implements View.OnClickListener {
    ImageView avatar_p;
    ImageView avatar_q;
    /**
     * Restored from the arguments in onCreate; initView and onStart dereference it, so showDialog
     * must be given a non-null result.
     */
    MatchResult result;
    String msg;
    TextView resultDesc;
    public static void showDialog(FragmentActivity activity, ComCallBack<String> comCallBack, MatchResult result,String msg) {
        FateMatchDialog dialog = new FateMatchDialog();
        dialog.setComCallBack(comCallBack);
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        bundle.putInt("gravity", Gravity.CENTER);
        // The result is stored with a ComUtil helper instead of as a Parcelable, and onCreate
        // reads it back with the matching getter under the same result key.
        ComUtil.saveDataToArgsWithOutParcelable(bundle,"result",result);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "FateMatchDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getBuildBygetArguments();
        if (bundle != null) {
            result = ComUtil.getDataFromArgsOutParcelable(bundle,"result",MatchResult.class);
            msg = bundle.getString("msg");
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_fatematch;
    }

    @Override
    protected void initView() {
        findViewById(R.id.submit).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        resultDesc = (TextView) findViewById(R.id.resultDesc);
        avatar_p = (ImageView) findViewById(R.id.avatar_p);
        avatar_q = (ImageView) findViewById(R.id.avatar_q);
        // An empty or missing msg keeps the submit text defined in the layout.
        if (!TextUtils.isEmpty(msg)) {
            ((TextView) findViewById(R.id.submit)).setText(msg);
        }
        // A successful match hides submit and leaves only cancel.
        if(result.isMatchSuccess()){
            findViewById(R.id.submit).setVisibility(View.GONE);
        }else{
            findViewById(R.id.submit).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the avatars and text are reloaded each time the dialog becomes
        // visible again.
        ComUtil.showImgCircle(getContext(),result.fAvatar, avatar_p);
        ComUtil.showImgCircle(getContext(),result.tAvatar, avatar_q);
        TextView resultDesc = (TextView) findViewById(R.id.resultDesc);
        // The HTML description is used when present; otherwise the plain matchDesc is shown with
        // the phrase 潜在的难题 highlighted in bold in the button_enble color.
        if(!TextUtils.isEmpty(result.matchHtmlDesc)) {
            resultDesc.setText(Html.fromHtml(result.matchHtmlDesc));
        }else{
            List<TextSpanItem> highLightItems = new ArrayList<>();
            highLightItems.add(new TextSpanItem(TextSpanItemType.CommonMatch.name(), "潜在的难题", 0, false, null, true, getResources().getColor(R.color.button_enble), Typeface.BOLD, null));
            NewFitTextSpanUtil.fitTextView(
                    getContext()
                    , new TextViewSpanSet(resultDesc
                            , getClass().getSimpleName()
                            , result.matchDesc
                            , highLightItems
                            , null
                            , null));
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            TextView tv = (TextView) v;
            if (comCallBack != null) {
                // Passes the submit button's current text, which is msg when one was given.
                comCallBack.onComBackForResult(true, ComUtil.getText(tv));
            }
            dismiss();
        } else if (v.getId() == R.id.cancel) {
            dismiss();
        }
    }
}
