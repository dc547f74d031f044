/*
 * Exposes as final fields the 49 identified views of the fragment_myclass_sinfo_persion layout:
 * text entries with icons, value rows, three image slots each with an add icon, and back and next
 * buttons. Instances come from the static inflate and bind methods, which pass that layout id to
 * ViewDataBinding. A subclass fills every field through the protected constructor, so each field
 * is set once and never reassigned.
 */
package com.ixrerio.moduleedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.easyview.EasyImageView;
import com.github.easyview.EasyTextView;
import com.ixrerio.moduleedu.R;

public abstract class FragmentMyclassSinfoPersionBinding extends ViewDataBinding {

  /**
   * back and next are EasyTextView instances; the Impl subclass reads them from slots 48 and 49.
   */
  @NonNull
  public final EasyTextView back;

  /**
   * birthday, gender, marry, political, education and locationArea share one shape: a TextView
   * value (not an EditText), an ImageView icon and a LinearLayout item field.
   */
  @NonNull
  public final TextView birthday;

  @NonNull
  public final ImageView birthdayIcon;

  @NonNull
  public final LinearLayout birthdayItem;

  /**
   * eSignatureUrl pairs an EasyImageView with an add ImageView, a LinearLayout item and a tips
   * TextView. The two upload slots below repeat this image, add icon and tips pattern.
   */
  @NonNull
  public final EasyImageView eSignatureUrl;

  @NonNull
  public final ImageView eSignatureUrlAdd;

  @NonNull
  public final LinearLayout eSignatureUrlItem;

  @NonNull
  public final TextView eSignatureUrlTips;

  @NonNull
  public final TextView education;

  @NonNull
  public final ImageView educationIcon;

  @NonNull
  public final LinearLayout educationItem;

  /**
   * email, hometown, idCard, name, nation, phone, workJob and workUnit are EditText entries with
   * only an icon field beside them and no LinearLayout item field.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final LinearLayout genderItem;

  /**
   * Among the image slots, only the graduate slot has both an item row field and an extra demo
   * EasyImageView next to the selectable one.
   */
  @NonNull
  public final LinearLayout graduatePhotoItem;

  @NonNull
  public final TextView graduatePhotoTips;

  @NonNull
  public final EditText hometown;

  @NonNull
  public final ImageView hometownIcon;

  @NonNull
  public final EditText idCard;

  @NonNull
  public final ImageView idCardIcon;

  @NonNull
  public final TextView locationArea;

  @NonNull
  public final ImageView locationAreaIcon;

  @NonNull
  public final LinearLayout locationAreaItem;

  @NonNull
  public final TextView marry;

  @NonNull
  public final ImageView marryIcon;

  @NonNull
  public final LinearLayout marryItem;

  @NonNull
  public final EditText name;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final EditText nation;

  @NonNull
  public final ImageView nationIcon;

  @NonNull
  public final EasyTextView next;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView political;

  @NonNull
  public final ImageView politicalIcon;

  @NonNull
  public final LinearLayout politicalItem;

  @NonNull
  public final EasyImageView selectGraduatePhoto;

  @NonNull
  public final ImageView selectGraduatePhotoAdd;

  @NonNull
  public final EasyImageView selectGraduatePhotoDemo;

  /**
   * The student upload slot has its image, add icon and tips fields but no item row field.
   */
  @NonNull
  public final EasyImageView selectStudentUploadPhoto;

  @NonNull
  public final ImageView selectStudentUploadPhotoAdd;

  @NonNull
  public final TextView studentUploadPhotoTips;

  /**
   * toggleTab is a plain ImageView. Like every field here, its type must match the view in the
   * layout, or the subclass constructor's cast throws ClassCastException.
   */
  @NonNull
  public final ImageView toggleTab;

  @NonNull
  public final EditText workJob;

  @NonNull
  public final ImageView workJobIcon;

  @NonNull
  public final EditText workUnit;

  @NonNull
  public final ImageView workUnitIcon;

  /**
   * Arguments are sorted by field name, matching the field list. Many neighbours share a type,
   * such as the ImageView icons, so passing two of them in swapped positions would still compile;
   * each view must land in exactly its named position.
   */
  protected FragmentMyclassSinfoPersionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EasyTextView back, TextView birthday, ImageView birthdayIcon,
      LinearLayout birthdayItem, EasyImageView eSignatureUrl, ImageView eSignatureUrlAdd,
      LinearLayout eSignatureUrlItem, TextView eSignatureUrlTips, TextView education,
      ImageView educationIcon, LinearLayout educationItem, EditText email, ImageView emailIcon,
      TextView gender, ImageView genderIcon, LinearLayout genderItem,
      LinearLayout graduatePhotoItem, TextView graduatePhotoTips, EditText hometown,
      ImageView hometownIcon, EditText idCard, ImageView idCardIcon, TextView locationArea,
      ImageView locationAreaIcon, LinearLayout locationAreaItem, TextView marry,
      ImageView marryIcon, LinearLayout marryItem, EditText name, ImageView nameIcon,
      EditText nation, ImageView nationIcon, EasyTextView next, EditText phone, ImageView phoneIcon,
      TextView political, ImageView politicalIcon, LinearLayout politicalItem,
      EasyImageView selectGraduatePhoto, ImageView selectGraduatePhotoAdd,
      EasyImageView selectGraduatePhotoDemo, EasyImageView selectStudentUploadPhoto,
      ImageView selectStudentUploadPhotoAdd, TextView studentUploadPhotoTips, ImageView toggleTab,
      EditText workJob, ImageView workJobIcon, EditText workUnit, ImageView workUnitIcon) {
    // _localFieldCount passes straight through; the Impl subclass gives 0 because nothing in the
    // layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.birthday = birthday;
    this.birthdayIcon = birthdayIcon;
    this.birthdayItem = birthdayItem;
    this.eSignatureUrl = eSignatureUrl;
    this.eSignatureUrlAdd = eSignatureUrlAdd;
    this.eSignatureUrlItem = eSignatureUrlItem;
    this.eSignatureUrlTips = eSignatureUrlTips;
    this.education = education;
    this.educationIcon = educationIcon;
    this.educationItem = educationItem;
    this.email = email;
    this.emailIcon = emailIcon;
    this.gender = gender;
    this.genderIcon = genderIcon;
    this.genderItem = genderItem;
    this.graduatePhotoItem = graduatePhotoItem;
    this.graduatePhotoTips = graduatePhotoTips;
    this.hometown = hometown;
    this.hometownIcon = hometownIcon;
    this.idCard = idCard;
    this.idCardIcon = idCardIcon;
    this.locationArea = locationArea;
    this.locationAreaIcon = locationAreaIcon;
    this.locationAreaItem = locationAreaItem;
    this.marry = marry;
    this.marryIcon = marryIcon;
    this.marryItem = marryItem;
    this.name = name;
    this.nameIcon = nameIcon;
    this.nation = nation;
    this.nationIcon = nationIcon;
    this.next = next;
    this.phone = phone;
    this.phoneIcon = phoneIcon;
    this.political = political;
    this.politicalIcon = politicalIcon;
    this.politicalItem = politicalItem;
    this.selectGraduatePhoto = selectGraduatePhoto;
    this.selectGraduatePhotoAdd = selectGraduatePhotoAdd;
    this.selectGraduatePhotoDemo = selectGraduatePhotoDemo;
    this.selectStudentUploadPhoto = selectStudentUploadPhoto;
    this.selectStudentUploadPhotoAdd = selectStudentUploadPhotoAdd;
    this.studentUploadPhotoTips = studentUploadPhotoTips;
    this.toggleTab = toggleTab;
    this.workJob = workJob;
    this.workJobIcon = workJobIcon;
    this.workUnit = workUnit;
    this.workUnitIcon = workUnitIcon;
  }

  @NonNull
  public static FragmentMyclassSinfoPersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the deprecated overload called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyclassSinfoPersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Names R.layout.fragment_myclass_sinfo_persion. With attachToRoot true the new root is added
    // to root, and the binding is still returned.
    return ViewDataBinding.<FragmentMyclassSinfoPersionBinding>inflateInternal(inflater, R.layout.fragment_myclass_sinfo_persion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyclassSinfoPersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Example: inflate(inflater) becomes inflate(inflater, defaultComponent), then inflateInternal
    // with a null parent and false. The root is left detached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyclassSinfoPersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent also means no parent layout params are applied to the inflated root.
    return ViewDataBinding.<FragmentMyclassSinfoPersionBinding>inflateInternal(inflater, R.layout.fragment_myclass_sinfo_persion, null, false, component);
  }

  public static FragmentMyclassSinfoPersionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default component as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyclassSinfoPersionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup for this layout id yielding a
    // FragmentMyclassSinfoPersionBinding.
    return (FragmentMyclassSinfoPersionBinding)bind(component, view, R.layout.fragment_myclass_sinfo_persion);
  }
}
