/*
 * Gathers the view ids of the photo scan-result loading dialog and of the photo gallery page as
 * constants read from the app's R. Callers can then name these views from one class.
 */
package app.photo.module.core;

import app.R;

/** Views of the photo-result loading dialog (photo_dialog_loading_result) and the photo gallery (photo_activity_gallery), under the app's R. */
public final class ViewIds {
    /**
     * Holds only static ids and is never instantiated.
     */
    private ViewIds() {}

    /**
     * The ids with the loadingResult prefix belong to the scan-result loading dialog.
     */
    public static final int loadingResultToolbar = R.id.loading_result_toolbar;
    public static final int loadingResultBackIv = R.id.loading_result_back_iv;
    public static final int loadingResultTitle = R.id.loading_result_title;
    public static final int loadingResultFirstScanIv = R.id.loading_result_first_scan_iv;
    public static final int loadingResultTwoScanIv = R.id.loading_result_two_scan_iv;
    public static final int loadingResultScanFaceIv = R.id.loading_result_scan_face_iv;
    public static final int loadingResultScanFaceIcon = R.id.loading_result_scan_face_icon;
    public static final int loadingResultScanProgressTv = R.id.loading_result_scan_progress_tv;
    public static final int loadingResultScanProgress = R.id.loading_result_scan_progress;
    public static final int loadingResultScanProgressStateTv = R.id.loading_result_scan_progress_state_tv;
    public static final int loadingResultAd = R.id.loading_result_ad;

    /**
     * The gallery page's back button, title text, tabs and pager.
     */
    public static final int btn_back = R.id.btn_back;
    public static final int photo_text = R.id.photo_text;
    public static final int tabs = R.id.tabs;
    public static final int view_pager = R.id.view_pager;
}
