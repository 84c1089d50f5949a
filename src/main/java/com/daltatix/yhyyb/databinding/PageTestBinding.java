/*
 * Wraps an inflated test-page layout, a LinearLayout holding text views, edit fields and radio
 * views, in one object whose final fields point straight at each child view. Callers either
 * inflate the layout through one of the inflate overloads, which both end in bind, or pass an
 * already-inflated view to bind directly. bind resolves every child by id once, in a fixed order,
 * and builds the binding only when all of them are found. Otherwise it throws, naming the first
 * missing id. The fields never change after construction, so one binding serves for the life of
 * its view tree.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

/**
 * Implements ViewBinding so shared code can take any binding and call getRoot on it. The
 * constructor is private, so instances come only from bind.
 */
public final class PageTestBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out through getRoot with its concrete LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView testAlipayAuth;

  @NonNull
  public final TextView testClip;

  @NonNull
  public final TextView testDebug;

  @NonNull
  public final TextView testGameOffline;

  @NonNull
  public final EditText testH5;

  @NonNull
  public final TextView testH5Skip;

  @NonNull
  public final TextView testHost;

  @NonNull
  public final RadioButton testHostOfficial;

  @NonNull
  public final RadioGroup testHostRg;

  @NonNull
  public final RadioButton testHostTest;

  @NonNull
  public final TextView testNotificationPermission;

  @NonNull
  public final TextView testNotificationSetting;

  @NonNull
  public final TextView testNullPointExecption;

  @NonNull
  public final EditText testStore;

  @NonNull
  public final EditText testStoreKey;

  @NonNull
  public final TextView testStoreSearch;

  @NonNull
  public final TextView testStoreSkip;

  @NonNull
  public final TextView testUserType;

  @NonNull
  public final TextView testWithdraw;

  @NonNull
  public final TextView testWxSkip;

  @NonNull
  public final EditText testWxSourceId;

  /**
   * Takes views already resolved by bind, and the argument order must match the lookup order
   * there. Many parameters share the TextView or EditText type, so swapping two of them would
   * still compile but bind the wrong views.
   */
  private PageTestBinding(@NonNull LinearLayout rootView, @NonNull TextView testAlipayAuth,
      @NonNull TextView testClip, @NonNull TextView testDebug, @NonNull TextView testGameOffline,
      @NonNull EditText testH5, @NonNull TextView testH5Skip, @NonNull TextView testHost,
      @NonNull RadioButton testHostOfficial, @NonNull RadioGroup testHostRg,
      @NonNull RadioButton testHostTest, @NonNull TextView testNotificationPermission,
      @NonNull TextView testNotificationSetting, @NonNull TextView testNullPointExecption,
      @NonNull EditText testStore, @NonNull EditText testStoreKey,
      @NonNull TextView testStoreSearch, @NonNull TextView testStoreSkip,
      @NonNull TextView testUserType, @NonNull TextView testWithdraw, @NonNull TextView testWxSkip,
      @NonNull EditText testWxSourceId) {
    this.rootView = rootView;
    this.testAlipayAuth = testAlipayAuth;
    this.testClip = testClip;
    this.testDebug = testDebug;
    this.testGameOffline = testGameOffline;
    this.testH5 = testH5;
    this.testH5Skip = testH5Skip;
    this.testHost = testHost;
    this.testHostOfficial = testHostOfficial;
    this.testHostRg = testHostRg;
    this.testHostTest = testHostTest;
    this.testNotificationPermission = testNotificationPermission;
    this.testNotificationSetting = testNotificationSetting;
    this.testNullPointExecption = testNullPointExecption;
    this.testStore = testStore;
    this.testStoreKey = testStoreKey;
    this.testStoreSearch = testStoreSearch;
    this.testStoreSkip = testStoreSkip;
    this.testUserType = testUserType;
    this.testWithdraw = testWithdraw;
    this.testWxSkip = testWxSkip;
    this.testWxSourceId = testWxSourceId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container and the
   * returned view is detached. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static PageTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the view by hand. A non-null parent
   * still supplies layout parameters, while bind receives the inflated root rather than the parent
   * that inflate would return on attach. Because addView is called on parent, passing
   * attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static PageTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if every id below is found under rootView. The first failed lookup stops the
   * search, so the exception reports one id, the earliest missing in this order, not all of them.
   */
  @NonNull
  public static PageTestBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still holding the
    // failing id. The return at the end of the block is reached only when no lookup failed.
    missingId: {
      id = R.id.test_alipay_auth;
      TextView testAlipayAuth = rootView.findViewById(id);
      if (testAlipayAuth == null) {
        break missingId;
      }

      id = R.id.test_clip;
      TextView testClip = rootView.findViewById(id);
      if (testClip == null) {
        break missingId;
      }

      id = R.id.test_debug;
      TextView testDebug = rootView.findViewById(id);
      if (testDebug == null) {
        break missingId;
      }

      id = R.id.test_game_offline;
      TextView testGameOffline = rootView.findViewById(id);
      if (testGameOffline == null) {
        break missingId;
      }

      id = R.id.test_h5;
      EditText testH5 = rootView.findViewById(id);
      if (testH5 == null) {
        break missingId;
      }

      id = R.id.test_h5_skip;
      TextView testH5Skip = rootView.findViewById(id);
      if (testH5Skip == null) {
        break missingId;
      }

      id = R.id.test_host;
      TextView testHost = rootView.findViewById(id);
      if (testHost == null) {
        break missingId;
      }

      id = R.id.test_host_official;
      RadioButton testHostOfficial = rootView.findViewById(id);
      if (testHostOfficial == null) {
        break missingId;
      }

      id = R.id.test_host_rg;
      RadioGroup testHostRg = rootView.findViewById(id);
      if (testHostRg == null) {
        break missingId;
      }

      id = R.id.test_host_test;
      RadioButton testHostTest = rootView.findViewById(id);
      if (testHostTest == null) {
        break missingId;
      }

      id = R.id.test_notification_permission;
      TextView testNotificationPermission = rootView.findViewById(id);
      if (testNotificationPermission == null) {
        break missingId;
      }

      id = R.id.test_notification_setting;
      TextView testNotificationSetting = rootView.findViewById(id);
      if (testNotificationSetting == null) {
        break missingId;
      }

      id = R.id.test_null_point_execption;
      TextView testNullPointExecption = rootView.findViewById(id);
      if (testNullPointExecption == null) {
        break missingId;
      }

      id = R.id.test_store;
      EditText testStore = rootView.findViewById(id);
      if (testStore == null) {
        break missingId;
      }

      id = R.id.test_store_key;
      EditText testStoreKey = rootView.findViewById(id);
      if (testStoreKey == null) {
        break missingId;
      }

      id = R.id.test_store_search;
      TextView testStoreSearch = rootView.findViewById(id);
      if (testStoreSearch == null) {
        break missingId;
      }

      id = R.id.test_store_skip;
      TextView testStoreSkip = rootView.findViewById(id);
      if (testStoreSkip == null) {
        break missingId;
      }

      id = R.id.test_user_type;
      TextView testUserType = rootView.findViewById(id);
      if (testUserType == null) {
        break missingId;
      }

      id = R.id.test_withdraw;
      TextView testWithdraw = rootView.findViewById(id);
      if (testWithdraw == null) {
        break missingId;
      }

      id = R.id.test_wx_skip;
      TextView testWxSkip = rootView.findViewById(id);
      if (testWxSkip == null) {
        break missingId;
      }

      id = R.id.test_wx_source_id;
      EditText testWxSourceId = rootView.findViewById(id);
      if (testWxSourceId == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups pass. A root of another type
      // therefore fails with ClassCastException rather than the missing-view exception.
      return new PageTestBinding((LinearLayout) rootView, testAlipayAuth, testClip, testDebug,
          testGameOffline, testH5, testH5Skip, testHost, testHostOfficial, testHostRg,
          testHostTest, testNotificationPermission, testNotificationSetting, testNullPointExecption,
          testStore, testStoreKey, testStoreSearch, testStoreSkip, testUserType, testWithdraw,
          testWxSkip, testWxSourceId);
    }
    // getResourceName turns the failing int id into its full package:type/entry name, which is
    // appended to a fixed decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==") .concat(missingId));
  }
}
