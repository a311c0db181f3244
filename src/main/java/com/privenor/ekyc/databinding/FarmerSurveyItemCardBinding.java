/*
 * Binds the farmer_survey_item_card layout to typed fields. inflate turns the layout resource into
 * a view tree and passes its root to bind. bind looks up every required child by id, in a fixed
 * order, and either builds a binding holding all of them or throws, naming the first one it could
 * not find. A binding only stores references to the views, so a change made through a field shows
 * up in the displayed card. Callers get the top view from getRoot and reach the children through
 * the public final fields.
 */
package com.privenor.ekyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privenor.ekyc.R;

/**
 * Instances come only from bind, since the constructor is private. Both inflate overloads end in
 * bind, so every path runs the same lookups and raises the same missing-view error.
 */
public final class FarmerSurveyItemCardBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and handed out by getRoot. bind casts it to
   * RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * None of the public fields can be null in a built binding, because bind throws before
   * construction if any lookup fails. Being final, they keep pointing at the views of the one tree
   * this binding was made from.
   */
  @NonNull
  public final LinearLayout llItemCard;

  @NonNull
  public final LinearLayout llSpinnerObj;

  @NonNull
  public final CheckBox myCheckBox;

  @NonNull
  public final RadioButton rbNoAuthorized;

  @NonNull
  public final RadioButton rbNoObjUnobj;

  @NonNull
  public final RadioButton rbYesAuthorized;

  @NonNull
  public final RadioButton rbYesObjUnobj;

  @NonNull
  public final RadioGroup rgAuthorized;

  @NonNull
  public final RadioGroup rgObjUnobj;

  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final Spinner spinnerObjUnobjVRO;

  @NonNull
  public final TextView tvAgency;

  @NonNull
  public final TextView tvBookingID;

  @NonNull
  public final TextView tvCropStatus;

  @NonNull
  public final TextView tvFarmerType;

  @NonNull
  public final TextView tvKHNO;

  @NonNull
  public final TextView tvMandal;

  @NonNull
  public final TextView tvPataRakam;

  @NonNull
  public final TextView tvPataYear;

  @NonNull
  public final TextView tvRBK;

  @NonNull
  public final TextView tvRevenue;

  @NonNull
  public final TextView tvServeyNo;

  @NonNull
  public final TextView tvVisthiranam;

  @NonNull
  public final TextView tvanubhavadarName;

  @NonNull
  public final TextView tvcropNature;

  @NonNull
  public final TextView tvfarmerAadhaarNo;

  @NonNull
  public final TextView tvfarmerFatherName;

  @NonNull
  public final TextView tvfarmerName;

  @NonNull
  public final TextView tvfarmingType;

  @NonNull
  public final TextView tvirrCategory;

  @NonNull
  public final TextView tvirrMethoddesc;

  @NonNull
  public final TextView tvpattadarFname;

  @NonNull
  public final TextView tvpattadarName;

  @NonNull
  public final TextView tvseedProduction;

  @NonNull
  public final TextView tvwaterSource;

  /**
   * Parameters are matched by position, and many share the TextView type, so this order must agree
   * with the call in bind. Swapping two arguments would still compile but would put the wrong view
   * behind a field.
   */
  private FarmerSurveyItemCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llItemCard, @NonNull LinearLayout llSpinnerObj, @NonNull CheckBox myCheckBox,
      @NonNull RadioButton rbNoAuthorized, @NonNull RadioButton rbNoObjUnobj,
      @NonNull RadioButton rbYesAuthorized, @NonNull RadioButton rbYesObjUnobj,
      @NonNull RadioGroup rgAuthorized, @NonNull RadioGroup rgObjUnobj,
      @NonNull RecyclerView rvReasons, @NonNull Spinner spinnerObjUnobjVRO,
      @NonNull TextView tvAgency, @NonNull TextView tvBookingID, @NonNull TextView tvCropStatus,
      @NonNull TextView tvFarmerType, @NonNull TextView tvKHNO, @NonNull TextView tvMandal,
      @NonNull TextView tvPataRakam, @NonNull TextView tvPataYear, @NonNull TextView tvRBK,
      @NonNull TextView tvRevenue, @NonNull TextView tvServeyNo, @NonNull TextView tvVisthiranam,
      @NonNull TextView tvanubhavadarName, @NonNull TextView tvcropNature,
      @NonNull TextView tvfarmerAadhaarNo, @NonNull TextView tvfarmerFatherName,
      @NonNull TextView tvfarmerName, @NonNull TextView tvfarmingType,
      @NonNull TextView tvirrCategory, @NonNull TextView tvirrMethoddesc,
      @NonNull TextView tvpattadarFname, @NonNull TextView tvpattadarName,
      @NonNull TextView tvseedProduction, @NonNull TextView tvwaterSource) {
    // These are plain assignments with no checks; the non-null guarantee comes from bind, which
    // tests every view before calling this.
    this.rootView = rootView;
    this.llItemCard = llItemCard;
    this.llSpinnerObj = llSpinnerObj;
    this.myCheckBox = myCheckBox;
    this.rbNoAuthorized = rbNoAuthorized;
    this.rbNoObjUnobj = rbNoObjUnobj;
    this.rbYesAuthorized = rbYesAuthorized;
    this.rbYesObjUnobj = rbYesObjUnobj;
    this.rgAuthorized = rgAuthorized;
    this.rgObjUnobj = rgObjUnobj;
    this.rvReasons = rvReasons;
    this.spinnerObjUnobjVRO = spinnerObjUnobjVRO;
    this.tvAgency = tvAgency;
    this.tvBookingID = tvBookingID;
    this.tvCropStatus = tvCropStatus;
    this.tvFarmerType = tvFarmerType;
    this.tvKHNO = tvKHNO;
    this.tvMandal = tvMandal;
    this.tvPataRakam = tvPataRakam;
    this.tvPataYear = tvPataYear;
    this.tvRBK = tvRBK;
    this.tvRevenue = tvRevenue;
    this.tvServeyNo = tvServeyNo;
    this.tvVisthiranam = tvVisthiranam;
    this.tvanubhavadarName = tvanubhavadarName;
    this.tvcropNature = tvcropNature;
    this.tvfarmerAadhaarNo = tvfarmerAadhaarNo;
    this.tvfarmerFatherName = tvfarmerFatherName;
    this.tvfarmerName = tvfarmerName;
    this.tvfarmingType = tvfarmingType;
    this.tvirrCategory = tvirrCategory;
    this.tvirrMethoddesc = tvirrMethoddesc;
    this.tvpattadarFname = tvpattadarFname;
    this.tvpattadarName = tvpattadarName;
    this.tvseedProduction = tvseedProduction;
    this.tvwaterSource = tvwaterSource;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FarmerSurveyItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not turned into layout
    // parameters, and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FarmerSurveyItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. The parent only supplies the root's layout parameters, and
    // attaching is done separately below. Inflating with attach set to true would return the
    // parent instead of the card, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.farmer_survey_item_card, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the card root whether or not it was attached.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id and returns a binding holding them all. It
   * throws rather than returning a partial result, so a caller never receives a binding with a
   * null field.
   */
  @NonNull
  public static FarmerSurveyItemCardBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still in "id".
    int id;
    // The labeled block lets each failed lookup jump straight past the return. The block's only
    // normal exit is that return, so the code after the block runs only after a break.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if llItemCard and
      // llSpinnerObj are found but myCheckBox is not, id is left as R.id.myCheckBox and the break
      // fires. None of the later views are looked up, so only the first missing view is ever
      // reported.
      id = R.id.llItemCard;
      LinearLayout llItemCard = ViewBindings.findChildViewById(rootView, id);
      if (llItemCard == null) {
        break missingId;
      }

      id = R.id.llSpinnerObj;
      LinearLayout llSpinnerObj = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerObj == null) {
        break missingId;
      }

      id = R.id.myCheckBox;
      CheckBox myCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (myCheckBox == null) {
        break missingId;
      }

      id = R.id.rb_no_Authorized;
      RadioButton rbNoAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (rbNoAuthorized == null) {
        break missingId;
      }

      id = R.id.rb_no_ObjUnobj;
      RadioButton rbNoObjUnobj = ViewBindings.findChildViewById(rootView, id);
      if (rbNoObjUnobj == null) {
        break missingId;
      }

      id = R.id.rb_yes_Authorized;
      RadioButton rbYesAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (rbYesAuthorized == null) {
        break missingId;
      }

      id = R.id.rb_yes_ObjUnobj;
      RadioButton rbYesObjUnobj = ViewBindings.findChildViewById(rootView, id);
      if (rbYesObjUnobj == null) {
        break missingId;
      }

      id = R.id.rg_Authorized;
      RadioGroup rgAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (rgAuthorized == null) {
        break missingId;
      }

      id = R.id.rg_ObjUnobj;
      RadioGroup rgObjUnobj = ViewBindings.findChildViewById(rootView, id);
      if (rgObjUnobj == null) {
        break missingId;
      }

      id = R.id.rvReasons;
      RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvReasons == null) {
        break missingId;
      }

      id = R.id.spinnerObjUnobjVRO;
      Spinner spinnerObjUnobjVRO = ViewBindings.findChildViewById(rootView, id);
      if (spinnerObjUnobjVRO == null) {
        break missingId;
      }

      id = R.id.tvAgency;
      TextView tvAgency = ViewBindings.findChildViewById(rootView, id);
      if (tvAgency == null) {
        break missingId;
      }

      id = R.id.tvBookingID;
      TextView tvBookingID = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingID == null) {
        break missingId;
      }

      id = R.id.tvCropStatus;
      TextView tvCropStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCropStatus == null) {
        break missingId;
      }

      id = R.id.tvFarmerType;
      TextView tvFarmerType = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerType == null) {
        break missingId;
      }

      id = R.id.tvKHNO;
      TextView tvKHNO = ViewBindings.findChildViewById(rootView, id);
      if (tvKHNO == null) {
        break missingId;
      }

      id = R.id.tvMandal;
      TextView tvMandal = ViewBindings.findChildViewById(rootView, id);
      if (tvMandal == null) {
        break missingId;
      }

      id = R.id.tvPataRakam;
      TextView tvPataRakam = ViewBindings.findChildViewById(rootView, id);
      if (tvPataRakam == null) {
        break missingId;
      }

      id = R.id.tvPataYear;
      TextView tvPataYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPataYear == null) {
        break missingId;
      }

      id = R.id.tvRBK;
      TextView tvRBK = ViewBindings.findChildViewById(rootView, id);
      if (tvRBK == null) {
        break missingId;
      }

      id = R.id.tvRevenue;
      TextView tvRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenue == null) {
        break missingId;
      }

      id = R.id.tvServeyNo;
      TextView tvServeyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvServeyNo == null) {
        break missingId;
      }

      id = R.id.tvVisthiranam;
      TextView tvVisthiranam = ViewBindings.findChildViewById(rootView, id);
      if (tvVisthiranam == null) {
        break missingId;
      }

      id = R.id.tvanubhavadarName;
      TextView tvanubhavadarName = ViewBindings.findChildViewById(rootView, id);
      if (tvanubhavadarName == null) {
        break missingId;
      }

      id = R.id.tvcropNature;
      TextView tvcropNature = ViewBindings.findChildViewById(rootView, id);
      if (tvcropNature == null) {
        break missingId;
      }

      id = R.id.tvfarmerAadhaarNo;
      TextView tvfarmerAadhaarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvfarmerAadhaarNo == null) {
        break missingId;
      }

      id = R.id.tvfarmerFatherName;
      TextView tvfarmerFatherName = ViewBindings.findChildViewById(rootView, id);
      if (tvfarmerFatherName == null) {
        break missingId;
      }

      id = R.id.tvfarmerName;
      TextView tvfarmerName = ViewBindings.findChildViewById(rootView, id);
      if (tvfarmerName == null) {
        break missingId;
      }

      id = R.id.tvfarmingType;
      TextView tvfarmingType = ViewBindings.findChildViewById(rootView, id);
      if (tvfarmingType == null) {
        break missingId;
      }

      id = R.id.tvirrCategory;
      TextView tvirrCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvirrCategory == null) {
        break missingId;
      }

      id = R.id.tvirrMethoddesc;
      TextView tvirrMethoddesc = ViewBindings.findChildViewById(rootView, id);
      if (tvirrMethoddesc == null) {
        break missingId;
      }

      id = R.id.tvpattadarFname;
      TextView tvpattadarFname = ViewBindings.findChildViewById(rootView, id);
      if (tvpattadarFname == null) {
        break missingId;
      }

      id = R.id.tvpattadarName;
      TextView tvpattadarName = ViewBindings.findChildViewById(rootView, id);
      if (tvpattadarName == null) {
        break missingId;
      }

      id = R.id.tvseedProduction;
      TextView tvseedProduction = ViewBindings.findChildViewById(rootView, id);
      if (tvseedProduction == null) {
        break missingId;
      }

      id = R.id.tvwaterSource;
      TextView tvwaterSource = ViewBindings.findChildViewById(rootView, id);
      if (tvwaterSource == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast to RelativeLayout comes last, so a
      // missing child is reported before a root of the wrong type could raise a
      // ClassCastException.
      return new FarmerSurveyItemCardBinding((RelativeLayout) rootView, llItemCard, llSpinnerObj,
          myCheckBox, rbNoAuthorized, rbNoObjUnobj, rbYesAuthorized, rbYesObjUnobj, rgAuthorized,
          rgObjUnobj, rvReasons, spinnerObjUnobjVRO, tvAgency, tvBookingID, tvCropStatus,
          tvFarmerType, tvKHNO, tvMandal, tvPataRakam, tvPataYear, tvRBK, tvRevenue, tvServeyNo,
          tvVisthiranam, tvanubhavadarName, tvcropNature, tvfarmerAadhaarNo, tvfarmerFatherName,
          tvfarmerName, tvfarmingType, tvirrCategory, tvirrMethoddesc, tvpattadarFname,
          tvpattadarName, tvseedProduction, tvwaterSource);
    }
    // id still holds the failed lookup. getResourceName gives a "package:type/entry" string, e.g.
    // "com.privenor.ekyc:id/tvKHNO", which names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time puts the error where the layout and this class disagree, instead of as
    // a later null dereference in code that uses a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
