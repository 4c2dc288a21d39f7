/*
 * Maps this module's data-binding layouts to their binding classes. getDataBinder first turns an
 * R.layout id into a local constant from 1 to 21 through INTERNAL_LAYOUT_ID_LOOKUP, then picks the
 * binding implementation from the root view's tag string. A tag starting with "layout-xlarge/"
 * selects the Xlarge variant where one exists. getLayoutId goes the other way, from tag to
 * R.layout id, through InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids
 * into names through InnerBrLookup. collectDependencies hands back the base adapters mapper so its
 * layouts can be resolved alongside these.
 */
package com.elnevik.qalam;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevik.qalam.databinding.CorrectionItemBindingImpl;
import com.elnevik.qalam.databinding.DialogApplyPromoCodeBindingImpl;
import com.elnevik.qalam.databinding.DictionaryItemBindingImpl;
import com.elnevik.qalam.databinding.DocumentItemLayoutBindingImpl;
import com.elnevik.qalam.databinding.FragmentFirstBindingImpl;
import com.elnevik.qalam.databinding.FragmentFirstBindingXlargeImpl;
import com.elnevik.qalam.databinding.FragmentFiveBindingImpl;
import com.elnevik.qalam.databinding.FragmentFourthBindingImpl;
import com.elnevik.qalam.databinding.FragmentFourthBindingXlargeImpl;
import com.elnevik.qalam.databinding.FragmentSecondBindingImpl;
import com.elnevik.qalam.databinding.FragmentSecondBindingXlargeImpl;
import com.elnevik.qalam.databinding.FragmentStepperBindingImpl;
import com.elnevik.qalam.databinding.FragmentThirdBindingImpl;
import com.elnevik.qalam.databinding.FragmentThirdBindingXlargeImpl;
import com.elnevik.qalam.databinding.HomeServicesItemBindingImpl;
import com.elnevik.qalam.databinding.HomeSubServicesItemBindingImpl;
import com.elnevik.qalam.databinding.PaymentServicesItemBindingImpl;
import com.elnevik.qalam.databinding.PaymentServicesItemBindingXlargeImpl;
import com.elnevik.qalam.databinding.ProfileServicesItemBindingImpl;
import com.elnevik.qalam.databinding.RowExpandedSettingsItemFrhBindingImpl;
import com.elnevik.qalam.databinding.RowRadioWithExampleSettingsItemBindingImpl;
import com.elnevik.qalam.databinding.RowToggleSettingsItemFrhBindingImpl;
import com.elnevik.qalam.databinding.RowToggleWithExampleSettingsFrhItemBindingImpl;
import com.elnevik.qalam.databinding.ServicesItemBindingImpl;
import com.elnevik.qalam.databinding.TermsItemBindingImpl;
import com.elnevik.qalam.databinding.TitleToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is free to
   * mean "not one of these layouts"; the "> 0" checks in both getDataBinder overloads depend on no
   * constant being 0.
   */
  private static final int LAYOUT_CORRECTIONITEM = 1;

  private static final int LAYOUT_DIALOGAPPLYPROMOCODE = 2;

  private static final int LAYOUT_DICTIONARYITEM = 3;

  private static final int LAYOUT_DOCUMENTITEMLAYOUT = 4;

  private static final int LAYOUT_FRAGMENTFIRST = 5;

  private static final int LAYOUT_FRAGMENTFIVE = 6;

  private static final int LAYOUT_FRAGMENTFOURTH = 7;

  private static final int LAYOUT_FRAGMENTSECOND = 8;

  private static final int LAYOUT_FRAGMENTSTEPPER = 9;

  private static final int LAYOUT_FRAGMENTTHIRD = 10;

  private static final int LAYOUT_HOMESERVICESITEM = 11;

  private static final int LAYOUT_HOMESUBSERVICESITEM = 12;

  private static final int LAYOUT_PAYMENTSERVICESITEM = 13;

  private static final int LAYOUT_PROFILESERVICESITEM = 14;

  private static final int LAYOUT_ROWEXPANDEDSETTINGSITEMFRH = 15;

  private static final int LAYOUT_ROWRADIOWITHEXAMPLESETTINGSITEM = 16;

  private static final int LAYOUT_ROWTOGGLESETTINGSITEMFRH = 17;

  private static final int LAYOUT_ROWTOGGLEWITHEXAMPLESETTINGSFRHITEM = 18;

  private static final int LAYOUT_SERVICESITEM = 19;

  private static final int LAYOUT_TERMSITEM = 20;

  private static final int LAYOUT_TITLETOOLBAR = 21;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above; every value stored
   * here needs a matching case in the getDataBinder switch, or a known layout falls through to the
   * final return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each layout is registered once even when it has an xlarge variant, because both variants
    // share one R.layout id and are told apart later by the view tag, not by the id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.correction_item, LAYOUT_CORRECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_promo_code, LAYOUT_DIALOGAPPLYPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dictionary_item, LAYOUT_DICTIONARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_item_layout, LAYOUT_DOCUMENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first, LAYOUT_FRAGMENTFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_five, LAYOUT_FRAGMENTFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fourth, LAYOUT_FRAGMENTFOURTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second, LAYOUT_FRAGMENTSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stepper, LAYOUT_FRAGMENTSTEPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third, LAYOUT_FRAGMENTTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_services_item, LAYOUT_HOMESERVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_sub_services_item, LAYOUT_HOMESUBSERVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_services_item, LAYOUT_PAYMENTSERVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_services_item, LAYOUT_PROFILESERVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_expanded_settings_item_frh, LAYOUT_ROWEXPANDEDSETTINGSITEMFRH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_radio_with_example_settings_item, LAYOUT_ROWRADIOWITHEXAMPLESETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_toggle_settings_item_frh, LAYOUT_ROWTOGGLESETTINGSITEMFRH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_toggle_with_example_settings_frh_item, LAYOUT_ROWTOGGLEWITHEXAMPLESETTINGSFRHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.services_item, LAYOUT_SERVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_item, LAYOUT_TERMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_toolbar, LAYOUT_TITLETOOLBAR);
  }

  /**
   * Resolves in two steps, layout id then tag. For example, R.layout.fragment_first maps to 5; a
   * tag of "layout-xlarge/fragment_first_0" then yields FragmentFirstBindingXlargeImpl, while
   * "layout/fragment_first_0" yields FragmentFirstBindingImpl. A layout id not in the lookup
   * returns null, a known layout whose view has no tag throws RuntimeException, and a tag matching
   * none of that layout's strings throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0, which skips the whole block and leads to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout folder and file plus a "_0" suffix; the switch cases compare
      // against these exact strings, so the tag decides which implementation class is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tags, so a view tagged for a different layout than
      // layoutId ends in that case's IllegalArgumentException rather than a wrong binding.
      switch(localizedLayoutId) {
        case  LAYOUT_CORRECTIONITEM: {
          if ("layout/correction_item_0".equals(tag)) {
            return new CorrectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for correction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPLYPROMOCODE: {
          if ("layout/dialog_apply_promo_code_0".equals(tag)) {
            return new DialogApplyPromoCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_apply_promo_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DICTIONARYITEM: {
          if ("layout/dictionary_item_0".equals(tag)) {
            return new DictionaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dictionary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTITEMLAYOUT: {
          if ("layout/document_item_layout_0".equals(tag)) {
            return new DocumentItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document_item_layout is invalid. Received: " + tag);
        }
        // This layout accepts two tags, one for the default folder and one for layout-xlarge, each
        // backed by its own binding class.
        case  LAYOUT_FRAGMENTFIRST: {
          if ("layout/fragment_first_0".equals(tag)) {
            return new FragmentFirstBindingImpl(component, view);
          }
          if ("layout-xlarge/fragment_first_0".equals(tag)) {
            return new FragmentFirstBindingXlargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIVE: {
          if ("layout/fragment_five_0".equals(tag)) {
            return new FragmentFiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_five is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOURTH: {
          if ("layout/fragment_fourth_0".equals(tag)) {
            return new FragmentFourthBindingImpl(component, view);
          }
          if ("layout-xlarge/fragment_fourth_0".equals(tag)) {
            return new FragmentFourthBindingXlargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fourth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECOND: {
          if ("layout/fragment_second_0".equals(tag)) {
            return new FragmentSecondBindingImpl(component, view);
          }
          if ("layout-xlarge/fragment_second_0".equals(tag)) {
            return new FragmentSecondBindingXlargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPPER: {
          if ("layout/fragment_stepper_0".equals(tag)) {
            return new FragmentStepperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stepper is invalid. Received: " + tag);
        }
        // The xlarge tag is checked first here and second in other cases; the order has no effect
        // because equals compares whole strings and the two tags differ.
        case  LAYOUT_FRAGMENTTHIRD: {
          if ("layout-xlarge/fragment_third_0".equals(tag)) {
            return new FragmentThirdBindingXlargeImpl(component, view);
          }
          if ("layout/fragment_third_0".equals(tag)) {
            return new FragmentThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESERVICESITEM: {
          if ("layout/home_services_item_0".equals(tag)) {
            return new HomeServicesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_services_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESUBSERVICESITEM: {
          if ("layout/home_sub_services_item_0".equals(tag)) {
            return new HomeSubServicesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_sub_services_item is invalid. Received: " + tag);
        }
        // Same two-tag pattern as the fragment layouts: the xlarge tag selects
        // PaymentServicesItemBindingXlargeImpl, the plain tag PaymentServicesItemBindingImpl.
        case  LAYOUT_PAYMENTSERVICESITEM: {
          if ("layout-xlarge/payment_services_item_0".equals(tag)) {
            return new PaymentServicesItemBindingXlargeImpl(component, view);
          }
          if ("layout/payment_services_item_0".equals(tag)) {
            return new PaymentServicesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_services_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESERVICESITEM: {
          if ("layout/profile_services_item_0".equals(tag)) {
            return new ProfileServicesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_services_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEXPANDEDSETTINGSITEMFRH: {
          if ("layout/row_expanded_settings_item_frh_0".equals(tag)) {
            return new RowExpandedSettingsItemFrhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_expanded_settings_item_frh is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRADIOWITHEXAMPLESETTINGSITEM: {
          if ("layout/row_radio_with_example_settings_item_0".equals(tag)) {
            return new RowRadioWithExampleSettingsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_radio_with_example_settings_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTOGGLESETTINGSITEMFRH: {
          if ("layout/row_toggle_settings_item_frh_0".equals(tag)) {
            return new RowToggleSettingsItemFrhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_toggle_settings_item_frh is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTOGGLEWITHEXAMPLESETTINGSFRHITEM: {
          if ("layout/row_toggle_with_example_settings_frh_item_0".equals(tag)) {
            return new RowToggleWithExampleSettingsFrhItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_toggle_with_example_settings_frh_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICESITEM: {
          if ("layout/services_item_0".equals(tag)) {
            return new ServicesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for services_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TERMSITEM: {
          if ("layout/terms_item_0".equals(tag)) {
            return new TermsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLETOOLBAR: {
          if ("layout/title_toolbar_0".equals(tag)) {
            return new TitleToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns a binding or throws.
    return null;
  }

  /**
   * Overload for layouts bound across several root views. A null or empty array returns null at
   * once. For a known layout it only requires views[0] to carry a tag, throwing RuntimeException
   * if not; no case builds a binding from several views, so every path that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the R.layout id for a tag, or 0 when the tag is null or unknown. Both variant tags of
   * a layout give the same id; "layout/fragment_second_0" and "layout-xlarge/fragment_second_0"
   * both give R.layout.fragment_second.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing the Integer, which would otherwise throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup; 5 gives "viewModel", and any id outside 0 to 6 gives null
   * because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a list holding a single mapper, a new base adapters DataBinderMapperImpl, created
   * afresh on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java initializes it on first access to sKeys, so this table is built on
   * the first convertBrIdToString call rather than when the outer class loads. Its keys run 0 to 6
   * with no gaps, and 0 is "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "document");
      sKeys.put(2, "service");
      sKeys.put(3, "settingsItem");
      sKeys.put(4, "title");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "word");
    }
  }

  /**
   * Holds 26 entries: one per each of the 21 layouts plus five xlarge variants (fragment_first,
   * fragment_fourth, fragment_second, fragment_third, payment_services_item). Keys must match
   * getDataBinder's tag strings exactly, or getLayoutId returns 0 for a tag that getDataBinder
   * accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      sKeys.put("layout/correction_item_0", R.layout.correction_item);
      sKeys.put("layout/dialog_apply_promo_code_0", R.layout.dialog_apply_promo_code);
      sKeys.put("layout/dictionary_item_0", R.layout.dictionary_item);
      sKeys.put("layout/document_item_layout_0", R.layout.document_item_layout);
      sKeys.put("layout/fragment_first_0", R.layout.fragment_first);
      sKeys.put("layout-xlarge/fragment_first_0", R.layout.fragment_first);
      sKeys.put("layout/fragment_five_0", R.layout.fragment_five);
      sKeys.put("layout/fragment_fourth_0", R.layout.fragment_fourth);
      sKeys.put("layout-xlarge/fragment_fourth_0", R.layout.fragment_fourth);
      sKeys.put("layout/fragment_second_0", R.layout.fragment_second);
      sKeys.put("layout-xlarge/fragment_second_0", R.layout.fragment_second);
      sKeys.put("layout/fragment_stepper_0", R.layout.fragment_stepper);
      sKeys.put("layout-xlarge/fragment_third_0", R.layout.fragment_third);
      sKeys.put("layout/fragment_third_0", R.layout.fragment_third);
      sKeys.put("layout/home_services_item_0", R.layout.home_services_item);
      sKeys.put("layout/home_sub_services_item_0", R.layout.home_sub_services_item);
      sKeys.put("layout-xlarge/payment_services_item_0", R.layout.payment_services_item);
      sKeys.put("layout/payment_services_item_0", R.layout.payment_services_item);
      sKeys.put("layout/profile_services_item_0", R.layout.profile_services_item);
      sKeys.put("layout/row_expanded_settings_item_frh_0", R.layout.row_expanded_settings_item_frh);
      sKeys.put("layout/row_radio_with_example_settings_item_0", R.layout.row_radio_with_example_settings_item);
      sKeys.put("layout/row_toggle_settings_item_frh_0", R.layout.row_toggle_settings_item_frh);
      sKeys.put("layout/row_toggle_with_example_settings_frh_item_0", R.layout.row_toggle_with_example_settings_frh_item);
      sKeys.put("layout/services_item_0", R.layout.services_item);
      sKeys.put("layout/terms_item_0", R.layout.terms_item);
      sKeys.put("layout/title_toolbar_0", R.layout.title_toolbar);
    }
  }
}
