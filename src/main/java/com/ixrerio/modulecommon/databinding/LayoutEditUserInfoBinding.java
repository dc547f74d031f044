/*
 * Holds typed references to the views of the layout_edit_user_info layout, so callers reach each
 * view through a field instead of looking it up by id. Either inflate overload inflates the layout
 * and hands its root to bind. bind finds every required child view in a fixed order and passes
 * them all to the private constructor; it can also be called on a root inflated elsewhere. All
 * view fields are final and set once, so a binding never changes after bind returns. If any
 * required view is absent, bind throws and names the first missing id rather than returning a
 * partial binding.
 */
package com.ixrerio.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.jaygoo.widget.RangeSeekBar;
import com.ixrerio.modulecommon.R;

/**
 * Implements ViewBinding so generic code can ask for getRoot without knowing this concrete type.
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class LayoutEditUserInfoBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts it to LinearLayout, so a root of any other type
   * makes bind fail with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ageItem;

  @NonNull
  public final RangeSeekBar ageSeekBar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout avatarItem;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final LinearLayout birthdayItem;

  @NonNull
  public final TextView career;

  @NonNull
  public final LinearLayout careerItem;

  /**
   * Holds the very same object as rootView: bind takes it from the root itself rather than
   * searching for it among the children.
   */
  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final TextView edu;

  @NonNull
  public final LinearLayout eduItem;

  @NonNull
  public final TextView erirTest;

  @NonNull
  public final TextView gender;

  @NonNull
  public final LinearLayout genderItem;

  @NonNull
  public final TextView height;

  @NonNull
  public final LinearLayout heightItem;

  @NonNull
  public final LinearLayout industry;

  @NonNull
  public final TextView inputCount;

  @NonNull
  public final LinearLayout interest;

  @NonNull
  public final TextView interestInfo;

  @NonNull
  public final ImageView layout1;

  @NonNull
  public final TextView nation;

  @NonNull
  public final LinearLayout nationItem;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout nicknameItem;

  @NonNull
  public final LinearLayout post;

  @NonNull
  public final TextView postInfo;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final LinearLayout qrcodeItem;

  @NonNull
  public final TextView remark;

  @NonNull
  public final LinearLayout remarkItem;

  @NonNull
  public final TextView salary;

  @NonNull
  public final LinearLayout salaryItem;

  @NonNull
  public final TextView school;

  @NonNull
  public final LinearLayout schoolItem;

  /**
   * RoundTextView comes from the com.flyco.roundview library. The lookup in bind is typed, so a
   * view with this id but of another class fails at the assignment instead of being stored.
   */
  @NonNull
  public final RoundTextView submit;

  /**
   * The only EditText among these fields; every other text-bearing field is a plain TextView or
   * the RoundTextView submit.
   */
  @NonNull
  public final EditText targetDesc;

  @NonNull
  public final LinearLayout targetDescItem;

  /**
   * Its resource id is written tim_allow_type; bind maps the four underscore ids onto these
   * camel-case fields.
   */
  @NonNull
  public final LinearLayout timAllowType;

  @NonNull
  public final TextView timAllowTypeTxt;

  @NonNull
  public final LinearLayout timMsgSet;

  @NonNull
  public final ImageView timMsgSetImg;

  @NonNull
  public final TextView tradeInfo;

  @NonNull
  public final TextView weight;

  @NonNull
  public final LinearLayout weightItem;

  /**
   * Only stores each argument in its field and does no lookup or checking of its own. bind must
   * therefore have verified every view as non-null before calling it, and must pass them in
   * exactly this parameter order.
   */
  private LayoutEditUserInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ageItem,
                                    @NonNull RangeSeekBar ageSeekBar, @NonNull ImageView avatar,
                                    @NonNull LinearLayout avatarItem, @NonNull TextView birthday,
                                    @NonNull LinearLayout birthdayItem, @NonNull TextView career,
                                    @NonNull LinearLayout careerItem, @NonNull LinearLayout dialogContent,
                                    @NonNull TextView edu, @NonNull LinearLayout eduItem,
                                    @NonNull TextView erirTest, @NonNull TextView gender,
                                    @NonNull LinearLayout genderItem, @NonNull TextView height,
                                    @NonNull LinearLayout heightItem, @NonNull LinearLayout industry,
                                    @NonNull TextView inputCount, @NonNull LinearLayout interest,
                                    @NonNull TextView interestInfo, @NonNull ImageView layout1,
                                    @NonNull TextView nation, @NonNull LinearLayout nationItem,
                                    @NonNull NestedScrollView nestedScrollView, @NonNull TextView nickname,
                                    @NonNull LinearLayout nicknameItem, @NonNull LinearLayout post,
                                    @NonNull TextView postInfo, @NonNull ImageView qrcode,
                                    @NonNull LinearLayout qrcodeItem, @NonNull TextView remark,
                                    @NonNull LinearLayout remarkItem, @NonNull TextView salary,
                                    @NonNull LinearLayout salaryItem, @NonNull TextView school,
                                    @NonNull LinearLayout schoolItem, @NonNull RoundTextView submit,
                                    @NonNull EditText targetDesc, @NonNull LinearLayout targetDescItem,
                                    @NonNull LinearLayout timAllowType, @NonNull TextView timAllowTypeTxt,
                                    @NonNull LinearLayout timMsgSet, @NonNull ImageView timMsgSetImg,
                                    @NonNull TextView tradeInfo, @NonNull TextView weight,
                                    @NonNull LinearLayout weightItem) {
    this.rootView = rootView;
    this.ageItem = ageItem;
    this.ageSeekBar = ageSeekBar;
    this.avatar = avatar;
    this.avatarItem = avatarItem;
    this.birthday = birthday;
    this.birthdayItem = birthdayItem;
    this.career = career;
    this.careerItem = careerItem;
    this.dialogContent = dialogContent;
    this.edu = edu;
    this.eduItem = eduItem;
    this.erirTest = erirTest;
    this.gender = gender;
    this.genderItem = genderItem;
    this.height = height;
    this.heightItem = heightItem;
    this.industry = industry;
    this.inputCount = inputCount;
    this.interest = interest;
    this.interestInfo = interestInfo;
    this.layout1 = layout1;
    this.nation = nation;
    this.nationItem = nationItem;
    this.nestedScrollView = nestedScrollView;
    this.nickname = nickname;
    this.nicknameItem = nicknameItem;
    this.post = post;
    this.postInfo = postInfo;
    this.qrcode = qrcode;
    this.qrcodeItem = qrcodeItem;
    this.remark = remark;
    this.remarkItem = remarkItem;
    this.salary = salary;
    this.salaryItem = salaryItem;
    this.school = school;
    this.schoolItem = schoolItem;
    this.submit = submit;
    this.targetDesc = targetDesc;
    this.targetDescItem = targetDescItem;
    this.timAllowType = timAllowType;
    this.timAllowTypeTxt = timAllowTypeTxt;
    this.timMsgSet = timMsgSet;
    this.timMsgSetImg = timMsgSetImg;
    this.tradeInfo = tradeInfo;
    this.weight = weight;
    this.weightItem = weightItem;
  }

  /**
   * Returns the root stored at construction. The LinearLayout return type lets callers use it
   * without a cast, and it is the same object exposed as dialogContent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attachment. The root then gets no layout parameters
   * from a parent, and the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static LayoutEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false, since
   * attaching calls addView on it directly.
   */
  @NonNull
  public static LayoutEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout parameters suited to that parent, but always with
    // attach set to false so that this method, not the inflater, decides whether to add the view.
    // With attach true the inflater would return the parent instead of the layout root, and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_edit_user_info, parent, false);
    // Attaches after inflation but before bind. If a required view is missing, the exception is
    // thrown with the unusable root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root here, so the same id checks apply whether the caller inflates
    // through this class or elsewhere.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in field order and builds the binding only when all
   * are present. Example: if avatar and edu are both absent, the search stops at avatar, so the
   * exception names avatar and edu is never checked. Nothing is inflated here, so this can wrap a
   * view that other code inflated.
   */
  @NonNull
  public static LayoutEditUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below with a
    // single break, while success leaves through the return at the block's end. Control reaches
    // the code after the block only on a miss.
    missingId: {
      // id is assigned before each search so that, when the break happens, it still holds the id
      // of the view that was just not found.
      id = R.id.ageItem;
      // findChildViewById searches only below rootView and returns null when nothing matches. Its
      // result type follows the variable, so a view of another class under this id throws
      // ClassCastException here rather than yielding null.
      LinearLayout ageItem = ViewBindings.findChildViewById(rootView, id);
      if (ageItem == null) {
        break missingId;
      }

      id = R.id.ageSeekBar;
      RangeSeekBar ageSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ageSeekBar == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarItem;
      LinearLayout avatarItem = ViewBindings.findChildViewById(rootView, id);
      if (avatarItem == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthdayItem;
      LinearLayout birthdayItem = ViewBindings.findChildViewById(rootView, id);
      if (birthdayItem == null) {
        break missingId;
      }

      id = R.id.career;
      TextView career = ViewBindings.findChildViewById(rootView, id);
      if (career == null) {
        break missingId;
      }

      id = R.id.careerItem;
      LinearLayout careerItem = ViewBindings.findChildViewById(rootView, id);
      if (careerItem == null) {
        break missingId;
      }

      // The root is not looked up, because the child search never matches rootView itself; it is
      // cast directly instead. The cast sits between the careerItem and edu checks, so a root that
      // is not a LinearLayout fails with ClassCastException only after the eight lookups before it
      // have succeeded.
      LinearLayout dialogContent = (LinearLayout) rootView;

      id = R.id.edu;
      TextView edu = ViewBindings.findChildViewById(rootView, id);
      if (edu == null) {
        break missingId;
      }

      id = R.id.eduItem;
      LinearLayout eduItem = ViewBindings.findChildViewById(rootView, id);
      if (eduItem == null) {
        break missingId;
      }

      id = R.id.erirTest;
      TextView erirTest = ViewBindings.findChildViewById(rootView, id);
      if (erirTest == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.genderItem;
      LinearLayout genderItem = ViewBindings.findChildViewById(rootView, id);
      if (genderItem == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.heightItem;
      LinearLayout heightItem = ViewBindings.findChildViewById(rootView, id);
      if (heightItem == null) {
        break missingId;
      }

      id = R.id.industry;
      LinearLayout industry = ViewBindings.findChildViewById(rootView, id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.inputCount;
      TextView inputCount = ViewBindings.findChildViewById(rootView, id);
      if (inputCount == null) {
        break missingId;
      }

      id = R.id.interest;
      LinearLayout interest = ViewBindings.findChildViewById(rootView, id);
      if (interest == null) {
        break missingId;
      }

      id = R.id.interestInfo;
      TextView interestInfo = ViewBindings.findChildViewById(rootView, id);
      if (interestInfo == null) {
        break missingId;
      }

      id = R.id.layout1;
      ImageView layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.nation;
      TextView nation = ViewBindings.findChildViewById(rootView, id);
      if (nation == null) {
        break missingId;
      }

      id = R.id.nationItem;
      LinearLayout nationItem = ViewBindings.findChildViewById(rootView, id);
      if (nationItem == null) {
        break missingId;
      }

      // The scroll container is searched among the children like any other view, so it has to sit
      // below the root rather than be the root.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nicknameItem;
      LinearLayout nicknameItem = ViewBindings.findChildViewById(rootView, id);
      if (nicknameItem == null) {
        break missingId;
      }

      id = R.id.post;
      LinearLayout post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.postInfo;
      TextView postInfo = ViewBindings.findChildViewById(rootView, id);
      if (postInfo == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.qrcodeItem;
      LinearLayout qrcodeItem = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeItem == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkItem;
      LinearLayout remarkItem = ViewBindings.findChildViewById(rootView, id);
      if (remarkItem == null) {
        break missingId;
      }

      id = R.id.salary;
      TextView salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.salaryItem;
      LinearLayout salaryItem = ViewBindings.findChildViewById(rootView, id);
      if (salaryItem == null) {
        break missingId;
      }

      id = R.id.school;
      TextView school = ViewBindings.findChildViewById(rootView, id);
      if (school == null) {
        break missingId;
      }

      id = R.id.schoolItem;
      LinearLayout schoolItem = ViewBindings.findChildViewById(rootView, id);
      if (schoolItem == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.targetDesc;
      EditText targetDesc = ViewBindings.findChildViewById(rootView, id);
      if (targetDesc == null) {
        break missingId;
      }

      id = R.id.targetDescItem;
      LinearLayout targetDescItem = ViewBindings.findChildViewById(rootView, id);
      if (targetDescItem == null) {
        break missingId;
      }

      // From here on the resource ids use underscores while the fields use camel case. The id
      // constant, not the field name, decides what is searched.
      id = R.id.tim_allow_type;
      LinearLayout timAllowType = ViewBindings.findChildViewById(rootView, id);
      if (timAllowType == null) {
        break missingId;
      }

      id = R.id.tim_allow_type_txt;
      TextView timAllowTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timAllowTypeTxt == null) {
        break missingId;
      }

      id = R.id.tim_msg_set;
      LinearLayout timMsgSet = ViewBindings.findChildViewById(rootView, id);
      if (timMsgSet == null) {
        break missingId;
      }

      id = R.id.tim_msg_set_img;
      ImageView timMsgSetImg = ViewBindings.findChildViewById(rootView, id);
      if (timMsgSetImg == null) {
        break missingId;
      }

      id = R.id.tradeInfo;
      TextView tradeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tradeInfo == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weightItem;
      LinearLayout weightItem = ViewBindings.findChildViewById(rootView, id);
      if (weightItem == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is cast again for the rootView
      // argument and passed a second time as dialogContent, so both fields refer to one view.
      return new LayoutEditUserInfoBinding((LinearLayout) rootView, ageItem, ageSeekBar, avatar,
          avatarItem, birthday, birthdayItem, career, careerItem, dialogContent, edu, eduItem,
          erirTest, gender, genderItem, height, heightItem, industry, inputCount, interest,
          interestInfo, layout1, nation, nationItem, nestedScrollView, nickname, nicknameItem,
          post, postInfo, qrcode, qrcodeItem, remark, remarkItem, salary, salaryItem, school,
          schoolItem, submit, targetDesc, targetDescItem, timAllowType, timAllowTypeTxt, timMsgSet,
          timMsgSetImg, tradeInfo, weight, weightItem);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into the
    // package-qualified resource name for the message. The local variable can reuse the name
    // missingId because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException makes a missing view fail at bind time, instead of yielding a binding
    // whose non-null fields are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
