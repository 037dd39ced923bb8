// Stand-in for BGAQRCode-Android's scan box (not served): it shows the tip text in the middle of the scanner view.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Unlike BGAQRCode, draws no frame or scan line.
 */
public class ScanBoxView extends TextView {

    public ScanBoxView(Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setText("将二维码放入框内扫描");
    }

    public String getTipText() {
        return getText().toString();
    }

    public void setTipText(String tipText) {
        setText(tipText);
    }
}
