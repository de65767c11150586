/*
 * Declares thirty final view references for the preview layout and the static factories that
 * produce a binding holding them. A concrete subclass such as ActivityPreviewBindingImpl finds the
 * views and passes them to the protected constructor, which only stores them. Callers get an
 * instance in one of two ways: one of four inflate overloads creates the R.layout.activity_preview
 * tree, or bind wraps a tree that is already inflated. Overloads without a component fill in
 * DataBindingUtil's default one, then route to inflateInternal or the base bind with the layout
 * id.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.jaltatia.smbcloudbizcommon.TitleBar;
import com.elrivel.netofthings.R;

/**
 * Typed access to the views of R.layout.activity_preview; each field holds the view with the matching id in that layout.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
  /**
   * Every field here is final and assigned only in the constructor, so the references stay fixed
   * for the life of the binding.
   */
  @NonNull
  public final TextView previewCameraCoverBtn;

  @NonNull
  public final TextView previewFishEyeModeBtn;

  @NonNull
  public final TextView previewFishEyeOsdTv;

  @NonNull
  public final TextView previewGoToPlaybackBtn;

  @NonNull
  public final TextView previewManualAlarmBtn;

  /**
   * A FrameLayout rather than a TextView; the concrete binding fills it from slot 30, the last
   * mapped id.
   */
  @NonNull
  public final FrameLayout previewOperationDetailLayout;

  @NonNull
  public final LinearLayout previewOperationLayout;

  @NonNull
  public final TextView previewOrientaionBtn;

  @NonNull
  public final TextView previewPlayerStatusFailTipsTv;

  @NonNull
  public final TextView previewPlayerStatusLoadingTv;

  @NonNull
  public final TextView previewPlayerStatusRetryBtn;

  @NonNull
  public final LinearLayout previewPlayerStatusRetryLayout;

  @NonNull
  public final TextView previewPlayerStatusWakeUpRemainTimeTv;

  @NonNull
  public final LinearLayout previewPlayerStatusWakeupLayout;

  @NonNull
  public final TextView previewPresetSnapshotBtn;

  @NonNull
  public final AppCompatImageView previewPresetSnapshotSrcIv;

  @NonNull
  public final TextView previewPtzMotorBtn;

  @NonNull
  public final TextView previewQualityBtn;

  @NonNull
  public final TextView previewRecordBtn;

  @NonNull
  public final TextView previewRecordTimeIv;

  @NonNull
  public final TextView previewRotateFlipBtn;

  @NonNull
  public final TextView previewSetVolumeBtn;

  @NonNull
  public final TextView previewSnapshotBtn;

  @NonNull
  public final AppCompatImageView previewSnapshotRecordSrcIv;

  @NonNull
  public final TextView previewTalkSpeakBtn;

  /**
   * Typed as the project's TitleBar widget, so the concrete binding casts slot 1 to that class; a
   * different view type at this id would fail that cast.
   */
  @NonNull
  public final TitleBar previewTitleBar;

  @NonNull
  public final TextView previewToggleBtn;

  /**
   * FrameLayout taken from slot 2, the slot right after the title bar in the concrete binding's
   * table.
   */
  @NonNull
  public final FrameLayout previewVideoViewHolder;

  @NonNull
  public final TextView previewWaterMarkBtn;

  @NonNull
  public final TextView previewZoomBtn;

  /**
   * Parameters are ordered by field name, and the concrete binding must cast its slots in exactly
   * this order or views land in the wrong fields; _localFieldCount tells the base class how many
   * observable fields to track, and the shown subclass passes 0.
   */
  protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView previewCameraCoverBtn,
      TextView previewFishEyeModeBtn,
      TextView previewFishEyeOsdTv,
      TextView previewGoToPlaybackBtn,
      TextView previewManualAlarmBtn,
      FrameLayout previewOperationDetailLayout,
      LinearLayout previewOperationLayout,
      TextView previewOrientaionBtn,
      TextView previewPlayerStatusFailTipsTv,
      TextView previewPlayerStatusLoadingTv,
      TextView previewPlayerStatusRetryBtn,
      LinearLayout previewPlayerStatusRetryLayout,
      TextView previewPlayerStatusWakeUpRemainTimeTv,
      LinearLayout previewPlayerStatusWakeupLayout,
      TextView previewPresetSnapshotBtn,
      AppCompatImageView previewPresetSnapshotSrcIv,
      TextView previewPtzMotorBtn,
      TextView previewQualityBtn,
      TextView previewRecordBtn,
      TextView previewRecordTimeIv,
      TextView previewRotateFlipBtn,
      TextView previewSetVolumeBtn,
      TextView previewSnapshotBtn,
      AppCompatImageView previewSnapshotRecordSrcIv,
      TextView previewTalkSpeakBtn,
      TitleBar previewTitleBar,
      TextView previewToggleBtn,
      FrameLayout previewVideoViewHolder,
      TextView previewWaterMarkBtn,
      TextView previewZoomBtn) {
    // The base constructor runs before the field copies, which store the references as given with
    // no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.previewCameraCoverBtn = previewCameraCoverBtn;
    this.previewFishEyeModeBtn = previewFishEyeModeBtn;
    this.previewFishEyeOsdTv = previewFishEyeOsdTv;
    this.previewGoToPlaybackBtn = previewGoToPlaybackBtn;
    this.previewManualAlarmBtn = previewManualAlarmBtn;
    this.previewOperationDetailLayout = previewOperationDetailLayout;
    this.previewOperationLayout = previewOperationLayout;
    this.previewOrientaionBtn = previewOrientaionBtn;
    this.previewPlayerStatusFailTipsTv = previewPlayerStatusFailTipsTv;
    this.previewPlayerStatusLoadingTv = previewPlayerStatusLoadingTv;
    this.previewPlayerStatusRetryBtn = previewPlayerStatusRetryBtn;
    this.previewPlayerStatusRetryLayout = previewPlayerStatusRetryLayout;
    this.previewPlayerStatusWakeUpRemainTimeTv = previewPlayerStatusWakeUpRemainTimeTv;
    this.previewPlayerStatusWakeupLayout = previewPlayerStatusWakeupLayout;
    this.previewPresetSnapshotBtn = previewPresetSnapshotBtn;
    this.previewPresetSnapshotSrcIv = previewPresetSnapshotSrcIv;
    this.previewPtzMotorBtn = previewPtzMotorBtn;
    this.previewQualityBtn = previewQualityBtn;
    this.previewRecordBtn = previewRecordBtn;
    this.previewRecordTimeIv = previewRecordTimeIv;
    this.previewRotateFlipBtn = previewRotateFlipBtn;
    this.previewSetVolumeBtn = previewSetVolumeBtn;
    this.previewSnapshotBtn = previewSnapshotBtn;
    this.previewSnapshotRecordSrcIv = previewSnapshotRecordSrcIv;
    this.previewTalkSpeakBtn = previewTalkSpeakBtn;
    this.previewTitleBar = previewTitleBar;
    this.previewToggleBtn = previewToggleBtn;
    this.previewVideoViewHolder = previewVideoViewHolder;
    this.previewWaterMarkBtn = previewWaterMarkBtn;
    this.previewZoomBtn = previewZoomBtn;
  }

  /**
   * Fills in the default component; with attachToRoot true and a non-null root, the new tree is
   * added to root, otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_preview and returns the binding DataBindingUtil
    // creates for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns the root view detached, without layout params from any
    // parent.
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new tree, so view should be
   * the root of an activity_preview hierarchy.
   */
  public static ActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so this cast relies on the layout id matching this
    // class.
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}
