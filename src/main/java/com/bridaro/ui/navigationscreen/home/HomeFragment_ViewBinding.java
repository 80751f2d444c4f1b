/*
 * Connects HomeFragment's view fields to the views under a given source view and later disconnects
 * them. The constructor looks up each view by its resource id under source, casts it to the
 * field's type and stores it on the fragment. unbind drops the fragment reference and sets every
 * bound field back to null. Butter Knife's findRequiredViewAsType throws when an id is absent or
 * the view has another type, so the layout must contain every id listed here.
 */
package com.bridaro.ui.navigationscreen.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.R;
import com.pixelcan.inkpageindicator.InkPageIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbinding. A null value afterwards marks the binding as
   * cleared.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the exception message if the lookup or cast fails.
    target.audioList = Utils.findRequiredViewAsType(source, R.id.audioList, "field 'audioList'", RecyclerView.class);
    target.commingSoon = Utils.findRequiredViewAsType(source, R.id.commingSoon, "field 'commingSoon'", TextView.class);
    target.pdfList = Utils.findRequiredViewAsType(source, R.id.pdfList, "field 'pdfList'", RecyclerView.class);
    target.videoList = Utils.findRequiredViewAsType(source, R.id.videoList, "field 'videoList'", RecyclerView.class);
    target.chooseCategoryTxt = Utils.findRequiredViewAsType(source, R.id.chooseCategoryTxt, "field 'chooseCategoryTxt'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", InkPageIndicator.class);
    // Several fields differ from their ids: mPager binds R.id.pager, wv1 binds R.id.wv, and
    // startButton, pauseButton, stopButton and playAudioProgress bind the play_audio_ ids.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.audioLnr = Utils.findRequiredViewAsType(source, R.id.audioLnr, "field 'audioLnr'", LinearLayout.class);
    target.pdfLnr = Utils.findRequiredViewAsType(source, R.id.pdfLnr, "field 'pdfLnr'", LinearLayout.class);
    target.videoLnr = Utils.findRequiredViewAsType(source, R.id.videoLnr, "field 'videoLnr'", LinearLayout.class);
    target.audioBtn = Utils.findRequiredViewAsType(source, R.id.audioBtn, "field 'audioBtn'", Button.class);
    target.pdfBtn = Utils.findRequiredViewAsType(source, R.id.pdfBtn, "field 'pdfBtn'", Button.class);
    target.videoBtn = Utils.findRequiredViewAsType(source, R.id.videoBtn, "field 'videoBtn'", Button.class);
    target.startButton = Utils.findRequiredViewAsType(source, R.id.play_audio_start_button, "field 'startButton'", Button.class);
    target.playViewLnr = Utils.findRequiredViewAsType(source, R.id.playViewLnr, "field 'playViewLnr'", LinearLayout.class);
    target.pauseButton = Utils.findRequiredViewAsType(source, R.id.play_audio_pause_button, "field 'pauseButton'", Button.class);
    target.stopButton = Utils.findRequiredViewAsType(source, R.id.play_audio_stop_button, "field 'stopButton'", Button.class);
    target.playAudioProgress = Utils.findRequiredViewAsType(source, R.id.play_audio_progressbar, "field 'playAudioProgress'", ProgressBar.class);
    target.closeTxt = Utils.findRequiredViewAsType(source, R.id.closeTxt, "field 'closeTxt'", TextView.class);
    target.eeeeeeecloseTxt = Utils.findRequiredViewAsType(source, R.id.eeeeeeecloseTxt, "field 'eeeeeeecloseTxt'", TextView.class);
    target.wv1 = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv1'", WebView.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScroll'", NestedScrollView.class);
    target.hideAudioRln = Utils.findRequiredViewAsType(source, R.id.hideAudioRln, "field 'hideAudioRln'", RelativeLayout.class);
    target.copyTxt = Utils.findRequiredViewAsType(source, R.id.copyTxt, "field 'copyTxt'", TextView.class);
    target.closexcTxt = Utils.findRequiredViewAsType(source, R.id.closexcTxt, "field 'closexcTxt'", TextView.class);
    target.hideCloseTxtLnr = Utils.findRequiredViewAsType(source, R.id.hideCloseTxtLnr, "field 'hideCloseTxtLnr'", LinearLayout.class);
    target.convertToPdfTxt = Utils.findRequiredViewAsType(source, R.id.convertToPdfTxt, "field 'convertToPdfTxt'", TextView.class);
    target.chooseCategoryPdfTxt = Utils.findRequiredViewAsType(source, R.id.chooseCategoryPdfTxt, "field 'chooseCategoryPdfTxt'", TextView.class);
    target.chooseCategoryVideoTxt = Utils.findRequiredViewAsType(source, R.id.chooseCategoryVideoTxt, "field 'chooseCategoryVideoTxt'", TextView.class);
  }

  /**
   * This may be called only once. A second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local variable lets the field be nulled before the view fields are
    // reset.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the fragment holds none of these views after unbinding.
    target.audioList = null;
    target.commingSoon = null;
    target.pdfList = null;
    target.videoList = null;
    target.chooseCategoryTxt = null;
    target.indicator = null;
    target.mPager = null;
    target.audioLnr = null;
    target.pdfLnr = null;
    target.videoLnr = null;
    target.audioBtn = null;
    target.pdfBtn = null;
    target.videoBtn = null;
    target.startButton = null;
    target.playViewLnr = null;
    target.pauseButton = null;
    target.stopButton = null;
    target.playAudioProgress = null;
    target.closeTxt = null;
    target.eeeeeeecloseTxt = null;
    target.wv1 = null;
    target.nestedScroll = null;
    target.hideAudioRln = null;
    target.copyTxt = null;
    target.closexcTxt = null;
    target.hideCloseTxtLnr = null;
    target.convertToPdfTxt = null;
    target.chooseCategoryPdfTxt = null;
    target.chooseCategoryVideoTxt = null;
  }
}
