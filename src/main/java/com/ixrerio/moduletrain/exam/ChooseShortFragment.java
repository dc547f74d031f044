/*
 * Collects a short answer as either typed text or an uploaded image, and returns it as plain text
 * or as HTML. newFragment stores the prior answer and an htmlMode flag in the arguments.
 * onViewCreated reads htmlMode and runs initView, which wires the click handlers and seeds
 * inputAnswer from the converted prior answer. It then observes inputAnswer, so the upload
 * callback, the delete button and the seeding all change the screen through that one observer.
 * getAnSwerIds reads from whichever container is currently visible.
 */
package com.ixrerio.moduletrain.exam;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.databinding.FragmentExamQuestionShortBinding;
import com.ixrerio.modulecommon.upload.UploadTask;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelperAndUpload;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ChooseShortFragment extends BaseFragment<FragmentExamQuestionShortBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exam_question_short;
    }


    public  static ChooseShortFragment newFragment(String questionTitle, String studentAnswer,boolean htmlMode){
        ChooseShortFragment page= new ChooseShortFragment();
        Bundle bundle=new Bundle();
        bundle.putString("questionTitle",questionTitle);
        bundle.putString("studentAnswer",studentAnswer);
        bundle.putBoolean("htmlMode",htmlMode);

        page.setArguments(bundle);
        return page;
    }
    /**
     * Read once in onViewCreated; it decides whether getAnSwerIds wraps the answer in HTML.
     */
    boolean htmlMode;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        htmlMode=getBuildBygetArguments().getBoolean("htmlMode",false);

        initView();
        // The observer is added after initView has seeded the value; LiveData delivers the current
        // value once the view lifecycle is active, so the prior answer still shows.
        inputAnswer.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // An empty answer shows the text container but leaves any typed text in place.
                if(!TextUtils.isEmpty(s)){
                    // A URL that ComUtil recognizes as an image or video switches to the image
                    // view; clearing the text keeps stale text from reappearing later.
                    if(ComUtil.isVideoUri(s)|| ComUtil.isImgUri(s)){
                        mBinding.imgContainer.setVisibility(View.VISIBLE);
                        mBinding.textContainer.setVisibility(View.GONE);
                        mBinding.text.setText("");
                        ComUtil.showImage(ChooseShortFragment.this, s, mBinding.img);
                        return ;
                    }else{
                        // Otherwise the string is tried as a bitmap; a null result falls through
                        // to plain-text display.
                        Bitmap bitmap = ComUtil.stringToBitmap(s);
                        if (bitmap != null) {
                            mBinding.imgContainer.setVisibility(View.VISIBLE);
                            mBinding.textContainer.setVisibility(View.GONE);
                            mBinding.text.setText("");
                            mBinding.img.setImageBitmap(bitmap);
                            return ;
                        }
                    }

                    // Neither a media URL nor a decodable bitmap, so the value is shown as text.
                    mBinding.imgContainer.setVisibility(View.GONE);
                    mBinding.textContainer.setVisibility(View.VISIBLE);
                    mBinding.text.setText(s);
                }else{
                    mBinding.imgContainer.setVisibility(View.GONE);
                    mBinding.textContainer.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Holds the current image or text answer; each change is rendered by the observer in
     * onViewCreated.
     */
    MutableLiveData<String>  inputAnswer=new MutableLiveData<>("");

    public void initView() {

        mBinding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Previews the current answer value, opening at index 0.
                PictureSelectorHelper.getInstance().previewImgsByList(getActivity(),inputAnswer.getValue(),0);

            }
        });
        mBinding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting an empty value makes the observer hide the image and show the text
                // container.
                inputAnswer.setValue("");

            }
        });

       mBinding.toSelectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelectorHelperAndUpload.getInstance().selectAndUpload((BaseActivity) getActivity(), new ComCallBack<UploadTask>() {
                    @Override
                    public boolean onComBackForResult(boolean isOk, UploadTask backResult) {
                        // Only a non-empty remoteUrl replaces the answer; the observer then shows
                        // it as an image if ComUtil recognizes the URL.
                        if(!TextUtils.isEmpty(backResult.remoteUrl)){

                            inputAnswer.setValue(backResult.remoteUrl);
                        }
                        return false;
                    }
                });
            }
        });


       String studentAnswer=getBuildBygetArguments().getString("studentAnswer");

        // Runs before the observer is registered, so the converted value becomes the initial state
        // it receives.
        inputAnswer.setValue(convertStudentAnswer(studentAnswer));
    }

    /***
     * 学生作答的,可能是图片,可能是<p>图片</>,可能是纯粹图片
     */
    public String convertStudentAnswer(String studentAnswer) {
        // A null or empty prior answer becomes "", which the observer shows as the empty text
        // state.
        if(TextUtils.isEmpty(studentAnswer))return "";

        // Any parse exception is swallowed, and the raw input is returned below.
        try {
            Document document= Jsoup.parseBodyFragment(studentAnswer);
            if(null!=document){
                Elements elements = document.getElementsByTag("p");
                if (elements != null && !elements.isEmpty()) {


                    // Images are looked for only when at least one p tag exists; the first img src
                    // wins, e.g. <p><img src="a.png"/></p> gives a.png.
                    Elements images = document.getElementsByTag("img");
                    if(null!=images&& !images.isEmpty()) {

                        for(Element element:images) {
                            String firstUrl=element.attr("src");
                            return firstUrl;
                        }

                    }else if (elements != null && !elements.isEmpty()) {
                        // With no img, the first paragraph's text is returned, e.g. <p>hi</p>
                        // gives hi.
                        for(Element element:elements) {
                            return element.text();
                        }
                    }
                }
            }

        }catch (Exception e){

        }
        // Input without any p tag, such as a bare URL, comes back unchanged.
        return studentAnswer;



    }

    public String getAnSwerIds(){

        // The visible container decides which source holds the answer: the text view or
        // inputAnswer.
        if(mBinding.textContainer.getVisibility()==View.VISIBLE){
            // Empty text yields an empty answer in both modes.
            if(TextUtils.isEmpty(ComUtil.getText(mBinding.text))){return "";
            }else{
                // In HTML mode the text is escaped and wrapped, e.g. a<b becomes <p>a&lt;b</p>.
                if(htmlMode)return String.format("<p>%s</p>",TextUtils.htmlEncode(ComUtil.getText(mBinding.text)));
                return ComUtil.getText(mBinding.text);

            }
        }else{
            if(TextUtils.isEmpty(inputAnswer.getValue())){
                return "";
            }else{
                // The URL is wrapped as <p><img src="x.png"/></p>, which convertStudentAnswer
                // turns back into x.png.
                if(htmlMode)return String.format("<p><img src=\"%s\"/></p>",inputAnswer.getValue());
                return inputAnswer.getValue();
            }

        }

    }
}
