// Stand-in for BGAQRCode-Android's encoder (cn.bingoogolapple:bga-qrcode-zxing is not served):
// it encodes nothing and returns null, so a share poster shows no QR code.
package cn.bingoogolapple.qrcode.zxing;

import android.graphics.Bitmap;

public class QRCodeEncoder {
    public static Bitmap syncEncodeQRCode(String content, int size, int foregroundColor, int backgroundColor, Bitmap logo) {
        return null;
    }
}
