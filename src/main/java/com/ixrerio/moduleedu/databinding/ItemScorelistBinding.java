/*
 * Wraps the item_scorelist layout in typed fields: a LinearLayout root holding an EasyTextView
 * course name, score TextViews with EasyTextView status labels, and five outline rows. Each
 * outline row n, from 1 to 5, has a score TextView, a status EasyTextView, a FrameLayout bound
 * from its own container id and a tip TextView. The inflate methods inflate the layout and pass
 * its root to bind. bind resolves all thirty child ids in a fixed order and either returns a
 * binding holding every view or throws on the first one missing.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyTextView;
import com.ixrerio.moduleedu.R;

public final class ItemScorelistBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as a LinearLayout after the cast there and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyTextView courseName;

  /**
   * Exam, learning, praxis and work each pair a TextView score with an EasyTextView status field;
   * totalScore is the only score view with no status partner.
   */
  @NonNull
  public final TextView examScore;

  @NonNull
  public final EasyTextView examStatus;

  @NonNull
  public final TextView learningScore;

  @NonNull
  public final EasyTextView learningStatus;

  /**
   * Outline rows 1 to 5 repeat one pattern: a score TextView, a status EasyTextView and a
   * FrameLayout looked up from the matching _status_container id, all three required.
   */
  @NonNull
  public final TextView outlineScore1;

  @NonNull
  public final EasyTextView outlineScore1Status;

  @NonNull
  public final FrameLayout outlineScore1StatusContainer;

  @NonNull
  public final TextView outlineScore2;

  @NonNull
  public final EasyTextView outlineScore2Status;

  @NonNull
  public final FrameLayout outlineScore2StatusContainer;

  @NonNull
  public final TextView outlineScore3;

  @NonNull
  public final EasyTextView outlineScore3Status;

  @NonNull
  public final FrameLayout outlineScore3StatusContainer;

  @NonNull
  public final TextView outlineScore4;

  @NonNull
  public final EasyTextView outlineScore4Status;

  @NonNull
  public final FrameLayout outlineScore4StatusContainer;

  @NonNull
  public final TextView outlineScore5;

  @NonNull
  public final EasyTextView outlineScore5Status;

  @NonNull
  public final FrameLayout outlineScore5StatusContainer;

  /**
   * The five tip fields are resolved after all five outline score rows rather than interleaved
   * with them, which matches the lookup order in bind.
   */
  @NonNull
  public final TextView outlineTip1;

  @NonNull
  public final TextView outlineTip2;

  @NonNull
  public final TextView outlineTip3;

  @NonNull
  public final TextView outlineTip4;

  @NonNull
  public final TextView outlineTip5;

  @NonNull
  public final TextView praxisScore;

  @NonNull
  public final EasyTextView praxisScoreStatus;

  @NonNull
  public final TextView totalScore;

  @NonNull
  public final TextView workScore;

  @NonNull
  public final EasyTextView workStatus;

  /**
   * Takes every child already resolved by bind. Because the constructor is private and bind only
   * calls it after all thirty null checks pass, every field of an instance is non-null.
   */
  private ItemScorelistBinding(@NonNull LinearLayout rootView,
      @NonNull EasyTextView courseName, @NonNull TextView examScore,
      @NonNull EasyTextView examStatus, @NonNull TextView learningScore,
      @NonNull EasyTextView learningStatus, @NonNull TextView outlineScore1,
      @NonNull EasyTextView outlineScore1Status, @NonNull FrameLayout outlineScore1StatusContainer,
      @NonNull TextView outlineScore2, @NonNull EasyTextView outlineScore2Status,
      @NonNull FrameLayout outlineScore2StatusContainer, @NonNull TextView outlineScore3,
      @NonNull EasyTextView outlineScore3Status, @NonNull FrameLayout outlineScore3StatusContainer,
      @NonNull TextView outlineScore4, @NonNull EasyTextView outlineScore4Status,
      @NonNull FrameLayout outlineScore4StatusContainer, @NonNull TextView outlineScore5,
      @NonNull EasyTextView outlineScore5Status, @NonNull FrameLayout outlineScore5StatusContainer,
      @NonNull TextView outlineTip1, @NonNull TextView outlineTip2, @NonNull TextView outlineTip3,
      @NonNull TextView outlineTip4, @NonNull TextView outlineTip5, @NonNull TextView praxisScore,
      @NonNull EasyTextView praxisScoreStatus, @NonNull TextView totalScore,
      @NonNull TextView workScore, @NonNull EasyTextView workStatus) {
    this.rootView = rootView;
    this.courseName = courseName;
    this.examScore = examScore;
    this.examStatus = examStatus;
    this.learningScore = learningScore;
    this.learningStatus = learningStatus;
    this.outlineScore1 = outlineScore1;
    this.outlineScore1Status = outlineScore1Status;
    this.outlineScore1StatusContainer = outlineScore1StatusContainer;
    this.outlineScore2 = outlineScore2;
    this.outlineScore2Status = outlineScore2Status;
    this.outlineScore2StatusContainer = outlineScore2StatusContainer;
    this.outlineScore3 = outlineScore3;
    this.outlineScore3Status = outlineScore3Status;
    this.outlineScore3StatusContainer = outlineScore3StatusContainer;
    this.outlineScore4 = outlineScore4;
    this.outlineScore4Status = outlineScore4Status;
    this.outlineScore4StatusContainer = outlineScore4StatusContainer;
    this.outlineScore5 = outlineScore5;
    this.outlineScore5Status = outlineScore5Status;
    this.outlineScore5StatusContainer = outlineScore5StatusContainer;
    this.outlineTip1 = outlineTip1;
    this.outlineTip2 = outlineTip2;
    this.outlineTip3 = outlineTip3;
    this.outlineTip4 = outlineTip4;
    this.outlineTip5 = outlineTip5;
    this.praxisScore = praxisScore;
    this.praxisScoreStatus = praxisScoreStatus;
    this.totalScore = totalScore;
    this.workScore = workScore;
    this.workStatus = workStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScorelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScorelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater even when attach is false, so the root's layout params
    // are built for that parent. Attaching is then done by addView only if asked. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_scorelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if the layout lacks a required id the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemScorelistBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // The labeled block gives one exit for every failed lookup: a break skips the constructor call
    // and lands on the error code after the block.
    missingId: {
      // course_name is checked first, so if several ids are absent the message names only the
      // earliest in this order, never all of them.
      id = R.id.course_name;
      EasyTextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.exam_score;
      TextView examScore = ViewBindings.findChildViewById(rootView, id);
      if (examScore == null) {
        break missingId;
      }

      id = R.id.exam_status;
      EasyTextView examStatus = ViewBindings.findChildViewById(rootView, id);
      if (examStatus == null) {
        break missingId;
      }

      id = R.id.learning_score;
      TextView learningScore = ViewBindings.findChildViewById(rootView, id);
      if (learningScore == null) {
        break missingId;
      }

      id = R.id.learning_status;
      EasyTextView learningStatus = ViewBindings.findChildViewById(rootView, id);
      if (learningStatus == null) {
        break missingId;
      }

      // Outline rows are resolved row by row, score then status then container, before any tip is
      // looked up.
      id = R.id.outline_score1;
      TextView outlineScore1 = ViewBindings.findChildViewById(rootView, id);
      if (outlineScore1 == null) {
        break missingId;
      }

      id = R.id.outline_score1_status;
      EasyTextView outlineScore1Status = ViewBindings.findChildViewById(rootView, id);
      if (outlineScore1Status == null) {
        break missingId;
      }

      // The container id is separate from the status id, so both must exist in the layout for the
      // row to bind.
      id = R.id.outline_score1_status_container;
      FrameLayout outlineScore1StatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (outlineScore1StatusContainer == null) {
        break missingId;
      }

      id = R.id.outline_score2;
      TextView outlineScore2 = ViewBindings.findChildViewById(rootView, id);
      if (outlineScore2 == null) {
        break missingId;
      }

      id = R.id.outline_score2_status;
      EasyTextView outlineScore2Status = ViewBindings.findChildViewById(rootView, id);
      if (outlineScore2Status == null) {
        break missingId;
      }

      id = R.id.outline_score2_status_container;
      FrameLayout outlineScore2StatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (outlineScore2StatusContainer == null) {
        break missingId;
      }

      id = R.id.outline_score3;
      TextView outlineScore3 = ViewBindings.findChildViewById(rootView, id);
      if (outlineScore3 == null) {
        break missingId;
      }

      id = R.id.outline_score3_status;
      EasyTextView outlineScore3Status = ViewBindings.findChildViewById(rootView, id);
      if (outlineScore3Status == null) {
        break missingId;
      }

      id = R.id.outline_score3_status_container;
      FrameLayout outlineScore3StatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (outlineScore3StatusContainer == null) {
        break missingId;
      }

      id = R.id.outline_score4;
      TextView outlineScore4 = ViewBindings.findChildViewById(rootView, id);
      if (outlineScore4 == null) {
        break missingId;
      }

      id = R.id.outline_score4_status;
      EasyTextView outlineScore4Status = ViewBindings.findChildViewById(rootView, id);
      if (outlineScore4Status == null) {
        break missingId;
      }

      id = R.id.outline_score4_status_container;
      FrameLayout outlineScore4StatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (outlineScore4StatusContainer == null) {
        break missingId;
      }

      id = R.id.outline_score5;
      TextView outlineScore5 = ViewBindings.findChildViewById(rootView, id);
      if (outlineScore5 == null) {
        break missingId;
      }

      id = R.id.outline_score5_status;
      EasyTextView outlineScore5Status = ViewBindings.findChildViewById(rootView, id);
      if (outlineScore5Status == null) {
        break missingId;
      }

      id = R.id.outline_score5_status_container;
      FrameLayout outlineScore5StatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (outlineScore5StatusContainer == null) {
        break missingId;
      }

      // Tips 1 to 5 are looked up after the fifth outline container, so a missing tip is only
      // reported once all outline rows were found.
      id = R.id.outline_tip1;
      TextView outlineTip1 = ViewBindings.findChildViewById(rootView, id);
      if (outlineTip1 == null) {
        break missingId;
      }

      id = R.id.outline_tip2;
      TextView outlineTip2 = ViewBindings.findChildViewById(rootView, id);
      if (outlineTip2 == null) {
        break missingId;
      }

      id = R.id.outline_tip3;
      TextView outlineTip3 = ViewBindings.findChildViewById(rootView, id);
      if (outlineTip3 == null) {
        break missingId;
      }

      id = R.id.outline_tip4;
      TextView outlineTip4 = ViewBindings.findChildViewById(rootView, id);
      if (outlineTip4 == null) {
        break missingId;
      }

      id = R.id.outline_tip5;
      TextView outlineTip5 = ViewBindings.findChildViewById(rootView, id);
      if (outlineTip5 == null) {
        break missingId;
      }

      // These two ids are camelCase while the ids around them are snake_case. Renaming ids in the
      // layout must keep the R.id names used here in step.
      id = R.id.praxisScore;
      TextView praxisScore = ViewBindings.findChildViewById(rootView, id);
      if (praxisScore == null) {
        break missingId;
      }

      id = R.id.praxisScoreStatus;
      EasyTextView praxisScoreStatus = ViewBindings.findChildViewById(rootView, id);
      if (praxisScoreStatus == null) {
        break missingId;
      }

      // total_score has no status lookup, unlike the other score views.
      id = R.id.total_score;
      TextView totalScore = ViewBindings.findChildViewById(rootView, id);
      if (totalScore == null) {
        break missingId;
      }

      id = R.id.work_score;
      TextView workScore = ViewBindings.findChildViewById(rootView, id);
      if (workScore == null) {
        break missingId;
      }

      // work_status is the last lookup; getting past it means all thirty views were found.
      id = R.id.work_status;
      EasyTextView workStatus = ViewBindings.findChildViewById(rootView, id);
      if (workStatus == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two views of the same
      // type, such as two TextViews, would still compile but put the wrong view in a field.
      return new ItemScorelistBinding((LinearLayout) rootView, courseName, examScore, examStatus,
          learningScore, learningStatus, outlineScore1, outlineScore1Status,
          outlineScore1StatusContainer, outlineScore2, outlineScore2Status,
          outlineScore2StatusContainer, outlineScore3, outlineScore3Status,
          outlineScore3StatusContainer, outlineScore4, outlineScore4Status,
          outlineScore4StatusContainer, outlineScore5, outlineScore5Status,
          outlineScore5StatusContainer, outlineTip1, outlineTip2, outlineTip3, outlineTip4,
          outlineTip5, praxisScore, praxisScoreStatus, totalScore, workScore, workStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a layout
    // lacking only outline_tip3 yields a message ending in id/outline_tip3.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers handling this case must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
