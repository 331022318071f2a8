/*
 * Scan dialog whose radar view and hint text are looked up once in the constructor and reused.
 * resetRadar hides the radar and clears the hint; startRadar shows it and sets the searching text.
 */
package com.velvivio.zcbproject.common.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velvivio.lbpet.R;

/**
 * 雷达搜寻附近宠物时的扫描动画
 */
public class RadarDialog extends Dialog {
    private final View radarView;
    private final TextView tvRadarHint;

    public RadarDialog(Context context) {
        super(context, R.style.progress_dialog);
        setContentView(R.layout.dialog_radar_layout);
        radarView = findViewById(R.id.radar_spread);
        tvRadarHint = findViewById(R.id.tv_radar_hint);
    }

    /** 回到未开始扫描的样子 */
    public void resetRadar() {
        // INVISIBLE keeps the radar's space in the layout, so showing it again does not move the
        // other views.
        radarView.setVisibility(View.INVISIBLE);
        tvRadarHint.setText("");
    }

    /** 开始扫描动画 */
    public void startRadar() {
        radarView.setVisibility(View.VISIBLE);
        tvRadarHint.setText(R.string.old1_radar_searching);
    }
}
