/*
 * Binds a list of job intentions in two row kinds. Type 1 rows are section headers that show the
 * intention's nature, and type 2 and any other non-zero type are detail rows with salary, post,
 * description, view count, progress and a tag text. Type 0 rows bind nothing. The owner flag
 * passed to the constructor hides the progress and refresh controls for viewers other than the
 * owner.
 */
package com.ixrerio.modulejob;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrerio.modulecommon.resume.ResumeViewModel;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulejob.model.IntentionsView;

import java.util.List;

public class JobIntentionsPreviewAdapter extends BaseMultiItemQuickAdapter<IntentionsView, BaseViewHolder> {

  /**
   * Replaced by the constructor argument. When it is false, the detail binding hides progress and
   * refresh after everything else is set.
   */
  boolean owner = true;
  public JobIntentionsPreviewAdapter(List<IntentionsView> data, boolean _own) {
    super(data);
    // Only types 1 and 2 get layouts here.
    addItemType(1, R.layout.item_job_intention_preview_plate);
    addItemType(2, R.layout.item_job_intention_preview);
    owner = _own;
    // Registered so that taps on the refresh, edit and progress areas reach the adapter's
    // child-click listener instead of the row click.
    addChildClickViewIds(R.id.refreshRank, R.id.edit,R.id.progressContainer);
  }

  @Override
  protected void convert(BaseViewHolder helper, IntentionsView item) {
    if (item.type == 0) {
      return;
    } else if (item.type == 1) {
      ResumeJobIntention intention = item.data;
      helper.setText(R.id.plateName, intention.nature);
    } else {
      // Any type other than 0 and 1 goes through the detail overload below.
      convert(helper, item.data);
    }
  }


  void convert(BaseViewHolder helper, ResumeJobIntention item) {
    if (item != null) {
      // An exception from building the salary label is printed and swallowed, and the salary view
      // keeps the text it already had from a recycled row.
      try {
        if (!TextUtils.isEmpty(item.salaryTime)) {
          helper.setText(R.id.salary, ResumeViewModel.getJobSalaryLabel(item));
        } else {
          helper.setText(R.id.salary, "");
        }
      } catch (Exception e) {
        e.printStackTrace();
      }

      helper.setText(R.id.post, ResumeJobIntention.getPostLabel(item, false));
      helper.setText(R.id.desc, item.intentionDesc);
      // Hidden when empty so an empty description leaves no blank line.
      if (TextUtils.isEmpty(item.intentionDesc)) {
        helper.setGone(R.id.desc, true);
      }else{
        helper.setGone(R.id.desc, false);
      }

      // A null page view count is shown as 0, giving "浏览：0".
      helper.setText(R.id.browseLabel, "浏览：" + (item.pageViews == null ? 0 : item.pageViews.intValue()));

      ProgressBar progressBar = helper.getView(R.id.progressBar);
      if(item.progress != null){
        // Values of 100 or more are capped at 100 and hide the container. For example, 120 fills
        // the bar and hides it, 40 shows it at 40, and null shows it at 0.
        if (item.progress >= 100) {
          progressBar.setProgress(100);
          helper.setGone(R.id.progressContainer,true);
        }else{
          progressBar.setProgress(item.progress);
          helper.setGone(R.id.progressContainer,false);
        }

      }else{
        progressBar.setProgress(0);
        helper.setGone(R.id.progressContainer,false);
      }


      TextView tagText = helper.getView(R.id.tagText);
      if (!TextUtils.isEmpty(item.tagText)) {
        // The tag text is parsed as HTML, so markup in it is rendered instead of shown as text.
        tagText.setText(Html.fromHtml(item.tagText));
      } else {
        tagText.setText("");
      }

      // Runs last so that, for non-owners, it overrides the progress visibility chosen above.
      if (!owner) {
        helper.setGone(R.id.progressContainer, true);
        helper.setGone(R.id.refreshRank, true);
      }
    }
  }
}
